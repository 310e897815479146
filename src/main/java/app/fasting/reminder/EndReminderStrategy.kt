/*
 * Builds the reminder set one hour (3,600,000 ms) before the fast's end time, for fasts that pass
 * isFastingStandard. shouldShow requires that instant to be more than five seconds ahead, and
 * computeNextTime returns the same instant cut to whole seconds. isAvailable reports the
 * FastingPrefs flag isOneHourBeforeEndNotificationOpen, and getMessages turns one shared index
 * into a title and message pair.
 */
package app.fasting.reminder

import app.fasting.prefs.FastingPrefs
import android.content.Context
import app.util.ConfigHolder
import java.util.Calendar

/**
 * 禁食结束前1小时提醒策略
 */
class EndReminderStrategy(typeId: Int) : ReminderType(typeId) {
    override fun getTitleResIds(): Array<Int> {
        return arrayOf(
            app.R.string.fasting_notification_end_1_hour_left_title_1,
            app.R.string.fasting_notification_end_1_hour_left_title_2,
            app.R.string.fasting_notification_end_1_hour_left_title_3
        )
    }

    override fun getMessageResIds(): Array<Int> {
        return arrayOf(
            app.R.string.fasting_notification_end_1_hour_left_message_1,
            app.R.string.fasting_notification_end_1_hour_left_message_1,
            app.R.string.fasting_notification_end_1_hour_left_message_1
        )
    }

    /**
     * Example: end 10:00:00.500 and now 08:59:56.000 give 09:00:00.500 minus now = 4.5 s, which is
     * not over 5000 ms, so this returns false.
     */
    override fun shouldShow(fastingReminderInfoBean: FastingReminderInfoBean): Boolean {
        return isFastingStandard(fastingReminderInfoBean) &&
                fastingReminderInfoBean.fastingEndTime - 3600000L - System.currentTimeMillis() > 5000L
    }

    override fun isAvailable(context: Context): Boolean {
        return FastingPrefs.getInstance(context).isOneHourBeforeEndNotificationOpen
    }

    override fun computeNextTime(fastingReminderInfoBean: FastingReminderInfoBean): Long {
        // Clearing MILLISECOND truncates, so 09:00:00.500 becomes 09:00:00.000, up to 999 ms
        // earlier than the instant shouldShow tested.
        val calendar = Calendar.getInstance().apply {
            timeInMillis = fastingReminderInfoBean.fastingEndTime - 3600000L
            set(Calendar.MILLISECOND, 0)
        }
        return calendar.timeInMillis
    }

    override fun getMessages(context: Context, texts: Array<String>): Array<String> {
        return try {
            val msgIds = getMessageResIds()
            val titleIds = getTitleResIds()
            // The same index selects both title and message, and every message position holds the
            // same resource. An index outside 0..2 throws inside the try and yields two empty
            // strings.
            val index = ConfigHolder.shared.nextInt(3)
            val titleRes = titleIds[index]
            val msgRes = msgIds[index]

            // Only the third title takes a time argument
            if (index == 2) {
                val endTime = this.readLong(context, endKey)
                val endTimeProcessed = if (this.enabled) {
                    if (endTime == 0L) "" else getTimeFormat(context).format(endTime)
                } else {
                    getTimeFormat(context).format(System.currentTimeMillis())
                }
                val title = context.getString(titleRes, endTimeProcessed)
                arrayOf(title, context.getString(msgRes))
            } else {
                arrayOf(context.getString(titleRes), context.getString(msgRes))
            }
        } catch (e: Exception) {
            arrayOf("", "")
        }
    }

}
