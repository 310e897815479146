/*
 * Restores a user's backup on a background thread by downloading /<tagName>/<userId>/backup.data
 * from Firebase Storage into the file BackupUtils supplies. A 90-second DownloadTimeoutTask is
 * scheduled in the shared TimerHolder before the download starts. RestoreFailureListener cancels
 * that timer on failure. Messages go through the weakly held host.
 */
package app.upload

import app.callbacks.BackupCallback
import app.callbacks.BackupUtils
import app.strings.StringBuilderHelper
import app.text.StringDecoder
import app.ui.SwitchFunction1
import app.util2.DownloadTimeoutTask
import app.util2.TimerHolder

import android.net.Uri
import android.os.AsyncTask

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.storage.FileDownloadTask
import com.google.firebase.storage.FirebaseStorage

import java.lang.ref.WeakReference
import java.util.Timer

class RestoreTask(val userId: String, activityHost: ActivityHost) : AsyncTask<Void, Void, Any?>() {
  val callback: WeakReference<ActivityHost> = WeakReference(activityHost)
  var downloadTask: FileDownloadTask? = null
  val timeout = TimerHolder()

  public override fun doInBackground(vararg voids: Void): Any? {
    // Restart the 90 second timeout
    timeout.cancelTimer()
    val timer = Timer()
    timeout.timer = timer
    timer.schedule(DownloadTimeoutTask(this), 90000L)

    val fireBaseStorage = FirebaseStorage.getInstance().reference
    val activityHost = callback.get() ?: return null
    val mContext = activityHost.context

    val targetFIle = BackupUtils.getCloudDataBackupFile(mContext)
    // Without a target file, the host is told and no download starts.
    if (targetFIle == null) {
      activityHost.showMessage(StringDecoder.decode("", ""))
      return null
    }
    val storageReference = fireBaseStorage.child(
        StringBuilderHelper.builderOf("/", BackupCallback.tagName, "/").append(userId).append("/backup.data").toString())

    val uri = Uri.fromFile(targetFIle)
    val task = storageReference.getFile(uri)
    downloadTask = task

    // Success is handed to a SwitchFunction1 built with 1 and this task.
    val listener = OnSuccessListener<Any?>(SwitchFunction1(1, this)::invoke)
    task.addOnSuccessListener(listener)

    downloadTask?.addOnFailureListener(RestoreFailureListener(this))

    return null
  }

  fun startDownload() {
    try {
      // A second call makes execute throw, and that is reported as a 203 message.
      execute()
    } catch (f: Exception) {
      f.printStackTrace()
      callback.get()?.showMessage("203 $f") // start download fail
    }
  }
}
