/*
 * Builds the reminder set one hour after the fast's end time while the state is
 * FastingState.Fasting. computeNextTime returns the end time plus 3,600,000 ms, cut to whole
 * seconds.
 */
package app.fasting.reminder

import app.fasting.state.FastingState
import java.util.Calendar

/**
 * 禁食结束后1小时提醒策略
 */
class PostFastReminderStrategy(typeId: Int) : ReminderType(typeId) {
    override fun getTitleResIds(): Array<Int> {
        return arrayOf(
            app.R.string.fasting_notification_post_fasting_1h_reward_you_title_1,
            app.R.string.fasting_notification_post_fasting_1h_reward_you_title_2,
            app.R.string.fasting_notification_post_fasting_1h_reward_you_title_3
        )
    }

    override fun getMessageResIds(): Array<Int> {
        return arrayOf(
            app.R.string.fasting_notification_post_fasting_1h_reward_you_message_1,
            app.R.string.fasting_notification_post_fasting_1h_reward_you_message_2,
            app.R.string.fasting_notification_post_fasting_1h_reward_you_message_3
        )
    }

    override fun shouldShow(fastingReminderInfoBean: FastingReminderInfoBean): Boolean {
        // The time check measures the post-fast trigger, not the end time. With end 20:00 and now
        // 20:30, 30 minutes remain, so the result can still be true after the end time has passed.
        return fastingReminderInfoBean.fastingProcessingState == FastingState.Fasting
                && fastingReminderInfoBean.fastingEndTime + 3600000L - System.currentTimeMillis() > 5000L
    }

    override fun computeNextTime(fastingReminderInfoBean: FastingReminderInfoBean): Long {
        val calendar = Calendar.getInstance().apply {
            // Example: end 20:00:00.750 gives a trigger of 21:00:00.000.
            timeInMillis = fastingReminderInfoBean.fastingEndTime + 3600000L
            set(Calendar.MILLISECOND, 0)
        }
        return calendar.timeInMillis
    }
}
