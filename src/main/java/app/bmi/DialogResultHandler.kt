/*
 * Acts as a one-argument callback whose behaviour depends on which public constructor built it.
 * The WeightViewHolder constructor sets kind 0, which reads the argument as a nullable weight and
 * opens a weight input dialog seeded with it. The QuickPlanProcessingAfterFragment constructor
 * sets kind 1, which reads the argument as a millisecond timestamp, saves it as the fasting plan's
 * reminder time and logs an analytics item built from the formatted time.
 */
package app.bmi

import androidx.fragment.app.FragmentActivity
import app.analytics3.AnalyticsEvents
import app.picker.WeightInputDialog2
import app.prefs.AppSettings
import app.prefs.FastingPlanManager
import app.prefs.WeightRepository
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickPlanProcessingAfterFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.text.Regex

/** Handles a loaded weight (opens the weight input dialog) or a picked reminder time. */
class DialogResultHandler private constructor(
    val kind: Int,
    val activity: FragmentActivity,
    val host: Any
) : Function1<Any?, Unit> {

    /**
     * Kind 0. invoke later casts host back to WeightViewHolder, so these overloads are what keep
     * each kind paired with the matching host type.
     */
    constructor(activity: FragmentActivity, host: WeightViewHolder) : this(0, activity, host)

    constructor(activity: FragmentActivity, host: QuickPlanProcessingAfterFragment) : this(1, activity, host)

    override fun invoke(p1: Any?): Unit {
        when (kind) {
            0 -> {
                val newWeight = p1 as Float?
                val userUnit = AppSettings.getInstance(activity).weightUnit
                // A null argument means no weight was supplied, so the dialog opens on the
                // repository's default weight instead.
                val currentWeight = newWeight ?: WeightRepository.getInstance(activity).getDefaultWeight()
                // Saving the value the user enters is left to ChartSaveListener, which receives
                // the same activity and holder.
                val resultCallback = ChartSaveListener(activity, host as WeightViewHolder)
                val dialog = WeightInputDialog2().apply {
                    unit = userUnit
                    weight = currentWeight
                    listener = resultCallback
                    titleRes = 2131886445
                }
                dialog.showDialog(activity.supportFragmentManager)
            }
            else -> {
                // The cast is to a non-null Long, so a null argument throws in kind 1.
                val timestamp = p1 as Long
                val fragment = host as QuickPlanProcessingAfterFragment
                val processor = fragment.viewModel
                // The reminder is saved and the end text refreshed only when the fragment's
                // viewModel is non-null. The analytics logging below runs either way.
                if (processor != null) {
                    FastingPlanManager.getInstance(activity).editRemindTime(activity, timestamp)
                    processor.refreshEndText(activity)
                }
                val text = SimpleDateFormat(StringDecoder.decodeXOR("", ""), Locale.getDefault()).format(Date(timestamp))
                // The item name is the fixed prefix followed by the formatted time after a regex
                // replacement.
                val item = "edit_remind_time_dialog_save_" +
                    Regex(StringDecoder.decodeXOR("", "")).replace(text, StringDecoder.decodeXOR("", ""))
                AnalyticsEvents.logItemWithSuffix(activity, StringDecoder.decodeXOR("", ""), item)
            }
        }
        return Unit
    }
}
