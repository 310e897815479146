/*
 * Builds the reminder set one hour before the fast's start time, gated by isFasting. isAvailable
 * reports the FastingPrefs flag isOneHourBeforeStartNotificationOpen.
 */
package app.fasting.reminder

import app.fasting.prefs.FastingPrefs
import android.content.Context
import java.util.Calendar

/**
 * 开始禁食前1小时提醒策略
 */
class PreStartReminderStrategy(typeId: Int) : ReminderType(typeId) {
    override fun getTitleResIds(): Array<Int> {
        return arrayOf(
            app.R.string.fasting_notification_pre_start_title_1,
            app.R.string.fasting_notification_pre_start_title_2
        )
    }

    override fun getMessageResIds(): Array<Int> {
        return arrayOf(
            app.R.string.fasting_notification_pre_start_message,
            app.R.string.fasting_notification_pre_start_message
        )
    }

    override fun shouldShow(fastingReminderInfoBean: FastingReminderInfoBean): Boolean {
        // This equals start minus one hour being over 5000 ms ahead. With start 09:00 and now
        // 07:59:50, 3,610 s remain, which is above 3,605 s, so the result is true. At 07:59:56,
        // 3,604 s remain, so the result is false.
        return isFasting(fastingReminderInfoBean)
                && fastingReminderInfoBean.fastingStartTime - System.currentTimeMillis() > 3600000L + 5000L
    }

    override fun isAvailable(context: Context): Boolean {
        return FastingPrefs.getInstance(context)
            .isOneHourBeforeStartNotificationOpen
    }

    override fun computeNextTime(fastingReminderInfoBean: FastingReminderInfoBean): Long {
        val calendar = Calendar.getInstance().apply {
            // Cut to whole seconds, this is the instant the check in shouldShow measured against.
            timeInMillis = fastingReminderInfoBean.fastingStartTime - 3600000L
            set(Calendar.MILLISECOND, 0)
        }
        return calendar.timeInMillis
    }
}
