/*
 * Applies a time picked in the fast start picker. The picked millis can first be adjusted. The
 * result is then compared with a calendar built from startTime. If it differs, a history overlap
 * either opens a FastingDialogFragment that wraps SettingsDialogActions, or the view model edits
 * the start time at once. Whatever happens to the edit, an analytics event built from the raw
 * input is logged at the end.
 */
package app.fasting.ui

import app.analytics3.AnalyticsEvents
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.common.FeatureFlags
import app.prefs.FastingHistoryRepository
import app.prefs.FastingPlanManager
import app.picker.FastingDialogFragment
import app.text.StringDecoder
import app.calendar.CalendarUtils
import app.util2.DateUtils
import app.util2.DialogCallbackWrapper as FastingDialogCallback
import app.fasting.viewmodel2.SettingsDialogActions
import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastsFragment2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * FastPlanClickHandler passes isCircadianPlan as useLocalTime and its feature flag as isEdit.
 */
class DateChangeHandler(
    private val useLocalTime: Boolean,
    private val view: View,
    private val fragment: FastsFragment2,
    private val startTime: Long,
    private val isEdit: Boolean,
    private val context: FragmentActivity
) : (Long) -> Unit {

    override fun invoke(input: Long) {
        var selectedMillis = input
        // Only the edit uses the adjusted value; the logging at the end formats the unadjusted
        // input.
        if (useLocalTime) {
            selectedMillis = DateUtils.CalendarHelper.adjustToFirstRecord(
                view.context,
                input
            )
        }

        // With no view model the edit is skipped, but the final logging still runs.
        fragment.viewModel?.let { viewModel ->
            val context: Context = view.context
            val fragmentManager = fragment.parentFragmentManager
            val originCalendar = Calendar.getInstance()
            val currentCalendar: Calendar =
                CalendarUtils.getCalendarFor(originCalendar, startTime, selectedMillis)

            // Nothing to do when both calendars point to the same minute
            if (originCalendar[Calendar.YEAR] != currentCalendar[Calendar.YEAR]
                || originCalendar[Calendar.DAY_OF_YEAR] != currentCalendar[Calendar.DAY_OF_YEAR]
                || originCalendar[Calendar.HOUR_OF_DAY] != currentCalendar[Calendar.HOUR_OF_DAY]
                || originCalendar[Calendar.MINUTE] != currentCalendar[Calendar.MINUTE]
            ) {
                // The pair's first value flags an overlap with recorded history, and its second
                // value is handed to the dialog callback.
                val pair =
                    FastingHistoryRepository.getInstance(context)
                        .findOverlappingEnd(selectedMillis, null)
                if (pair.first) {
                    val flagEnabled = FeatureFlags.isEnabled(
                        FastingPlanManager.getInstance(
                            context
                        ).phase
                    )
                    // The flag from the plan phase chooses the logged event and is also passed
                    // into SettingsDialogActions.
                    if (flagEnabled) {
                        AnalyticsEvents.logItemWithContext(context, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    } else {
                        AnalyticsEvents.logItemWithContext(context, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    }

                    val overlapEnd = pair.second
                    // The adjusted millis go to the dialog action, so the start is changed only
                    // once the user answers the overlap dialog.
                    val listener = SettingsDialogActions(flagEnabled, context, viewModel, selectedMillis)
                    val dialog = FastingDialogFragment()
                    dialog.useFullScreenTheme()
                    dialog.listener = FastingDialogCallback(context, overlapEnd, listener)
                    dialog.show(fragmentManager)
                } else {
                    // No overlap: the start time is written straight away, with no confirmation.
                    viewModel.editStartTime(context, selectedMillis)
                }
            }
        }

        val simpleDateFormats =
            SimpleDateFormat(StringDecoder.decode("", ""), Locale.getDefault())
        val replaceAll = simpleDateFormats.format(Date(input))
        val eventMessage = Regex(StringDecoder.decode("", "")).replace(replaceAll, StringDecoder.decode("", ""))
        if (isEdit) {
            AnalyticsEvents.logItemWithContext(this@DateChangeHandler.context, StringDecoder.decode("", ""), "edit_start_dialog_save_$eventMessage")
        } else {
            AnalyticsEvents.logItemWithContext(this@DateChangeHandler.context, StringDecoder.decode("", ""), "edit_start_dialog_save_$eventMessage")
        }
    }
}
