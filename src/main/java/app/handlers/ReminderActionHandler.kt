/*
 * Handles five actions by kind: showing a back-to-app reminder from the notification debug screen,
 * forwarding back presses for two guide fragments, and storing two integer prefs through
 * FastingPrefs. The reminder branch checks the AppSettings toggle and then notification permission
 * before building a notification, posting it with id 5235 and handing the same id to
 * FastingReminderManager with a 1000 ms delay. Each skip or failure in that branch is logged
 * rather than thrown.
 */
package app.handlers

import android.view.View
import androidx.core.app.NotificationManagerCompat
import app.guide.CategoryDetailFragment
import app.guide.FastingProgressFragment2
import valtaria.weightloss.fastingtracker.yazio.base.test.NotificationDebugActivity
import app.log.logCommon
import app.log.logException
import app.prefs.AppSettings
import app.prefs.FastingReminderManager
import app.text.LogTagHelper
import reminder.FastingNotifier
import app.fasting.prefs.FastingPrefs
import app.text.StringDecoder
import app.ui.DispatchFunction1Alt

class ReminderActionHandler(val target: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val arg = input as View
                val activity = target as NotificationDebugActivity
                try {
                    logCommon(StringDecoder.decode("", ""))
                    val settings = AppSettings.getInstance(activity)
                    // With back-app reminders disabled, only a log line is written and nothing is
                    // posted.
                    if (!settings.backAppReminderEnabled) {
                        logCommon(StringDecoder.decode("", ""))
                    } else {
                        var notificationsAuthorized: Boolean
                        try {
                            val ctx = activity.applicationContext
                            notificationsAuthorized = NotificationManagerCompat.from(ctx).areNotificationsEnabled()
                        } catch (e: Exception) {
                            // Treat notifications as allowed when the check itself fails
                            notificationsAuthorized = true
                        }
                        if (!notificationsAuthorized) {
                            logCommon(StringDecoder.decode("", ""))
                        } else {
                            // Channel setup runs before getNotification on every tap; a null
                            // notification skips both posting and the follow-up call.
                            FastingNotifier.initNotificationChannel(activity)
                            val notification = FastingNotifier.getNotification(activity, false)
                            if (notification != null) {
                                NotificationManagerCompat.from(activity).notify(5235, notification)
                                // The callback wraps each result in a new DispatchFunction1Alt
                                // with kind 12, bound to this activity.
                                FastingReminderManager.instance.postResult(5235, 1000L) { DispatchFunction1Alt(activity, 12)(it) }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any exception in the branch, including from getNotification or notify, is
                    // reported through logException and again with its message through
                    // LogTagHelper.
                    logException(e)
                    LogTagHelper.log("showBackAppReminder error ", e.message, "msg", "LogPrinter", "tag")
                }
                return Unit
            }
            1 -> {
                val arg = input as View
                (target as CategoryDetailFragment).handleBackPress()
                return Unit
            }
            2 -> {
                val arg = input as View
                (target as FastingProgressFragment2).handleBackPress()
                return Unit
            }
            3 -> {
                val countVal = input as Int
                val prefs = target as AppSettings
                // Writes the count to FastingPrefs and returns it, so the caller receives the
                // value it stored.
                FastingPrefs.getInstance(prefs.applicationContext).mainShowForceStopDialogCount = countVal
                return countVal
            }
            else -> {
                val posVal = input as Int
                val settings = target as AppSettings
                // Every kind above 3 lands here; the target must still be AppSettings, since its
                // application context is used to reach FastingPrefs.
                FastingPrefs.getInstance(settings.applicationContext).timeSpendPosition = posVal
                return posVal
            }
        }
    }
}
