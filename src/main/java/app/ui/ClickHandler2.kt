/*
 * Turns a view click into one of several screen actions, picked by the integer kind and applied to
 * the stored target. The target is cast to the type that kind expects only when the click arrives,
 * so a wrong pairing fails at click time, not at construction. Kind 1 flips the fifth feedback
 * option and restyles its icon and label. Kind 3 starts a weight read inside the activity's
 * lifecycle coroutine scope. Every kind without its own branch falls through to toggling a
 * FastingTimer.
 */
package app.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.insight.ui.feedack.InsightFeedbackDialogActivity
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.health.HealthConnectDemoActivity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.ResultActivity
import app.analytics3.AnalyticsEvents
import app.text.StringDecoder
import app.insight.Analytics
import app.insight.InsightPrefs
import app.insight.FontProvider
import app.picker.EditDialogFragment
import app.picker.TitledFragment
import app.callbacks2.ActivityAction
// only the unreachable kind 4 below uses it
// import app.callbacks2.ActivityCallback
import app.health.ReadWeightDataCoroutine
import app.guide.BadEatHabitsFragment
import app.guide.DietNotHaveFragment
import app.guide.FastingProgressFragment3
import app.action.FastingTimer
import foodsearch.LazyDispatchFunction
import kotlinx.coroutines.launch

/**
 * Holds the target and the kind for the life of the listener. Callers must pass a target whose
 * type matches the branch that kind selects.
 */
class ClickHandler2(val target: Any?, val kind: Int) : View.OnClickListener {

    /**
     * The second argument is discarded and kind is always 0, so a PostDelayedRunnable built this
     * way always takes the kind 0 branch.
     */
    constructor(target: PostDelayedRunnable, ignoredKind: Int) : this(target as Any?, 0)

    override fun onClick(v: View?) {
        when (kind) {
            0 -> target as PostDelayedRunnable
            1 -> {
                val activity = target as InsightFeedbackDialogActivity
                // The event is logged only when the option goes from unchecked to checked. Its
                // value is the article id with "_other" appended, so article 42 gives "42_other".
                if (!activity.optionFiveChecked) {
                    Analytics.logEvent(activity, "insight_unhelp_reason", "" + activity.article.id + "_other")
                }
                // The old state is captured before the flip, so the icon is chosen from the
                // inverse of wasChecked. That matches the new value of optionFiveChecked.
                val wasChecked = activity.optionFiveChecked
                activity.optionFiveChecked = !wasChecked
                activity.icon5.setImageResource(
                    if (!wasChecked) R.drawable.ic_insight_checked else R.drawable.ic_insight_unchecked
                )
                // The colour comes from the new checked state and the dark mode setting, giving
                // four possible resources: selected or plain, dark or light.
                val colorRes = if (activity.optionFiveChecked) {
                    if (InsightPrefs.getInstance().isDarkMode(activity)) R.color.insight_selected_text_dark
                    else R.color.insight_selected_text_light
                } else {
                    if (InsightPrefs.getInstance().isDarkMode(activity)) R.color.insight_text_dark
                    else R.color.insight_text_light
                }
                activity.label5.setTextColor(activity.resources.getColor(colorRes, null))
                activity.label5.setTypeface(
                    if (activity.optionFiveChecked) FontProvider.getInstance().getBoldTypeface()
                    else FontProvider.getInstance().getRegularTypeface()
                )
                // Runs after the flag is flipped, so the send button is updated from the new
                // selection.
                InsightFeedbackDialogActivity.updateSendButton(activity)
            }
            2 -> {
                val fragment = target as EditDialogFragment
                // The keyboard is hidden through the input field before the dialog is dismissed.
                fragment.hideKeyboard(fragment.inputField)
                fragment.dismissDialog()
            }
            3 -> {
                val instance: HealthConnectDemoActivity = target as HealthConnectDemoActivity
                // The coroutine is tied to the activity's lifecycleScope, so it is cancelled when
                // the activity is destroyed. The activity is passed as both constructor arguments.
                instance.lifecycleScope.launch {
                    ReadWeightDataCoroutine(instance, instance).invoke()
                }
            }
            // unreachable merged case (no caller constructs kind 4; needs app.ui.ActivityFunction, app.callbacks2.ActivityCallback, TitledFragment.onConfirmListener/onCancelListener/onCloseListener/onDismissListener)
            // 4 -> {
                // val activity = target as ResultActivity
                // val clickItem = StringDecoder.decode("", "")
                // AnalyticsEvents.sendEvent(activity, StringDecoder.decode("", ""), "click_$clickItem")
                // val discardItem = StringDecoder.decode("", "")
                // AnalyticsEvents.sendEvent(
                    // activity,
                    // StringDecoder.decode("", ""),
                    // "discard_fasting_dialog_$discardItem"
                // )
                // val title = activity.getString(R.string.discard_fasting_title)
                // val dialog = TitledFragment()
                // val bundle = Bundle()
                // bundle.putString(StringDecoder.decode("", ""), title)
                // bundle.putString(StringDecoder.decode("", ""), null)
                // bundle.putInt(StringDecoder.decode("", ""), R.string.cancel)
                // bundle.putInt(StringDecoder.decode("", ""), R.string.discard)
                // dialog.arguments = bundle
                // dialog.prepare()
                // dialog.onConfirmListener = ActivityFunction(activity, 7)
                // dialog.onCancelListener = LazyDispatchFunction(activity, 2)
                // dialog.onCloseListener = ActivityAction(activity, 3)
                // dialog.onDismissListener = ActivityCallback(activity, 2)
                // val supportFragmentManager = activity.supportFragmentManager
                // dialog.showDialog(supportFragmentManager)
            // }
            5 -> (target as BadEatHabitsFragment).selectPositionAndScroll(v!!, 0)
            // Kinds 5 and 6 pass the clicked view on and need a non-null v; a null view throws at
            // the !! operator.
            6 -> (target as DietNotHaveFragment).toggleSelection(v!!, 0)
            // Ignores the clicked view and always selects item 1.
            7 -> (target as FastingProgressFragment3).onItemSelected(1)
            else -> (target as FastingTimer).toggle()
        }
    }
}
