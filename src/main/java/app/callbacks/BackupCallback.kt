/*
 * Bridges backup and restore tasks to the main screen: it implements three host interfaces, so
 * those tasks report back through these overrides. onDismiss runs the integrity step and then
 * starts a full cloud sync on the IO dispatcher, passing itself as the callback. onDone hands off
 * to the stored upload task. showLoading saves the backup time and, while the host activity is
 * alive, shows either a full-screen spacer with a hider coroutine or a snackbar. It then clears
 * the pending-restore flag.
 */
package app.callbacks

import android.content.Context
import app.fasting.prefs.FastingPrefs
import app.guard.IntegrityGuard
import app.guard.TamperCheck
import app.picker.BaseDialogFragment
import app.picker.SpacerFragment
import app.text.StringDecoder
import app.upload.ActivityHost
import app.upload.BackupUploadTask
import app.upload.RestoreTask
import app.upload.ScreenHost
import app.util2.SnackbarUtils
import app.util2.launchSafelyFromActivity
import app.util2.logMessage
import com.jeremyliao.liveeventbus.LiveEventBus
import valtaria.weightloss.fastingtracker.yazio.page.BackupSuccessHider
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * context feeds prefs, sync and the integrity calls, while activityRef is the only path to UI, and
 * every override that touches UI checks it for null first.
 */
class BackupCallback(
    @JvmField val context: Context,
    @JvmField val activityRef: MainActivity.BackupListener?
) : ActivityHost, ScreenHost, MergeCallback {

    companion object {
        @JvmField
        val PREFIX: String = StringDecoder.decode("", "")

        @JvmField
        val TAG: String = StringDecoder.decode("", "")

        /** The log prefix, as the cloud-backup listeners read it. */
        val msgPrefix: String get() = PREFIX

        /** The backup folder's name in cloud storage. */
        val tagName: String get() = TAG
    }

    @JvmField
    var restoreListener: RestoreTask? = null

    /**
     * Set from outside; onDone starts its upload and does nothing while it is null.
     */
    @JvmField
    var mergeListener: BackupUploadTask? = null

    // Backup data upload failed
    override fun showToast(msg: String) {
        activityRef?.showToast(msg)
    }

    // Backup data download succeeded
    override fun onDismiss() {
        IntegrityGuard.verifyIntegrity(context)
        // Compares part of the app signature before syncing
        try {
            // Any failure while reading, slicing or comparing falls into the catch below, which
            // resets the same way a mismatch does.
            val sigHex = TamperCheck.readSignature(context).substring(495, 526)
            val sigBytes = sigHex.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            val trace = System.currentTimeMillis()
            // The clock's parity picks the comparison: on even milliseconds only a random-length
            // prefix is checked, on odd ones the whole arrays.
            if (trace % 2 == 0L) {
                var allEqual = true
                // With the 31-character slice encoded as 31 bytes, size/2 is 15, so half is 0 to
                // 14 and the loop compares 1 to 15 bytes.
                val half = TamperCheck.timeSource.nextInt(sigBytes.size / 2)
                var i = 0
                while (i <= half) {
                    if (sigBytes[i] != expected[i]) {
                        allEqual = false
                        break
                    }
                    i++
                }
                // xor(true) negates the flag, so reset runs only on a mismatch.
                if (allEqual.xor(true)) {
                    TamperCheck.reset()
                }
            } else {
                if (expected.contentEquals(sigBytes).xor(true)) {
                    TamperCheck.reset()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            TamperCheck.reset()
        }
        // The sync runs on GlobalScope, so it is not cancelled with the activity and reports back
        // through this object.
        GlobalScope.launch(Dispatchers.IO) {
            val sync = CloudDataSync.getInstance(context)
            sync.syncAll(context, this@BackupCallback)
        }
    }

    // Data merge succeeded
    override fun onDone(mode: Boolean) {
        mergeListener?.startUpload()
    }

    // Backup data upload succeeded
    override fun showLoading() {
        CloudDataSync.getInstance(context)
        val now = System.currentTimeMillis()
        // Saved before the activity check, so the timestamp is kept even with no host or a
        // finishing activity.
        FastingPrefs.getInstance(context).lastBackupTimestamp = now
        val host = activityRef
        if (host != null) {
            val activity = host.getLifecycleActivity()
            // A destroyed or finishing activity gets no fragment transaction or snackbar; only the
            // last event below still posts.
            if (!activity.isDestroyed && !activity.isFinishing) {
                LiveEventBus.get<Any>(StringDecoder.decode("", "")).post(null)
                if (activity.pendingRestore) {
                    val spacer: BaseDialogFragment = SpacerFragment()
                    spacer.useFullScreenTheme()
                    spacer.show(activity.supportFragmentManager)
                    launchSafelyFromActivity(activity, BackupSuccessHider(activity, null) as suspend (androidx.appcompat.app.AppCompatActivity) -> Unit)
                } else {
                    SnackbarUtils.showSnackbar(
                        activity.binding?.tabContainer,
                        activity.getString(2131887695)
                    )
                }
                activity.routineView?.hideLoading()
                // Cleared after either branch, so a later success shows the snackbar rather than
                // the spacer again.
                activity.pendingRestore = false
                StringDecoder.decode("", "").logMessage(null)
            }
        }
        // Posted on every call, whether or not activityRef is set, unlike the event posted above.
        LiveEventBus.get<Any>(StringDecoder.decode("", "")).post(Any())
    }

    // Backup data download failed
    override fun showMessage(msg: String) {
        activityRef?.showToast(msg)
    }

    // Backup data upload cancelled
    override fun hideLoading() {
        // Without a host there is no activity state to reset.
        val host = activityRef ?: return
        val activity = host.getLifecycleActivity()
        activity.pendingRestore = false
        activity.binding?.rootLayout?.setVisibility(4 /* View.INVISIBLE */)
        activity.routineView?.hideLoading()
        StringDecoder.decode("", "").logMessage(null)
    }

    override fun getContext(): Context = context
}
