/*
 * Builds the reminder set at the user-chosen time, reusing the start-now title and message. It
 * applies only while the state is FastingState.EATING.
 */
package app.fasting.reminder

import app.fasting.state.FastingState
import java.util.Calendar

/**
 * 用户设置的提醒时间点策略
 */
class UserSetReminderStrategy(typeId: Int) : ReminderType(typeId) {
    override fun getTitleResIds(): Array<Int> {
        return arrayOf(
            app.R.string.fasting_notification_start_now_title
        )
    }

    override fun getMessageResIds(): Array<Int> {
        return arrayOf(
            app.R.string.fasting_notification_start_now_message
        )
    }

    override fun shouldShow(fastingReminderInfoBean: FastingReminderInfoBean): Boolean {
        // All four conditions must hold. A false userSetReminder, or a time of 0 or below, returns
        // false before the time test. A chosen time within five seconds is skipped.
        return fastingReminderInfoBean.fastingProcessingState == FastingState.EATING
                && fastingReminderInfoBean.userSetReminder
                && fastingReminderInfoBean.userSetReminderTime > 0
                && fastingReminderInfoBean.userSetReminderTime - System.currentTimeMillis() > 5000L
    }

    override fun computeNextTime(fastingReminderInfoBean: FastingReminderInfoBean): Long {
        val calendar = Calendar.getInstance().apply {
            // The stored time is used as given, with only the milliseconds cleared.
            timeInMillis = fastingReminderInfoBean.userSetReminderTime
            set(Calendar.MILLISECOND, 0)
        }
        return calendar.timeInMillis
    }
}
