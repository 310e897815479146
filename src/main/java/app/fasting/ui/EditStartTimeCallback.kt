/*
 * Handles a start time picked for a quick fast. In edit mode the time is first aligned, and then
 * it is checked for overlap against fasting history. If there is an overlap, a dialog is shown;
 * otherwise the time is stored on the view model and logged to analytics. The overlap path returns
 * early, so the start time is saved here only when no overlap is found or a fast is already
 * running.
 */
package app.fasting.ui

import androidx.fragment.app.FragmentManager
import app.analytics3.AnalyticsEvents
import app.callbacks3.ActivityCallback as DismissAction
import app.fasting.viewmodel2.QuickFastStartViewModel as QuickFastViewModel
import app.picker.FastingDialogFragment
import app.prefs.FastingHistoryRepository
import app.prefs.FastingPlanManager
import app.text.StringDecoder
import app.util2.DateUtils
import app.util2.DialogCallbackWrapper
import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickFastStartActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class EditStartTimeCallback(
    private val isEditMode: Boolean,
    private val activity: QuickFastStartActivity
) : (Long) -> Unit {
    override fun invoke(timestamp: Long) {
        var baseTimestamp = timestamp
        if (isEditMode) {
            baseTimestamp = DateUtils.adjustToFirstRecord(activity, baseTimestamp)
        }

        val repository: FastingHistoryRepository =
            FastingHistoryRepository.get(activity)
        val durationMs: Long = (998L * 1)
        // The lookup uses the base time plus 998 ms. first tells whether an overlap was found, and
        // second is passed to DialogCallbackWrapper as endTimeMs.
        val overlapResult: Pair<Boolean, Long> =
            repository.findOverlappingEnd(baseTimestamp + durationMs, null)
        val preference: FastingPlanManager =
            FastingPlanManager.get(activity)

        if (!preference.isFasting() && overlapResult.first) {
            // hasPendingResult stops a second dialog from opening while one is pending. A repeat
            // overlapping pick in that state returns without saving anything.
            if (!activity.hasPendingResult) {
                activity.hasPendingResult = true
                val fragmentManager: FragmentManager =
                    activity.getSupportFragmentManager()
                val endTimeMs: Long = overlapResult.second
                val dialogCallback: FastTimerListener =
                    FastTimerListener(
                        activity,
                        baseTimestamp
                    )
                val overlapDialog: FastingDialogFragment =
                    FastingDialogFragment()
                overlapDialog.useFullScreenTheme()
                val listener: DialogCallbackWrapper =
                    DialogCallbackWrapper(
                        activity,
                        endTimeMs,
                        dialogCallback
                    )
                overlapDialog.listener = listener
                overlapDialog.show(fragmentManager)
                overlapDialog.dismissCallback = (
                    DismissAction(
                        activity,
                        2
                    )::invoke
                )
            }
            return
        }

        val viewModel: QuickFastViewModel? =
            activity.viewModel
        if (viewModel != null) {
            viewModel.setStartTime(activity, baseTimestamp)
        }
        // The event suffix is the picked time formatted with the pattern from StringDecoder.a in
        // the default locale, with regex matches replaced, appended to edit_start_dialog_save_.
        // Because of this, the device locale can change the logged event name.
        val dateFormat: SimpleDateFormat = SimpleDateFormat(
            StringDecoder.a("", ""), Locale.getDefault()
        )
        val formatted: String = dateFormat.format(Date(baseTimestamp))
        val regex: Regex = Regex(StringDecoder.a("", ""))
        val suffix: String = formatted.replace(regex, StringDecoder.a("", ""))
        val eventName: String = "edit_start_dialog_save_$suffix"
        AnalyticsEvents.logItemWithSuffix(
            activity,
            StringDecoder.a("", ""),
            eventName
        )
    }
}
