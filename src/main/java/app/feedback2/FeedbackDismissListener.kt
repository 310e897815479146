package app.feedback2

import android.content.DialogInterface
import androidx.appcompat.widget.alpha.activity.FeedbackActivity

/** The "tell us more" notice closed: the text field takes the focus for the details. */
class FeedbackDismissListener(private val activity: FeedbackActivity) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        activity.reasonInput.requestFocus()
    }
}
