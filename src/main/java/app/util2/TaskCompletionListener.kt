/*
 * Resumes a download continuation when a Firebase task completes, either with success or with the
 * task exception's message, which is empty if there is none.
 */
package app.util2

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Firebase Task 完成监听器
 */
class TaskCompletionListener<TResult>(
    @JvmField val continuation: Continuation<FileDownloader.DownloadResult>
) : OnCompleteListener<TResult> {

    /**
     * A continuation may be resumed only once, so each listener instance must be attached to a
     * single task.
     */
    override fun onComplete(task: Task<TResult>) {
        if (task.isSuccessful) {
            continuation.resume(FileDownloader.DownloadResult(true, ""))
        } else {
            continuation.resume(
                FileDownloader.DownloadResult(
                    false,
                    task.exception?.message ?: ""
                )
            )
        }
    }
}
