/*
 * A second click dispatcher that works like ActionClickListener: kind chooses the cast type and
 * the action, and a mismatched target throws ClassCastException. Any kind above 4 is treated as a
 * PlanSelectionFragment. PermissionPromptFragment binds kind 0 to its container view.
 */
package app.fasting.location

import android.view.View
import app.picker.ValueFragment
import ui.dialog.FeedbackDialog
import app.guide.PlanSelectionFragment
import app.text.StringDecoder
import app.util2.LogPrinter
import valtaria.weightloss.fastingtracker.yazio.page.FastingCalendarPresenter as FastingStatePage
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodSearchActivity
import app.log.logCommon

class IndexedClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                LogPrinter.log("", "", "msg", "LogPrinter", "tag")
                logCommon(StringDecoder.decode("", ""))
                (target as PermissionPromptFragment).apply {
                    // Reports false before dismissing, so a tap on the prompt's container counts
                    // as a refusal.
                    onResult?.invoke(false)
                    releaseHandler()
                }
            }
            1 -> (target as FeedbackDialog).dismiss()
            2 -> {
                (target as ValueFragment).apply {
                    releaseHandler()
                    // Releases the fragment first and then runs onThirdAction, the reverse of
                    // ActionClickListener kind 2.
                    onThirdAction?.invoke()
                }
            }
            3 -> (target as FastingStatePage).updateFastingState(false, false)
            4 -> (target as FoodSearchActivity).apply {
                hideFooter()
                openCreateFood()
            }
            else -> (target as PlanSelectionFragment).selectItem(3)
        }
    }
}
