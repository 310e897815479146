/*
 * Builds the reminder set at the exact fast start time when isFasting passes. isAvailable reports
 * the FastingPrefs flag isStartFastingNotificationOpen.
 */
package app.fasting.reminder

import app.fasting.prefs.FastingPrefs
import android.content.Context
import java.util.Calendar

/**
 * 禁食开始原时提醒策略
 */
class StartReminderStrategy(typeId: Int) : ReminderType(typeId) {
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
        // Only starts more than five seconds in the future pass. A start time already reached, or
        // exactly 5000 ms away, returns false.
        return isFasting(fastingReminderInfoBean) && fastingReminderInfoBean.fastingStartTime - System.currentTimeMillis() > 5000L
    }

    override fun isAvailable(context: Context): Boolean {
        return FastingPrefs.getInstance(context).isStartFastingNotificationOpen
    }

    override fun computeNextTime(fastingReminderInfoBean: FastingReminderInfoBean): Long {
        val calendar = Calendar.getInstance().apply {
            // Milliseconds are dropped, so 12:00:00.900 becomes 12:00:00.000.
            timeInMillis = fastingReminderInfoBean.fastingStartTime
            set(Calendar.MILLISECOND, 0)
        }
        return calendar.timeInMillis
    }
}
