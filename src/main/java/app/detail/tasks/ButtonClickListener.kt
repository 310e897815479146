/*
 * Routes a click by its decision code to one of five host screens, casting target to the type that
 * code expects. Code 0 logs and ends the detail intro, 1 releases a meal-time fragment's handler,
 * 2 resets a health demo's log and button and shows a message, and 3 hides the keyboard of a
 * calorie input. Any other value finishes a personal-data screen.
 */
package app.detail.tasks

import android.view.View
import android.widget.TextView
import app.insight.Analytics
import app.picker.MealTimeFragment
import app.text.StringDecoder
import app.util2.hideKeyboard
import com.google.android.insight.ui.detail.DetailIntroActivity
import valtaria.weightloss.fastingtracker.yazio.health.HealthConnectDemoActivity
import valtaria.weightloss.fastingtracker.yazio.page.calculate.CalorieBudgetSetActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.PersonalDataActivity

class ButtonClickListener(
    val target: Any,
    val decision: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (decision == DISPLAY_GUIDE_VIEW_ALT) {
            val activity = target as DetailIntroActivity
            Analytics.logEvent(activity, activity.analyticsTag, "click_got_longclick")
            activity.finishIntro(0)
        } else {
            var text = ""
            if (decision == FILTER_EVENT) {
                val fragment = target as MealTimeFragment
                fragment.releaseHandler()
            } else if (decision == DISPLAY_GUIDE_VIEW) {
                val activity = target as HealthConnectDemoActivity
                // Setting the length to zero empties the builder in place, so later appends start
                // from nothing.
                activity.logBuilder.setLength(0)
                val textView = activity.actionButton
                textView.setText(text)
                activity.showMessage(StringDecoder.decode("", ""))
            } else if (decision == APPLY_MOVEMENT) {
                val modalDialog = target as CalorieBudgetSetActivity
                val binding = modalDialog.binding
                // Either the binding or its input field may be null, and in that case the click
                // does nothing.
                if (binding != null) {
                    val editText = binding.inputField
                    if (editText != null) {
                        editText.hideKeyboard()
                    }
                }
            } else {
                val activity = target as PersonalDataActivity
                activity.finish()
            }
        }
    }

    companion object {
        private const val APPLY_MOVEMENT = 3
        private const val DISPLAY_GUIDE_VIEW = 2
        private const val FILTER_EVENT = 1
        const val DISPLAY_GUIDE_VIEW_ALT = 0
    }
}
