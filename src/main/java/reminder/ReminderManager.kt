/*
 * Drink reminders are scheduled, shown and cancelled inside a daily window, with slots at a fixed
 * interval from the window start. The window, interval, mode and per-slot bookkeeping are all kept
 * in FastingPrefs. scheduleDrinkReminder finds the next slot and arms both an alarm and a job for
 * it. When either fires, checkDrinkReminder calls showReminder, which finds the current slot with
 * getNextReminderTime and opens DrinkReminderActivity, posts a notification through
 * showDrinkNotification, or both. Both paths read and write the same pref fields, and the
 * multipliers for slot and alert decisions come from IntervalFactors.
 */
package reminder

import app.fasting.prefs.FastingPrefs
import androidx.core.app.NotificationCompat

import app.interval.IntervalFactors

import android.app.AlarmManager
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRepository
import android.content.Intent
import android.content.res.Configuration
import android.media.AudioAttributes
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.widget.RemoteViews

import app.analytics.facebook.TextJoiner
import app.feedback.LogHolder
import app.fasting.viewmodel2.UiActionHandler
import app.prefs.FastingReminderManager
import app.text.StringDecoder
import app.util2.ActivityTracker
import app.util2.EngineHolder
import app.util2.buildPackageAction
import app.util2.isBrandMatchesSecondary
import app.util2.logMessage

import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.water.DrinkReminderActivity
import valtaria.weightloss.fastingtracker.yazio.reminder.DrinkJobService
import valtaria.weightloss.fastingtracker.yazio.reminder.DrinkReceiver

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * context is used for prefs, system services and starting the activity. intervalFactors supplies
 * offsetFactor, alertGapFactor, alertDelayFactor and maxAlertCount, which scale the reminder
 * interval in the slot and alert checks below.
 */
class ReminderManager(val context: Context, private val intervalFactors: IntervalFactors) {
    /** 1 while a fast runs (set by the fasting service's tick), else 0. */
    @Volatile
    var fastingState = 0


    /**
     * Builds a DrinkReceiver broadcast with request code 100 and the "alarm_drink" action, then
     * cancels any alarm holding it. Exceptions are printed and swallowed, so callers always go on
     * to their next step.
     */
    fun cancelDrinkAlarm() {
        try {
            val intent = Intent(context, DrinkReceiver::class.java).apply {
                action = context.buildPackageAction("alarm_drink")
            }
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                100,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            pendingIntent?.let {
                val alarmManager = context.getSystemService(StringDecoder.decode("", "")) as AlarmManager
                alarmManager.cancel(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * The drink notification is always posted under ID 100 in showDrinkNotification, so cancelling
     * that ID removes it.
     */
    fun cancelNotification() {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(100)
    }

    /**
     * Returns the start of the current slot, which is the latest slot at or before now inside the
     * window. It returns -1 when now is outside the window or that slot was already notified.
     * Times are epoch milliseconds, so the interval is in milliseconds too. For example, with a
     * window of 08:00 to 20:00, a 2 h interval and now 13:30, the loop steps 08:00, 10:00, 12:00
     * and stops because 14:00 is not before 13:30, so 12:00 is returned.
     */
    fun getNextReminderTime(): Long {
        val prefs = FastingPrefs.get(context)
        var startMillis = ReminderHelper.getTimeOfDay(
            prefs.getReminderStartHour2(),
            prefs.getReminderStartMinute2()
        )
        var endWithOvernight = ReminderHelper.getTimeOfDay(
            prefs.getReminderEndHour2(),
            prefs.getReminderEndMinute2()
        )
        val currentTime = System.currentTimeMillis()

        // A range that ends at or before its start runs past midnight
        if (endWithOvernight <= startMillis) {
            // If now has not yet passed the start, the window is taken to have begun the day
            // before, so the start moves back one day. Otherwise the end moves forward one day.
            // For example, with 22:00 to 06:00, now 02:00 gives yesterday 22:00 to today 06:00,
            // and now 23:00 gives today 22:00 to tomorrow 06:00.
            if (currentTime <= startMillis && currentTime <= ReminderHelper.nextDay(endWithOvernight)) {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = startMillis
                calendar.add(Calendar.DAY_OF_YEAR, -1)
                startMillis = calendar.timeInMillis
            } else {
                endWithOvernight = ReminderHelper.nextDay(endWithOvernight)
            }
        }

        // Outside the window there is no current slot.
        if (currentTime < startMillis) return -1
        if (currentTime >= endWithOvernight) return -1

        val interval = prefs.getReminderInterval2()
        var time = startMillis
        while (time + interval < currentTime) {
            time += interval
        }
        val lastNotificationTime = prefs.targetNotificationTime
        // A slot is treated as already handled when it is earlier than the last notification time
        // plus offsetFactor intervals. For example, with offsetFactor 0.5, a 2 h interval and the
        // last notification at 12:00, any slot before 13:00 gives -1.
        if (time < (interval * intervalFactors.offsetFactor + lastNotificationTime).toLong()) {
            time = -1
        }
        // The -1 set above is always below startMillis, so it is also returned here.
        return if (time < startMillis) -1 else time
    }

    /**
     * Cancels the armed alarm and job 1000 before re-arming, so at most one pending trigger of
     * each kind exists. It then arms both for the next slot at or after now. If the module is
     * disabled it returns before cancelling anything.
     */
    fun scheduleDrinkReminder() {
        LogHolder.logger.log(context, "reminder scheduleDrinkReminder")
        if (!FastingPrefs.get(context).isModuleEnabled()) return

        // When reminders should not be shown, both triggers are cleared and nothing new is armed.
        if (!ReminderHelper.shouldShowReminder(context)) {
            cancelDrinkAlarm()
            (context.getSystemService(StringDecoder.decode("", "")) as JobScheduler).cancel(1000)
            return
        }

        cancelDrinkAlarm()
        (context.getSystemService(StringDecoder.decode("", "")) as JobScheduler).cancel(1000)

        val prefs = FastingPrefs.get(context)
        var startMillis = ReminderHelper.getTimeOfDay(
            prefs.getReminderStartHour2(),
            prefs.getReminderStartMinute2()
        )
        var endWithOvernight = ReminderHelper.getTimeOfDay(
            prefs.getReminderEndHour2(),
            prefs.getReminderEndMinute2()
        )
        val currentTime = System.currentTimeMillis()

        // A range that ends at or before its start runs past midnight
        if (endWithOvernight <= startMillis) {
            if (currentTime <= startMillis && currentTime <= ReminderHelper.nextDay(endWithOvernight)) {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = startMillis
                calendar.add(Calendar.DAY_OF_YEAR, -1)
                startMillis = calendar.timeInMillis
            } else {
                endWithOvernight = ReminderHelper.nextDay(endWithOvernight)
            }
        }

        val interval = prefs.getReminderInterval2()
        var nextReminderTime = startMillis

        // Before the window opens, the next slot is the window start itself.
        if (currentTime > nextReminderTime) {
            // Once the window has closed, the next slot is the start on the following day.
            if (currentTime > endWithOvernight) {
                nextReminderTime = ReminderHelper.nextDay(nextReminderTime)
            } else {
                var time = nextReminderTime
                // Unlike getNextReminderTime, this stops at the first slot at or after now. For
                // example, with start 08:00, a 2 h interval and now 13:30, time becomes 14:00.
                while (time < currentTime) {
                    time += interval
                }
                val lastNotificationTime = prefs.targetNotificationTime

                // If the last notification falls in [time − offsetFactor·interval, time), the slot
                // counts as notified early. It is stored in targetAlertTime, which showReminder
                // checks to skip the alert, and the schedule moves one interval on. For example,
                // with time 14:00, factor 0.5 and a notification at 13:10, 13:10 lies within 13:00
                // to 14:00, so the next trigger is 16:00.
                if ((time - interval * intervalFactors.offsetFactor).toLong() <= lastNotificationTime && lastNotificationTime < time) {
                    prefs.targetAlertTime = time
                    time += interval
                }

                // A slot past the window end wraps to the window start on the next day.
                if (time > endWithOvernight) {
                    time = ReminderHelper.nextDay(nextReminderTime)
                }
                nextReminderTime = time
            }
        }

        // Only future times are armed; a time not after now leaves both triggers cancelled.
        if (nextReminderTime > System.currentTimeMillis()) {
            try {
                val intent = Intent(context, DrinkReceiver::class.java).apply {
                    action = context.buildPackageAction("alarm_drink")
                    // The slot time travels as an extra. Request code 100 with FLAG_UPDATE_CURRENT
                    // makes a matching PendingIntent take the new extras.
                    putExtra("extra_trigger_time", nextReminderTime)
                    setPackage(context.packageName)
                }
                val pendingIntent = PendingIntent.getBroadcast(
                    context,
                    100,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                // The alarm and the job are armed for the same time, and both were cancelled
                // together above.
                AlarmScheduler.scheduleAlarm(context, nextReminderTime, pendingIntent)

                JobSchedulerHelper.scheduleJob(
                    context, nextReminderTime,
                    ComponentName(context, DrinkJobService::class.java)
                )
                logMessage("water notify 设置alarm和job，nextReminderTime：$nextReminderTime", null)

                val calendar = Calendar.getInstance()
                calendar.timeInMillis = nextReminderTime
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Channel IDs are the package name plus ".notification_channel_drink" plus a suffix. Silent
     * mode (reminder mode 1) takes "_mute" ahead of the high-priority flag, which gives "_high".
     * Because a channel's importance and sound cannot be changed by the app once created, each
     * mode gets its own channel, and a channel is created only if it is missing.
     */
    fun showDrinkNotification(isHighPriority: Boolean) {
        LogHolder.logger.log(context, "showDrinkNotification")
        val prefs = FastingPrefs.get(context)
        val isSilent = prefs.getReminderMode2() == 1
        val baseSuffix =
            if (isSilent) "_mute" else if (isHighPriority) "_high" else ""
        val channelId = TextJoiner.join(
            context.packageName,
            ".notification_channel_drink",
            baseSuffix
        )

        try {
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.let { manager ->
                if (manager.getNotificationChannel(channelId) == null) {
                    // Silent channels are low importance, high-priority ones high, and all others
                    // default.
                    val importance = when {
                        isSilent -> NotificationManager.IMPORTANCE_LOW
                        isHighPriority -> NotificationManager.IMPORTANCE_HIGH
                        else -> NotificationManager.IMPORTANCE_DEFAULT
                    }
                    NotificationChannel(
                        channelId,
                        context.getString(R.string.drinking_reminder),
                        importance
                    ).apply {
                        enableVibration(true)
                        if (!isSilent) {
                            // Only non-silent channels get the bundled sound with notification
                            // audio attributes; vibration is enabled on all of them.
                            val soundUri =
                                Uri.parse("android.resource://${context.packageName}/${R.raw.notisound_wavefm}")
                            val audioAttributes = AudioAttributes.Builder()
                                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                .setLegacyStreamType(AudioManager.STREAM_NOTIFICATION)
                                .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
                                .build()
                            setSound(soundUri, audioAttributes)
                        }
                    }.also { manager.createNotificationChannel(it) }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // With no receiver class, the channel may still be created but no notification is posted.
        val drinkReceiverClass = ReminderHelper.receiverClass
        if (drinkReceiverClass == null) return

        try {
            val intent = Intent(context, drinkReceiverClass).apply {
                action = context.buildPackageAction("action_add_drink")
                putExtra("extra_from", "Notification")
                putExtra("extra_type", "Drink")
                setPackage(context.packageName)
            }
            // Tapping the notification opens the receiver class with extras marking the
            // notification and drink as the source, under request code 1000.
            val pendingIntent = PendingIntent.getActivity(
                context,
                1000,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // The title and content string resources come as a pair from
            // ReminderHelper.randomPreset.
            val (titleRes, contentRes) = ReminderHelper.randomPreset
            val content = context.getString(contentRes)
            val title = context.getString(titleRes)

            val builder = NotificationCompat.Builder(context, channelId).apply {
                setContentTitle(title)
                setContentText(content)

                // On API 31+ with no secondary-brand match, separate big and small custom layouts
                // are used. Otherwise one small custom layout is set as content, and on API 31+
                // with a brand match it is reused as the big view.
                if (Build.VERSION.SDK_INT >= 31 && !isBrandMatchesSecondary()) {
                    setCustomBigContentView(RemoteViews(context.packageName, R.layout.common_notification_layout).apply {
                        setTextViewText(R.id.content, content)
                        setTextViewText(R.id.title, title)
                    })
                    setCustomContentView(RemoteViews(context.packageName, R.layout.common_notification_small_layout).apply {
                        setTextViewText(R.id.title, title)
                    })
                } else {
                    setContent(RemoteViews(context.packageName, R.layout.common_notification_small_custom).apply {
                        setTextViewText(R.id.content, content)
                        setTextViewText(R.id.title, title)
                    })
                    if (Build.VERSION.SDK_INT >= 31 && isBrandMatchesSecondary()) {
                        setCustomBigContentView(RemoteViews(context.packageName, R.layout.common_notification_small_custom).apply {
                            setTextViewText(R.id.content, content)
                            setTextViewText(R.id.title, title)
                        })
                    }
                }

                setContentIntent(pendingIntent)
                setSmallIcon(R.drawable.icon_drink_notification)
                // The notification timestamp is the current slot from getNextReminderTime.
                setWhen(getNextReminderTime())

                // On API 31+ custom views are wrapped in the system decoration.
                if (Build.VERSION.SDK_INT >= 31) {
                    setStyle(NotificationCompat.DecoratedCustomViewStyle())
                }

                if (!isSilent) {
                    val soundUri =
                        Uri.parse("android.resource://${context.packageName}/${R.raw.notisound_wavefm}")
                    // sets the sound with the default stream and sonification/notification audio attributes
                    setSound(soundUri)
                }
            }

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // ID 100 replaces any earlier drink notification rather than stacking it.
            notificationManager.notify(100, builder.build())
            LogHolder.logger.log(context, "notification_drink_show")

            FastingReminderManager.instance.postResult(
                100,
                1000L,
                { UiActionHandler(this, 10).invoke(it) }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // today's water goal is reached: drink reminders stop then unless the user asked for further ones
    private suspend fun isAlertBlocked(context: Context): Boolean {
        // Only a positive daily goal can block: the result is true when total intake meets or
        // exceeds it, so a goal of 0 never blocks.
        val data = WaterRepository.getInstance(context).loadWaterDataVo(android.content.ContextWrapper(context), -1L)
        return data.dailyGoal > 0 && data.totalIntake >= data.dailyGoal
    }

    /**
     * Runs the checks (module on, not in do-not-disturb, reminder enabled, a current slot exists),
     * then updates the per-slot prefs at once. The alert-or-notification choice runs in a
     * coroutine on Main, so it can finish after this method returns.
     */
    fun showReminder() {
        LogHolder.logger.log(context, "showReminder")
        val prefs = FastingPrefs.get(context)

        if (!prefs.isModuleEnabled()) {
            LogHolder.logger.log(context, "reminder showReminder water notify,drink module not enabled")
            return
        }
        if (ReminderHelper.isInDoNotDisturb()) {
            LogHolder.logger.log(context, "reminder showReminder water notify,do not disturb")
            return
        }
        if (!ReminderHelper.shouldShowReminder(context)) {
            LogHolder.logger.log(context, "reminder showReminder water notify,drink reminder not enabled")
            return
        }
        // -1 means now is outside the window or the slot was already notified.
        val nextReminderTime = getNextReminderTime()
        if (nextReminderTime == -1L) {
            LogHolder.logger.log(context, "reminder showReminder water notify,no valid reminder")
            return
        }

        var alarmAlreadyTriggered = false
        // This is read before it is overwritten below, so it holds the time of the earlier
        // notification.
        val lastNotificationTime = prefs.getTargetNotificationTime2()

        // A new slot resets its bookkeeping: the alert count, the triggered slot, the target
        // notification time and targetAlarmDrink. A second trigger for the same slot, such as the
        // alarm and the job both firing, only sets alarmAlreadyTriggered.
        if (nextReminderTime != prefs.triggeredAlarmDrink) {
            prefs.alertShowCount = 0
            prefs.triggeredAlarmDrink = nextReminderTime
            prefs.setTargetNotificationTime2(nextReminderTime)
            prefs.targetAlarmDrink = 0L
        } else {
            alarmAlreadyTriggered = true
            LogHolder.logger.log(context, "water notify,reminder already handled")
        }

        try {
            GlobalScope.launch(Dispatchers.Main) {
                // With furtherReminder set, the goal check is skipped. Otherwise it runs off the
                // main thread, and a reached goal ends the reminder with nothing shown.
                if (!prefs.furtherReminder && withContext(Dispatchers.Default) { isAlertBlocked(context) }) {
                    return@launch
                }

                val wasAlreadyHandled = alarmAlreadyTriggered
                // The full-screen alert is refused when alerts are off, the app is in the
                // foreground, the screen is locked, the device is landscape, the slot is 0, or the
                // slot was marked notified early by scheduleDrinkReminder.
                val canShowAlert = if (!prefs.isDrinkAlertEnabled) {
                    logMessage("reminder canShowAlert canShowAlert = false ", null)
                    false
                } else if (ActivityTracker.isStarted) {
                    logMessage("reminder canShowAlert appAtForeground ", null)
                    false
                } else {
                    val keyguardManager =
                        context.getSystemService(StringDecoder.decode("", "")) as? KeyguardManager
                    if (keyguardManager?.isKeyguardLocked == true) {
                        logMessage("reminder canShowAlert Screen is lock ", null)
                        false
                    } else if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE ||
                        nextReminderTime == 0L ||
                        nextReminderTime == prefs.targetAlertTime
                    ) {
                        false
                    } else {
                        val interval = prefs.getReminderInterval2()
                        // On the first trigger for a slot, if the earlier notification was less
                        // than two intervals ago, no alert is shown but the alert time is
                        // recorded. For example, with a 2 h interval, a notification at 10:00 and
                        // now 12:05, 2 h 05 is less than 4 h.
                        if (!wasAlreadyHandled && System.currentTimeMillis() - lastNotificationTime < 2 * interval) {
                            prefs.alertShowTime = System.currentTimeMillis()
                            prefs.alertShowCount = prefs.getTriggeredAlarmDrink2() + 1
                            false
                        } else {
                            // At least alertGapFactor intervals must pass since the last alert.
                            val sinceLastAlert = (System.currentTimeMillis() - prefs.alertShowTime).toDouble()
                            if (sinceLastAlert < intervalFactors.alertGapFactor * interval) {
                                false
                            } else {
                                // The alert is shown only if now is at or after the slot, no more
                                // than alertDelayFactor intervals late, and the alert count is
                                // below maxAlertCount.
                                val delay = System.currentTimeMillis() - nextReminderTime
                                delay >= 0L &&
                                    !(delay > interval * intervalFactors.alertDelayFactor) &&
                                    prefs.getTriggeredAlarmDrink2() < intervalFactors.maxAlertCount
                            }
                        }
                    }
                }

                if (canShowAlert) {
                    EngineHolder.getInstance(context)
                    // The slot is computed again, because the prefs may have changed since the
                    // check at the start.
                    val nextTime = getNextReminderTime()

                    // Foreground state is checked again here because the coroutine runs after the
                    // first check. The activity starts in a new task and counts as one more alert.
                    if (!ActivityTracker.isStarted) {
                        prefs.alertShowCount = prefs.getTriggeredAlarmDrink2() + 1
                        prefs.alertShowTime = System.currentTimeMillis()
                        val intent = Intent(context, DrinkReminderActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        context.startActivity(intent)
                    }

                    // After an alert, a normal-priority notification is posted only when the
                    // recomputed slot is valid and differs from the stored target notification
                    // time.
                    if (nextTime != -1L && nextTime != prefs.getTargetNotificationTime2()) {
                        showDrinkNotification(false)
                        prefs.targetAlarmDrink = nextTime
                    }
                } else if (nextReminderTime != prefs.getTargetNotificationTime2()) {
                    showDrinkNotification(true)
                    prefs.targetAlarmDrink = nextReminderTime
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The drink alarm or job fired: the due reminder is shown and the next one is scheduled. */
    fun checkDrinkReminder() {
        // The synchronous pref updates in showReminder take place before scheduling reads them.
        // Its coroutine part may still be running when scheduleDrinkReminder starts.
        showReminder()
        scheduleDrinkReminder()
    }

    /** The reminder settings changed (switch, interval): the drink reminders are scheduled anew. */
    fun refresh() = scheduleDrinkReminder()
}
