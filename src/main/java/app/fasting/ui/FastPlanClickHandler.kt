/*
 * Opens the start-time picker for the current fasting plan when its view is clicked. It first
 * records usage and logs an analytics event chosen by the phase feature flag. It then seeds a
 * DateTimePickerFragment2 with the first period's start, and for quick-fast circadian plans also
 * that period's end. DateChangeHandler handles the picked time and ClearClickListener handles
 * confirmation. A second flag-dependent event is logged right after the dialog is shown.
 */
package app.fasting.ui

import app.analytics3.AnalyticsEvents
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.common.FeatureFlags
import app.prefs.FastingPlanManager
import app.picker.DateTimePickerFragment2
import app.reporting.EventReporter
import app.text.StringDecoder
import app.tracking.UsageTracker
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastsFragment2

class FastPlanClickHandler(
    private val activity: FragmentActivity,
    private val fragment: FastsFragment2
) : (View) -> Unit {

    override fun invoke(it: View) {
        UsageTracker.track(activity)
        EventReporter.trackEvent(activity)
        val flagEnabled = FeatureFlags.isEnabled(
            FastingPlanManager.getInstance(
                activity
            ).phase
        )
        if (flagEnabled) {
            AnalyticsEvents.logItemWithContext(activity, StringDecoder.decode("", ""), "click_" + StringDecoder.decode("", ""))
        } else {
            AnalyticsEvents.logItemWithContext(activity, StringDecoder.decode("", ""), "click_" + StringDecoder.decode("", ""))
        }
        // The plan must have at least one period; index 0 on an empty list throws.
        val start: Long =
            FastingPlanManager.getInstance(it.context).plan.periods[0].start
        val isCircadianPlan: Boolean =
            FastingPlanManager.getInstance(it.context).plan.planType ==
                    FastingPlanType.QUICK_FAST_CIRCADIAN

        val dialog = DateTimePickerFragment2()
        val args = Bundle()
        args.putLong(StringDecoder.decode("", ""), start)
        if (isCircadianPlan) { // Circadian types edit end time as well
            FastingPlanManager.getInstance(it.context).plan.periods[0].end.also {
                DateTimePickerFragment2.putTimeRange(args, it)
            }
        }
        dialog.arguments = args
        dialog.useFullScreenTheme()
        // isCircadianPlan becomes DateChangeHandler's useLocalTime and flagEnabled its isEdit, so
        // one flag drives both the logging and the edit path.
        dialog.timeCallback = DateChangeHandler(isCircadianPlan, it, fragment, start, flagEnabled, activity)
        dialog.onConfirmCallback = ClearClickListener(activity, flagEnabled)

        fragment.parentFragmentManager.let { dialog.show(it) }

        // This runs as soon as show is called, not after the user picks or confirms.
        if (flagEnabled) {
            AnalyticsEvents.logItemWithContext(activity, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        } else {
            AnalyticsEvents.logItemWithContext(activity, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        }
    }
}
