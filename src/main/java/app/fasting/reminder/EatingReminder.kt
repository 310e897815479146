/*
 * Schedules a reminder for sessions in the eating state, due one day after the stored end time of
 * the fast. shouldShow rejects other states and trigger points no more than five seconds ahead.
 * computeNextTime returns that same instant with the milliseconds cleared.
 */
package app.fasting.reminder

import app.fasting.state.FastingState
import valtaria.weightloss.fastingtracker.yazio.R
import java.util.Calendar

/**
 * Reminder for the eating state, triggered 24 hours after the fasting end time.
 */
class EatingReminder(typeId: Int) : ReminderType(typeId) {

    override fun getTitleResIds(): Array<Int> = arrayOf(
        R.string.your_eating_window_has_ended,
        R.string.congratulations_fasting_time_is_up
    )

    override fun getMessageResIds(): Array<Int> = arrayOf(
        R.string.remember_to_log_your_meal_to_stay_on_track,
        R.string.remember_to_log_your_meal_to_stay_on_track
    )

    override fun shouldShow(fi: FastingReminderInfoBean): Boolean {
        if (fi.processingState != FastingState.EATING) return false
        val effectiveEnd = fi.endTime + 86400000L  // 24-hour window
        // Returns false when the trigger is already past or at most 5000 ms away; with endTime
        // 1,000,000 the trigger is 87,400,000.
        if (effectiveEnd - System.currentTimeMillis() <= 5000L) return false
        return true
    }

    override fun computeNextTime(fi: FastingReminderInfoBean): Long {
        // Trigger 24 hours after the end time
        val c = Calendar.getInstance()
        c.timeInMillis = fi.endTime + 86400000L
        // Clearing milliseconds makes the trigger fall on a whole second.
        c.set(Calendar.MILLISECOND, 0)
        return c.timeInMillis
    }
}
