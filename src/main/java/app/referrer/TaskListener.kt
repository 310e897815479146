/*
 * Passes a successful task's string result, or "" when null, to a StringStoreCallback. Failed
 * tasks are ignored, and cast errors are not caught.
 */
package app.referrer

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class TaskListener(private val callback: StringStoreCallback) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        if (task.isSuccessful) {
            val result = task.result as String?
            val str = result ?: ""
            this.callback.invoke(str)
        }
    }
}
