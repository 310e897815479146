/*
 * Routes LiveData changes to one of several handlers chosen by the kind given at construction.
 * Kind 0 refreshes the user info on a MinePanelHolder. Kind 2 clears a loading flag on
 * CustomStartTimeViewModel when the plan id is 2. Every other kind, 1 included, goes to the step
 * handler, which compares an incoming step record with the viewed day's latest record and with the
 * stored list, and rebuilds the list items when anything changed.
 */
package app.ui

import androidx.lifecycle.Observer
import app.callbacks3.ScopedDataStore
import app.calendar.CalendarUtils
import app.data.StepRecordWithGoal
import app.fasting.viewmodel2.CustomStartTimeViewModel
import app.flags.PersonalDataFlags
import app.http.AppLogger
import app.minepage.StepHistoryViewModel
import app.common.ListUtils
import app.util2.FastingPlanSettings
import foodsearch.HealthSyncViewModel
import java.util.Calendar

/**
 * The receiver type must match the kind, or the handler's first cast throws ClassCastException.
 */
class SwitchObserver2(
    private val target: Any,
    private val kind: Int,
) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(arg0: Any?) {
        when (kind) {
            // With the case for 1 disabled, a kind of 1 now reaches the else branch and the step
            // handler.
            0 -> invoke0(arg0)
            // unreachable merged case (no caller constructs kind 1; see invoke1 below)
            // 1 -> invoke1(arg0)
            2 -> invoke2(arg0)
            else -> invoke3(arg0)
        }
    }

    private fun invoke0(arg0: Any?): Unit {
        val holder: MinePanelHolder = target as MinePanelHolder

        holder.refreshUserInfo()
    }

    // unreachable merged case (no caller constructs kind 1; needs PersonalDataFlags.isEnabled)
    // private fun invoke1(arg0: Any?): Unit {
        // val target: HealthSyncViewModel = target as HealthSyncViewModel
        // val it = arg0 as Int?

        // if (PersonalDataFlags.isEnabled(it!!)) {
            // target.enabled.setValue(true)
        // }
    // }

    private fun invoke2(arg0: Any?): Unit {
        val target: CustomStartTimeViewModel = target as CustomStartTimeViewModel
        val it = arg0 as FastingPlanSettings?

        if (it!!.planId == 2) {
            target.loading6.setValue(false)
        }
    }

    private fun invoke3(arg0: Any?): Unit {
        val it = arg0 as StepRecordWithGoal
        val viewModel = target as StepHistoryViewModel
        val logTag = viewModel.logTag

        val currentDayTime = viewModel.anchorTime
        val currentTime = System.currentTimeMillis()
        val todayCalendar = Calendar.getInstance()
        // Builds a calendar from the anchor time and the current time, to be compared with today
        // below.
        val dayCalendar = CalendarUtils.withTimes(todayCalendar, currentDayTime, currentTime)

        // Only a step update for the shown day is compared with the stored one.
        var bl = if (todayCalendar[Calendar.DAY_OF_YEAR] == dayCalendar[Calendar.DAY_OF_YEAR]
            && todayCalendar[Calendar.MONTH] == dayCalendar[Calendar.MONTH]
            && todayCalendar[Calendar.YEAR] == dayCalendar[Calendar.YEAR]
        ) {
            // With no previous latestRecord the update counts as changed; in both cases the
            // incoming record replaces latestRecord.
            val changed = viewModel.latestRecord?.let { todayData ->
                StepHistoryViewModel.isChanged(todayData, it)
            } ?: true
            viewModel.latestRecord = it
            changed
        } else {
            false
        }

        // With no data or no foods list the handler returns here, so no log line is written and
        // buildItems is skipped, even when the viewed day's record changed.
        val list = ScopedDataStore.getData(viewModel.dataSource)?.foods ?: return
        for (item in ListUtils.copyOf(list)) {
            val sameDayCalendar = Calendar.getInstance()
            // Each stored item's time is paired with the update's time, and both assertions throw
            // if either stepInfo.time is null.
            val event2Calendar = CalendarUtils.withTimes(
                sameDayCalendar,
                item.stepInfo.time!!,
                it.stepInfo.time!!,
            )
            if (sameDayCalendar[Calendar.DAY_OF_YEAR] == event2Calendar[Calendar.DAY_OF_YEAR]
                && sameDayCalendar[Calendar.MONTH] == event2Calendar[Calendar.MONTH]
                && sameDayCalendar[Calendar.YEAR] == event2Calendar[Calendar.YEAR]
            ) {
                // Matching items are updated in place with the new steps and goal, so the list
                // that buildItems reads already holds them.
                if (StepHistoryViewModel.isChanged(item, it)) {
                    item.stepInfo.steps = it.stepInfo.steps
                    item.dailyGoal = it.dailyGoal
                    bl = true
                }
            }
        }
        if (bl) {
            AppLogger.log(
                "I08nQTZfN1QkUDxVKEQOVHTk1ouSu_jmwaWjlPUstLn85fOOhpzk6MeBhojP5tmw2KHZ6eui",
                "l7wcodRf",
                "msg",
                logTag,
                "tag",
            )
            // Runs once after the loop, however many items changed.
            viewModel.buildItems()
        }
    }
}
