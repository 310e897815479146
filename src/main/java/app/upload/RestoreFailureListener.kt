/*
 * Ends a failed restore download: it cancels the RestoreTask's timeout timer, then dismisses the
 * host for one storage error code or shows a 202 message for any other.
 */
package app.upload

import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.storage.StorageException

class RestoreFailureListener(val backupTask: RestoreTask) : OnFailureListener {

  override fun onFailure(t: Exception) {
    backupTask.timeout.cancelTimer()

    if (t is StorageException && t.errorCode == -13010) {
      backupTask.callback.get()?.onDismiss()
    } else {
      backupTask.callback.get()?.showMessage("202 " + t)
    }
  }
}
