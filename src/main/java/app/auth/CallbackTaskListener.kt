/*
 * Turns a Task<Void> result into a (success, message) callback: true with a fixed decoded message
 * on success, or false with "error:" plus the exception message, which may read null.
 */
package app.auth

import app.text.StringDecoder
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class CallbackTaskListener(val callback: (Boolean, String) -> Unit) :
    OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        if (task.isSuccessful) {
            callback(true, StringDecoder.decode("", ""))
        } else {
            callback(false, "error:${task.exception?.message}")
        }
    }
}
