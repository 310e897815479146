package app.fasting.reminder

import valtaria.weightloss.fastingtracker.yazio.R
import java.util.Calendar

/**
 * Reminder 48 hours after the end time of a standard-plan fast.
 *
 * Only shows for standard plans ([FastingPlanType.QUICK_FAST_CUSTOM] excluded).
 */
class TwoDayReminder(typeId: Int) : ReminderType(typeId) {

    override fun getTitleResIds(): Array<Int> = arrayOf(
        R.string.fasted_for_two_days,
        R.string.fasted_for_two_days_1
    )

    override fun getMessageResIds(): Array<Int> = arrayOf(
        R.string.youve_been_fasting_for_48_hours,
        R.string.youve_been_fasting_for_48_hours_1
    )

    override fun shouldShow(fi: FastingReminderInfoBean): Boolean {
        if (!isFastingStandard(fi)) return false
        // Trigger 48 hours (2 days) after the end time
        val effectiveEnd = fi.endTime + 172800000L
        if (effectiveEnd - System.currentTimeMillis() <= 5000L) return false
        return true
    }

    override fun computeNextTime(fi: FastingReminderInfoBean): Long {
        // Trigger 48 hours (2 days) after the end time
        val triggerTime = fi.endTime + 172800000L
        val c = Calendar.getInstance()
        c.timeInMillis = triggerTime
        c.set(Calendar.MILLISECOND, 0)
        return c.timeInMillis
    }
}
