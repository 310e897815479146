/*
 * Handles the result of AuthManager's credential sign-in, telling its listener about success or
 * failure and sending analytics. After a success it compares the user's last sign-in time with the
 * account creation time. When they are 1000 ms or more apart it only logs in debug builds and
 * returns. Otherwise it sends an analytics event.
 */
package app.auth

import android.util.Log
import app.analytics3.AnalyticsEvents
import app.analytics3.AnalyticsLogger
import app.text.DebugFlags
import app.text.StringDecoder
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import kotlin.math.abs

class SessionCompleteListener(val authManager: AuthManager) :
    OnCompleteListener<AuthResult> {
    override fun onComplete(task: Task<AuthResult>) {
        if (task.isSuccessful) {
            authManager.listener?.onLoginSuccess()
            val user = authManager.auth.currentUser
            // If user or metadata is null, the check is skipped and the event is logged. Example:
            // creation at 5000 and last sign-in at 5400 gives 400, under 1000, so the event is
            // sent. A gap of 1000 returns first. Missing timestamps count as 0.
            if (user != null && user.metadata != null) {
                val dateMills = user.metadata?.lastSignInTimestamp ?: 0L
                val creationDate = user.metadata?.creationTimestamp ?: 0L
                if (abs((dateMills - creationDate)) >= 1000) {
                    val tag = StringDecoder.decode("", "")
                    val message = StringDecoder.decode("", "")
                    if (DebugFlags.isDebug) {
                        Log.e(tag, message)
                    }
                    return
                }
            }
            AnalyticsEvents.logEvent(StringDecoder.decode("", ""))
        } else {
            // Failure analytics use the application context rather than the activity itself.
            val applicationContext = authManager.appContext.applicationContext
            AnalyticsLogger.firebaseEvent(
                applicationContext,
                StringDecoder.decode("", ""),
                "request_3"
            )
            // The message is "112 " followed by the exception's string form, which is "null" when
            // the task has no exception.
            authManager.listener?.onLoginFailed("112 ${task.exception}")
        }
    }
}
