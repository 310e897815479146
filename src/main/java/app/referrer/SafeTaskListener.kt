/*
 * Passes a successful task's string result, or "" for null, to a MultiCallback. Failed tasks are
 * skipped, and the cast exception from a non-string result is caught and logged.
 */
package app.referrer

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class SafeTaskListener(private val callback: MultiCallback) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        try {
            if (task.isSuccessful) {
                val result = task.result as String?
                var str = result?.toString()
                if (str == null) str = ""
                callback.invoke(str)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
