package feedback

import android.app.Activity
import android.net.Uri
import app.feedback.FeedbackListener

/**
 * What the feedback page sends: the attached photos, the typed text and the chosen reasons (as bits),
 * and what runs once the email is handed over.
 */
class FeedbackInfo(
    val logFiles: ArrayList<Uri>,
    val activity: Activity,
    val listener: FeedbackListener,
    val content: String,
    val chooser: String,
    endListener: Function0<*>,
) {
    val taskRunnable: () -> Unit = { endListener.invoke() }
}
