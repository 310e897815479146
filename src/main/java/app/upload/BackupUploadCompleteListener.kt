/*
 * Reports the end of a backup upload to the owning BackupUploadTask's screen host. On success it
 * shows loading and then clears local user data. On failure it hides loading for one storage error
 * code and shows a 301 toast for any other error.
 */
package app.upload

import app.util2.FileUtils

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.storage.StorageException
import com.google.firebase.storage.UploadTask

import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class BackupUploadCompleteListener(
    val backupTask: BackupUploadTask
) : OnCompleteListener<UploadTask.TaskSnapshot> {

  override fun onComplete(task: Task<UploadTask.TaskSnapshot>) {
    if (task.isSuccessful) {
      backupTask.callback.get()?.showLoading()
      FileUtils.clearUserData(FastingApp.Companion.getInstance().applicationContext)
    } else {
      // A null exception is not a StorageException, so it reaches the toast as "301 null".
      if (task.exception is StorageException
          && (task.exception as StorageException).errorCode == -13040) {
        backupTask.callback.get()?.hideLoading()
      } else {
        backupTask.callback.get()?.showToast("301 " + task.exception) // Backup Fail.
      }

    }
  }

}
