/*
 * Builds the reminder set at the exact fast end time while the state is FastingState.Fasting.
 * shouldShow requires that end time to be more than five seconds ahead of now, and computeNextTime
 * returns it cut to whole seconds. getMessages turns one shared index into a title and message
 * pair and passes a time into the third title only.
 */
package app.fasting.reminder

import android.content.Context
import app.util.ConfigHolder
import app.fasting.state.FastingState
import java.util.Calendar

/**
 * 禁食结束原时提醒策略
 */
class FastCompletedReminderStrategy(typeId: Int) : ReminderType(typeId) {
    override fun getTitleResIds(): Array<Int> {
        return arrayOf(
            app.R.string.fasting_notification_enough_to_eat_title_1,
            app.R.string.fasting_notification_enough_to_eat_title_2,
            app.R.string.fasting_notification_enough_to_eat_title_3
        )
    }

    override fun getMessageResIds(): Array<Int> {
        return arrayOf(
            app.R.string.fasting_notification_enough_to_eat_message_1,
            app.R.string.fasting_notification_enough_to_eat_message_2,
            app.R.string.fasting_notification_enough_to_eat_message_3
        )
    }

    override fun shouldShow(fastingReminderInfoBean: FastingReminderInfoBean): Boolean {
        // A fast that has already ended, or ends within 5000 ms, is skipped: end 12:00:04 and now
        // 12:00:00 leave 4 s, so this returns false.
        return fastingReminderInfoBean.fastingProcessingState == FastingState.Fasting
                && fastingReminderInfoBean.fastingEndTime - System.currentTimeMillis() > 5000L
    }

    override fun computeNextTime(fastingReminderInfoBean: FastingReminderInfoBean): Long {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = fastingReminderInfoBean.fastingEndTime
            set(Calendar.MILLISECOND, 0)
        }
        return calendar.timeInMillis
    }

    override fun getMessages(context: Context, texts: Array<String>): Array<String> {
        return try {
            val msgIds = getMessageResIds()
            val titleIds = getTitleResIds()
            val index = ConfigHolder.shared.nextInt(3)
            val titleRes = titleIds[index]
            val msgRes = msgIds[index]

            // Only the third title takes a time argument
            if (index == 2) {
                val endTime = this.readLong(context, endKey)
                // The title argument depends on two values. If enabled is true and the stored
                // value is 0, it is an empty string. If enabled is true and the value is nonzero,
                // the stored value is formatted. If enabled is false, the current time is
                // formatted.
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
            // Any exception, such as an out-of-range index or a missing string resource, yields
            // two empty strings instead of propagating.
            arrayOf("", "")
        }
    }
}
