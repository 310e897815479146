/*
 * Puts two dialog callbacks behind one invoke. The private constructor is reached only through two
 * public ones, which pick the kind from the payload type. Kind 0 opens a weight input dialog
 * prefilled with the given value in the user's unit, and the dialog's result goes to a
 * ChartSaveListener for the holder. Kind 1 takes a chosen reminder time in epoch milliseconds. It
 * saves the time and refreshes the summary only when the fragment has a summary view model, then
 * logs an analytics event whose name is built from the formatted time.
 */
package app.bmi

import androidx.fragment.app.FragmentActivity
import app.analytics3.AnalyticsEvents
import app.picker.WeightInputDialog2
import app.prefs.AppSettings
import app.prefs.FastingPlanManager
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.page.fasts.CustomPlanProcessingAfterFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WeightDialogLambda private constructor(
    val kind: Int,
    val activity: FragmentActivity,
    val payload: Any,
) : (Any) -> Any {

    /**
     * A WeightViewHolder payload gives kind 0, and a CustomPlanProcessingAfterFragment payload
     * gives kind 1.
     */
    constructor(activity: FragmentActivity, holder: WeightViewHolder) : this(0, activity, holder)
    constructor(activity: FragmentActivity, fragment: CustomPlanProcessingAfterFragment) : this(1, activity, fragment)

    override fun invoke(value: Any): Any {
        when (kind) {
            0 -> {
                val v = value as Float
                val holder = payload as WeightViewHolder
                val activity = activity
                val unit = AppSettings.getInstance(activity).weightUnit
                WeightInputDialog2().apply {
                    this.unit = unit
                    this.value = v
                    resultCallback = ChartSaveListener(activity, holder)
                    messageRes = 2131887706
                }.show(activity.supportFragmentManager)
            }
            else -> {
                val time = value as Long
                val fragment = payload as CustomPlanProcessingAfterFragment
                val activity = activity
                val summary = fragment.summaryViewModel
                // With no summary view model, the reminder time is not saved, but the analytics
                // event below is still logged.
                if (summary != null) {
                    FastingPlanManager.getInstance(activity).editRemindTime(activity, time)
                    summary.refreshEndText(activity)
                }
                val pattern = StringDecoder.decode("", "")
                val formatted = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))
                val regex = StringDecoder.decode("", "")
                // The event suffix is the time formatted with the decoded pattern, after every
                // regex match has been replaced.
                AnalyticsEvents.logItemWithSuffix(
                    activity,
                    StringDecoder.decode("", ""),
                    "edit_remind_time_dialog_save_" + Regex(regex).replace(formatted, StringDecoder.decode("", "")),
                )
            }
        }
        // Both kinds return Unit.
        return Unit
    }
}
