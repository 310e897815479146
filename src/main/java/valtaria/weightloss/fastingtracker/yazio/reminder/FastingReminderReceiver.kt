/*
 * When a reminder broadcast arrives, the receiver first logs that it was received. If the intent
 * carries a positive integer state, a fasting notification may follow. It is skipped in
 * do-not-disturb or when the manager declines that state. After it is shown, the state is marked
 * as shown and an analytics event is logged. A null context skips everything.
 */
package valtaria.weightloss.fastingtracker.yazio.reminder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.analytics3.AnalyticsEvents
import app.feedback.LogHolder
import app.prefs.FastingReminderManager
import app.text.StringDecoder
import reminder.ReminderHelper

class FastingReminderReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        context?.let {
            try {
                // Logging has its own try, so a logging failure cannot block the notification path
                // below.
                LogHolder.logger.log(context, StringDecoder.decode("", ""))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        context?.let{
            // A null intent or missing extra yields -1, and zero also fails the test. For example,
            // a state of 2 goes on, while 0 or -1 stops here.
            if ((intent?.getIntExtra(StringDecoder.decode("", ""), -1) ?: -1) > 0) {
                FastingReminderManager.getInstance()
                try {
                    val state = intent?.getIntExtra(StringDecoder.decode("", ""), -1) ?: -1

                    LogHolder.logger.log(context, "showFastingNotification:$state")

                    if (ReminderHelper.isInDoNotDisturb()) {
                        LogHolder.logger
                            .log(context, "showFastingNotification,do not disturb")
                        // This return leaves markReminderShown uncalled for this state.
                        return
                    }
                    if (FastingReminderManager.canShowNotification(
                            context,
                            state
                        )
                    ) {
                        FastingReminderManager.getInstance()
                            .showNotification(context, state)
                        // The mark comes after showNotification, so an exception while showing
                        // jumps to the catch and the state stays unmarked.
                        FastingReminderManager
                            .markReminderShown(context, state)
                        AnalyticsEvents.logItemWithSuffix(
                            context, StringDecoder.decode("", ""), "fasting_enter_notification_show"
                        )
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }


    }
}
