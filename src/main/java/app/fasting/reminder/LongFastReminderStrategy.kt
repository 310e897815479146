/*
 * Builds the reminder set ten hours after the fast starts, only for fasts that pass isFasting and
 * whose planned length is over ten hours.
 */
package app.fasting.reminder

import java.util.Calendar

/**
 * 开始禁食长时提醒策略
 */
class LongFastReminderStrategy(typeId: Int) : ReminderType(typeId) {
    override fun getTitleResIds(): Array<Int> {
        return arrayOf(
            app.R.string.fasting_notification_long_fasting_title_1,
            app.R.string.fasting_notification_long_fasting_title_2
        )
    }

    override fun getMessageResIds(): Array<Int> {
        return arrayOf(
            app.R.string.fasting_notification_long_fasting_message_1,
            app.R.string.fasting_notification_long_fasting_message_2
        )
    }

    override fun shouldShow(fastingReminderInfoBean: FastingReminderInfoBean): Boolean {
        // 36,000,000 ms is ten hours, so a 16-hour fast from 08:00 triggers at 18:00. A fast of
        // exactly 10 hours fails the strictly-greater length test. The third check skips triggers
        // less than five seconds away.
        return isFasting(fastingReminderInfoBean)
                && fastingReminderInfoBean.fastingEndTime - fastingReminderInfoBean.fastingStartTime > 36000000L
                && fastingReminderInfoBean.fastingStartTime + 36000000L - System.currentTimeMillis() > 5000L
    }

    override fun computeNextTime(fastingReminderInfoBean: FastingReminderInfoBean): Long {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = fastingReminderInfoBean.fastingStartTime + 36000000L
            set(Calendar.MILLISECOND, 0)
        }
        return calendar.timeInMillis
    }
}
