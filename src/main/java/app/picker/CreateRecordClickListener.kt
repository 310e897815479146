package app.picker

import android.app.Activity
import android.view.View
import app.feedback.FeedbackUtil
import app.text.StringDecoder

/** Click listener shared by several screens; [kind] selects the action run on [target]. */
class CreateRecordClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> (target as HeightWeightDialog).dismiss()
            // the explore page's feedback row opens the feedback page, as the view-all page's does
            2 -> FeedbackUtil.openFeedback(target as Activity, StringDecoder.decode("", ""))
            // kind 3 (record dialog title): its action is not known
        }
    }
}
