/*
 * Runs a backup for the signed-in user as a chain of callbacks. startBackup creates a RestoreTask
 * and a BackupUploadTask for the user id and starts only the download. onDismiss then runs
 * CloudDataSync.syncAll on an IO coroutine with this helper as its callback, and onDone starts the
 * upload. The remaining callbacks each schedule a delayed notify and post to LiveEventBus. One
 * process-wide instance is kept in the companion, and the uploading and pendingBackup flags track
 * whether a run is under way or another run was requested meanwhile.
 */
package app.callbacks

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.fasting.prefs.FastingPrefs
import app.text.StringDecoder
import app.upload.ActivityHost
import app.upload.BackupUploadTask
import app.upload.RestoreTask
import app.upload.ScreenHost
import app.util2.logMessage
import com.google.firebase.auth.FirebaseAuth
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SilentBackupHelper(context: Context) :
    ScreenHost, ActivityHost, MergeCallback {

    @JvmField
    val context: Context = context

    /**
     * Set by startBackup. While it is true, a further startBackup call only sets pendingBackup and
     * starts no new tasks.
     */
    @JvmField
    var uploading = false
    @JvmField
    var pendingBackup = false
    var uploader: RestoreTask? = null
    var downloader: BackupUploadTask? = null
    val auth = FirebaseAuth.getInstance()
    val handler = Handler(Looper.getMainLooper())
    val tag = StringDecoder.decode("", "")

    class Factory {

        fun get(context: Context): SilentBackupHelper {

            // Double-checked locking: the context of the first call builds the instance, and later
            // calls get that same instance whatever context they pass.
            return SilentBackupHelper.instance ?: synchronized(this) {
                SilentBackupHelper.instance ?: SilentBackupHelper(context).also { SilentBackupHelper.instance = it }
            }
        }
    }

    companion object {
        /**
         * Volatile makes the unsynchronized first read see an instance that is fully published by
         * another thread.
         */
        @Volatile
        @JvmField
        var instance: SilentBackupHelper? = null

        @JvmField
        val factory = Factory()

        @JvmStatic
        fun getInstance(context: Context): SilentBackupHelper = factory.get(context)

        @JvmStatic
        fun create(context: Context): SilentBackupHelper = factory.get(context)
    }


    // Upload failed
    override fun showToast(msg: String) {
        scheduleNotify()
        LiveEventBus.get<Any?>(StringDecoder.decode("", "")).post(Any())
        LiveEventBus.get<Any?>(StringDecoder.decode("", "")).post(null)
    }


    // Download succeeded: continue the sync in the background
    override fun onDismiss() {
        // The sync runs on the IO dispatcher in GlobalScope, so it is tied to no screen's
        // lifecycle.
        GlobalScope.launch(Dispatchers.IO)
        {
            val factory = CloudDataSync.factory
            val cloudDataSync = factory.getInstance(context)
            cloudDataSync.syncAll(context, this@SilentBackupHelper)
        }
    }

    // Data merged: start the upload
    override fun onDone(hasDownload: Boolean) {
        // If startBackup has not yet created a downloader, this does nothing.
        downloader?.startUpload()
    }

    // Upload succeeded: remember the backup time
    override fun showLoading() {
        CloudDataSync.factory.getInstance(context)
        val now = System.currentTimeMillis()
        val prefs = FastingPrefs.getInstance(context)
        // The backup time is saved before the notify and the events, so listeners reacting to them
        // can read it.
        prefs.lastBackupTime = now
        StringDecoder.decode("", "")

        scheduleNotify()
        LiveEventBus.get<Any?>(StringDecoder.decode("", "")).post(Any())
        LiveEventBus.get<Any?>(StringDecoder.decode("", "")).post(null)
    }

    // Download failed
    override fun showMessage(msg: String) {
        scheduleNotify()
        LiveEventBus.get<Any?>(StringDecoder.decode("", "")).post(Any())
    }

    // Upload cancelled
    override fun hideLoading() {
        StringDecoder.decode("", "")
        scheduleNotify()
        LiveEventBus.get<Any?>(StringDecoder.decode("", "")).post(Any())
    }

    fun startBackup() {

        // Signed-out users get no backup, and neither flag is changed.
        if (auth.currentUser?.uid == null) {
            // Only signed-in users are backed up
        } else if (uploading) {
            pendingBackup = true
        } else {
            (StringDecoder.decode("", "")).logMessage(null)
            uploading = true
            pendingBackup = false
            val userId = auth.currentUser?.uid ?: ""
            ("backup  id = $userId").logMessage(null)
            // Any earlier run's timer and download are cancelled before the tasks are replaced, so
            // stale tasks cannot call back into the new run.
            uploader?.let {
                it.timeout.cancelTimer()
                it.downloadTask?.cancel()
            }
            downloader?.cancelUpload()
            uploader = RestoreTask(userId, this)
            downloader = BackupUploadTask(userId, this)
            // Only the download starts here. The upload follows through onDone, which uses the
            // BackupUploadTask built just above.
            uploader?.startDownload()
        }
    }

    fun scheduleNotify() {
        // Each call posts a fresh DispatchRunnable to the main looper 1000 ms later, so two end
        // callbacks in quick succession queue two runs.
        val runnable = DispatchRunnable(this, 0)
        handler.postDelayed(runnable, 1000)
    }

    override fun getContext(): Context = context
}
