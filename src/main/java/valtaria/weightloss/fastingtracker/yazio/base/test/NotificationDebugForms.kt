package valtaria.weightloss.fastingtracker.yazio.base.test

import android.content.Context
import androidx.core.app.NotificationCompat
import app.fasting.reminder.ReminderType
import app.prefs.FastingReminderManager

// The names NotificationDebugActivity calls the reminder manager and the reminder types by.
fun FastingReminderManager.Companion.findReminderType(type: Int): ReminderType? = findReminder(type)

fun FastingReminderManager.Companion.buildNotification(context: Context, content: String, title: String): NotificationCompat.Builder =
    buildReminderNotification(context, content, title)

// The manager asks for a reminder's texts with no extra arguments (FastingReminderManager.getNotificationContent).
fun ReminderType.getMessages(context: Context): Array<String> = getMessages(context, arrayOf())
