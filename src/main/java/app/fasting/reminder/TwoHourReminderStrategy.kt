/*
 * Builds the reminder set two hours (7,200,000 ms) after the fast starts when isFasting passes.
 * shouldShow and computeNextTime both derive from the start time plus that offset.
 */
package app.fasting.reminder

import java.util.Calendar

/**
 * 开始禁食2小时提醒策略
 */
class TwoHourReminderStrategy(typeId: Int) : ReminderType(typeId) {
    override fun getTitleResIds(): Array<Int> {
        return arrayOf(
            app.R.string.fasting_notification_two_h_reminder_title
        )
    }

    override fun getMessageResIds(): Array<Int> {
        return arrayOf(
            app.R.string.fasting_notification_two_h_reminder_message
        )
    }

    override fun shouldShow(fastingReminderInfoBean: FastingReminderInfoBean): Boolean {
        // With start 08:00 and now 09:59:57, 3 s remain, which is under 5000 ms, so the result is
        // false. At 09:59:00 the result is true.
        return isFasting(fastingReminderInfoBean) && fastingReminderInfoBean.fastingStartTime + 7200000L - System.currentTimeMillis() > 5000L
    }

    override fun computeNextTime(fastingReminderInfoBean: FastingReminderInfoBean): Long {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = fastingReminderInfoBean.fastingStartTime + 7200000L
            set(Calendar.MILLISECOND, 0)
        }
        return calendar.timeInMillis
    }
}
