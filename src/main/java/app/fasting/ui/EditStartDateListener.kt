/*
 * Handles a time picked for the start of the current fast. When a view model is present and the
 * picked time changes the minute, it either saves the new start through the view model or, if the
 * history repository reports an overlap, opens a full-screen conflict dialog carrying the
 * overlapping id. Whatever happened before, it then formats the picked time, rewrites it with a
 * decoded regex and logs it as an analytics suffix. FastStartClickListener builds it and sets it
 * as a date-time picker's time callback.
 */
package app.fasting.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.analytics3.AnalyticsEvents
import app.common.FeatureFlags
import app.fasting.viewmodel2.ItemDialogActions
import app.ui.ListRequestHandler
import app.picker.FastingDialogFragment
import app.prefs.FastingHistoryRepository
import app.prefs.FastingPlanManager
import app.text.StringDecoder
import app.calendar.CalendarUtils
import app.util2.DialogCallbackWrapper
import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastsFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * startTime is the start read from the plan before the picker opened, and showSaved only selects
 * the logging branch. activity supplies the context for the final log, while view supplies the
 * context for the repository and dialog work.
 */
class EditStartDateListener(

    private val page: FastsFragment,
    private val view: View,
    private val startTime: Long,
    private val showSaved: Boolean,
    private val activity: FragmentActivity

) : (Long) -> Unit {

    /**
     * endTime is the newly picked timestamp in milliseconds, taken as the proposed new start.
     */
    override fun invoke(endTime: Long) {

        val a = page

        val vm = a.viewModel

        // Without a view model nothing is saved and no dialog opens, but the logging at the end
        // still runs.
        if (vm != null) {

            val ctx = view.context
            val fm = a.childFragmentManager

            val cal = java.util.Calendar.getInstance()

            val pSt = startTime
            val pEt = endTime

            // cal holds the current time and is compared field by field against the calendar that
            // adjustCalendar returns for the old start and the picked time.
            val calendar = CalendarUtils.adjustCalendar(
                cal,
                pSt,
                pEt
            )

            // only act when the picked time differs from the current start down to the minute
            val changed =

                cal.get(
                    java.util.Calendar.YEAR
                ) !=

                        calendar.get(
                            java.util.Calendar.YEAR
                        ) ||

                        cal.get(
                            java.util.Calendar.DAY_OF_YEAR
                        ) !=

                        calendar.get(
                            java.util.Calendar.DAY_OF_YEAR
                        ) ||

                        cal.get(
                            java.util.Calendar.HOUR_OF_DAY
                        ) !=

                        calendar.get(
                            java.util.Calendar.HOUR_OF_DAY
                        ) ||

                        cal.get(
                            java.util.Calendar.MINUTE
                        ) !=

                        calendar.get(
                            java.util.Calendar.MINUTE
                        )

            // Seconds and milliseconds are ignored: if the compared calendars read 10:15:05 and
            // 10:15:40, this counts as unchanged and skips both the save and the dialog.
            if (changed) {

                val repo =
                    FastingHistoryRepository
                        .get(ctx)

                // The first element must be a Boolean and the second a Number, or the casts below
                // throw ClassCastException.
                val pair =
                    repo.findOverlappingEnd(
                        pEt,
                        null
                    )

                if (pair.first as Boolean) {

                    val mode =
                        FastingPlanManager
                            .getInstance(ctx)
                            .phase

                    val phase =
                        FeatureFlags.isEnabled(mode)

                    if (phase) {

                        AnalyticsEvents.logItemWithSuffix(
                            ctx,
                            StringDecoder.decode("", ""),
                            ListRequestHandler.resolveString(
                                "",
                                "",
                                ctx,
                                "context",
                                "setItem"
                            )
                        )

                    } else {

                        AnalyticsEvents.logItemWithSuffix(
                            ctx,
                            StringDecoder.decode("", ""),
                            ListRequestHandler.resolveString(
                                "",
                                "",
                                ctx,
                                "context",
                                "setItem"
                            )
                        )
                    }

                    // Reading it as Number lets the repository return either an Int or a Long id,
                    // and toLong widens it for the wrapper.
                    val conflictId =
                        pair.second as Number

                    // The actions hold the flag result, context, view model and picked time. The
                    // wrapper pairs them with the overlapping id and becomes the dialog's listener
                    // before show is called.
                    val actions =
                        ItemDialogActions(
                            phase,
                            ctx,
                            vm,
                            pEt
                        )

                    val dialog =
                        FastingDialogFragment()

                    dialog.useFullScreenTheme()

                    val wrapper =
                        DialogCallbackWrapper(
                            ctx,
                            conflictId.toLong(),
                            actions
                        )

                    dialog.listener = wrapper

                    // The dialog goes on the page's child fragment manager, so it is tied to the
                    // fragment's lifecycle rather than the activity's.
                    dialog.show(fm)

                } else {

                    // With no overlap the picked time is saved directly, without a dialog.
                    vm.setCustomStartTime(
                        ctx,
                        pEt
                    )
                }
            }
        }

        // The picked time is formatted, not the earlier start, so the logged suffix reflects the
        // choice even when nothing was saved.
        val nr =
            SimpleDateFormat(
                StringDecoder.decode("", ""),
                Locale.getDefault()
            ).format(Date(endTime))

        // The formatted date is rewritten with the decoded pattern and replacement before it is
        // appended to the event name.
        val raw =
            Regex(
                StringDecoder.decode("", "")
            ).replace(
                nr,
                StringDecoder.decode("", "")
            )

        val stripped = raw

        if (showSaved) {

            val ctx = activity

            AnalyticsEvents.logItemWithSuffix(
                ctx,
                StringDecoder.decode("", ""),
                "edit_start_dialog_save_$stripped"
            )

        } else {

            val ctx = activity

            AnalyticsEvents.logItemWithSuffix(
                ctx,
                StringDecoder.decode("", ""),
                "edit_start_dialog_save_$stripped"
            )
        }
    }
}
