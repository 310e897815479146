/*
 * Deletes a signed-in user's cloud backup folder and then starts a new upload.
 * startDeleteCloudData queues a BackupUploadTask, clears local user data and settings on an IO
 * coroutine, and asks Firebase Storage to delete the user's folder. Both the success listener and
 * FolderDeleteFailureListener call onDone(true), so the pending task's upload starts whether or
 * not the delete succeeded. onDone(false) leads to showLoading, which dismisses the host screen.
 */
package backup.cloud

import app.callbacks.BackupCallback
import app.callbacks.BackupUtils
import app.callbacks.CloudDataSync
import app.callbacks.MergeCallback
import app.callbacks.StringChecks
import app.coroutines.AppScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import app.text.StringDecoder
import app.upload.ActivityHost
import app.upload.BackupUploadTask
import app.upload.ScreenHost
import app.util2.FileUtils

import android.content.Context

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage

/**
 * 删除云端数据
 */
class DeleteCloudDataHelper(
    private val context: Context,
    val callback: ActivityHost
) : ScreenHost, MergeCallback {

    /**
     * Holds the upload started by onDone(true); it is replaced on each call to
     * startDeleteCloudData, and the previous task is cancelled first.
     */
    var pendingTask: BackupUploadTask? = null

    override fun getContext(): Context = context

    /**
     * Forwards toasts from ScreenHost callers to the host's message display.
     */
    override fun showToast(msg: String) {
        callback.showMessage(msg)
    }

    fun startDeleteCloudData(uid: String) {
        // An empty uid shows a message and stops before any task is created or any data is
        // cleared.
        if (uid.isEmpty())  {
            callback.showMessage(StringDecoder.decode("",""))
            return
        }

        // Cancels an upload left from an earlier call, so a later onDone starts only the newest
        // task.
        pendingTask?.cancelUpload()
        pendingTask = BackupUploadTask(uid, this)

        // Local clearing and the delete request run off the main thread; Firebase Task listeners
        // added without an executor run on the main thread.
        AppScope.instance.launch(Dispatchers.IO) {
            val storageRef = FirebaseStorage.getInstance().reference
            val firebaseAuth = FirebaseAuth.getInstance()

            CloudDataSync.getInstance(context)
            // Local user files and settings are cleared before the cloud delete is requested, so
            // they are gone even if that delete fails.
            FileUtils.clearUserData(context)

            BackupUtils.saveLocalSettingData(context, null, true)

            // The storage path is "/" + tagName + "/" + the current user's uid; for tagName
            // "backup" and uid "u1" this gives "/backup/u1".
            storageRef.child("/" + BackupCallback.tagName + "/" + firebaseAuth.currentUser?.uid)
                .delete()
                .addOnSuccessListener { onDone(true) }
                .addOnFailureListener(FolderDeleteFailureListener(helper = this@DeleteCloudDataHelper))
        }


    }

    /**
     * Called with true from both delete outcomes; true starts the pending upload if one exists,
     * and false only reaches showLoading.
     */
    override fun onDone(success: Boolean) {
        StringChecks.logMessage(BackupCallback.msgPrefix, " \u6570\u636e\u5408\u5e76\u6210\u529f", "msg", "LogPrinter", "tag")
        if (success) {
            pendingTask?.startUpload()
        } else {
            showLoading()
        }
    }

    /**
     * Despite the name, this logs and dismisses the host rather than showing a loading indicator.
     */
    override fun showLoading() {
        StringChecks.logMessage(BackupCallback.msgPrefix, "", "msg", "LogPrinter", "tag")
        callback.onDismiss()
    }

    /**
     * Logs and then shows the decoded message on the host.
     */
    override fun hideLoading() {
        StringChecks.logMessage(BackupCallback.msgPrefix, "", "msg", "LogPrinter", "tag")

        val suffix = StringDecoder.decode("", "")

        callback.showMessage(suffix)
    }
}
