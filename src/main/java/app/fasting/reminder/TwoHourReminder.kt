package app.fasting.reminder

import valtaria.weightloss.fastingtracker.yazio.R
import java.util.Calendar

/**
 * Reminder 2 hours after the end time of a standard-plan fast.
 *
 * Only shows for standard plans ([FastingPlanType.QUICK_FAST_CUSTOM] excluded).
 */
class TwoHourReminder(typeId: Int) : ReminderType(typeId) {

    override fun getTitleResIds(): Array<Int> = arrayOf(
        R.string.fasting_for_2h_title,
        R.string.fasting_for_2h_title_1
    )

    override fun getMessageResIds(): Array<Int> = arrayOf(
        R.string.fasting_for_2h_message,
        R.string.fasting_for_2h_message_1
    )

    override fun shouldShow(fi: FastingReminderInfoBean): Boolean {
        if (!isFastingStandard(fi)) return false
        // Trigger 2 hours after the end time
        val triggerTime = fi.endTime + 7200000L
        if (triggerTime - System.currentTimeMillis() <= 5000L) return false
        return true
    }

    override fun computeNextTime(fi: FastingReminderInfoBean): Long {
        // Trigger 2 hours after the end time
        val triggerTime = fi.endTime + 7200000L
        val c = Calendar.getInstance()
        c.timeInMillis = triggerTime
        c.set(Calendar.MILLISECOND, 0)
        return c.timeInMillis
    }
}
