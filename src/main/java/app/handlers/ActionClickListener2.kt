/*
 * Handles a click by running one of several actions, picked by the kind given at construction;
 * target holds the object that action works on. Each branch casts target to the type it expects,
 * so kind and target must match or the click throws ClassCastException. Kind 0 starts the Health
 * Connect demo screen from the debug screen. Kind 2 ends the quick-start screen with a result and
 * posts an event-bus message. Kind 4 and the fallback pass the clicked view to one of two guide
 * fragments.
 */
package app.handlers

import android.content.Intent
import android.view.View
import app.fasting.FastingFeelingType
import app.guide.BadEatHabitsFragment
import app.guide.DietNotHaveFragment
import app.insight.Analytics
import app.insight.FontProvider
import app.insight.InsightPrefs
import app.text.StringDecoder
import com.google.android.insight.ui.feedack.InsightFeedbackDialogActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.test.DebugActivity
import valtaria.weightloss.fastingtracker.yazio.health.HealthConnectDemoActivity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickFastStartActivity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.ResultActivity

/**
 * Nothing is checked when the listener is built, so a wrong kind and target pairing fails only on
 * the first click.
 */
class ActionClickListener2(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val noValue = DebugActivity.NO_VALUE
                val activity = target as DebugActivity
                // The activity itself is the Context of the explicit Intent, so the new screen
                // opens on top of it in the same task.
                activity.startActivity(Intent(activity, HealthConnectDemoActivity::class.java))
            }

            /* unreachable merged case (no caller constructs kind 1; needs InsightFeedbackDialogActivity.selected/reason/iconView/textView/onReasonToggled)
            1 -> {
                val activity = target as InsightFeedbackDialogActivity
                if (!activity.selected) {
                    Analytics.logEvent(
                        activity,
                        "insight_unhelp_reason",
                        activity.reason.kind.toString() + "_impractical_tips"
                    )
                }
                activity.selected = !activity.selected
                activity.iconView.setImageResource(if (activity.selected) R.drawable.icon_delete_bg_selected else R.drawable.icon_delete_bg_selected2)
                activity.textView.setTextColor(
                    activity.resources.getColor(
                        if (activity.selected) {
                            if (InsightPrefs.getInstance().isDarkMode(activity)) {
                                R.color.insight_feedback_reason_selected_dark
                            } else {
                                R.color.insight_feedback_reason_selected_light
                            }
                        } else {
                            if (InsightPrefs.getInstance().isDarkMode(activity)) {
                                R.color.insight_feedback_reason_unselected_dark
                            } else {
                                R.color.insight_feedback_reason_unselected_light
                            }
                        },
                        null
                    )
                )
                activity.textView.typeface =
                    if (activity.selected) FontProvider.getInstance().selectedTypeface() else FontProvider.getInstance().normalTypeface()
                activity.onReasonToggled()
            }
            */

            2 -> {
                QuickFastStartActivity.pendingCallback
                val activity = target as QuickFastStartActivity
                // The result code has to be set before finish(), because finish() is what delivers
                // the result to the calling screen.
                activity.setResult(4002)
                activity.finish()
                // An empty string is posted on the channel named by the decoded key. Observers of
                // that channel run after this screen has already been asked to close.
                LiveEventBus.get<Any>(StringDecoder.decode("", "")).post("")
            }

            /* unreachable merged case (no caller constructs kind 3; needs FastingFeelingType.CHANGED)
            3 -> {

                val activity = target as ResultActivity
                activity.hasChanges = true
                activity.viewModel?.typeFilter?.value =
                    FastingFeelingType.CHANGED
            }
            */

            4 -> {
                val fragment = target as BadEatHabitsFragment
                // view!! throws NullPointerException if the click comes with a null view.
                // Otherwise the view and the fixed index 9 go to the fragment.
                fragment.selectPositionAndScroll(view!!, 9)
            }

            else -> {
                // Every kind other than 0, 2 and 4 ends up here, so a listener built with any of
                // those other kinds needs a DietNotHaveFragment as its target.
                val fragment = target as DietNotHaveFragment
                fragment.toggleSelection(view!!, 19)
            }
        }
    }
}
