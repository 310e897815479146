/*
 * Decides whether a fasting reminder may be shown now and which pair of Int values a reminder
 * uses. shouldShowReminder needs the exact-alarm permission, notifications enabled and a stored
 * reminderMode of 2. isInDoNotDisturb reads a start and end hour and minute from FastingPrefs and
 * turns them into today's timestamps with toTimeMillis and nextDay. randomPreset picks the pair
 * according to styleMode.
 */
package reminder

import app.fasting.prefs.FastingPrefs
import android.app.Activity
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.appcompat.app.AppCompatActivity
import app.feedback.LogHolder
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import java.util.Calendar

object ReminderHelper {

    // 风格选择：1默认 | 2随机
    var styleMode = 0

    /**
     * Reading this before it has been assigned throws UninitializedPropertyAccessException.
     */
    lateinit var receiverClass: Class<out AppCompatActivity>
    // 默认风格类型
    val defaultPair = 2131887844 to 2131887851

    // 各类风格类型如下，随机时只会展示其中之一:
    val presetPairs: ArrayList<Pair<Int, Int>> = arrayListOf(
        2131887746 to 2131887043,
        2131886384 to 2131886844,
        2131887845 to 2131886530,
        2131886738 to 2131887012,
        2131887850 to 2131886541,
        2131887847 to 2131887649,
        2131887848 to 2131886390,
        2131886525 to 2131886834,
        2131887734 to 2131887647,
        2131887721 to 2131887481
    )

    /**
     * Keeps today's date in the default time zone and sets the time to the given hour and minute
     * with seconds and milliseconds at zero, so (22, 30) gives today at 22:30:00.000.
     */
    fun toTimeMillis(hourOfDay: Int, minuteOfHour: Int): Long {
        return Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hourOfDay)
            set(Calendar.MINUTE, minuteOfHour)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
    }

    // 判断禁打扰时段
    fun isInDoNotDisturb(): Boolean {
        val context = FastingApp.instance.applicationContext
        val pref = FastingPrefs.getInstance(context)
        // When this flag is off, there is no quiet window and the method returns false.
        if (pref.getLoggedAlarmFlag()) {
            var fromTime = toTimeMillis(pref.getMainShowFirstPerDialogCount2(), pref.getMainShowForceStopDialogCount2())
            var toTime = toTimeMillis(pref.getGuideAnythingChangePosition2(), pref.getGuideDifficultCountPosition2())
            val now = System.currentTimeMillis()
            // This handles windows that cross midnight, e.g. 22:00 to 07:00. At 23:00 the end
            // moves to tomorrow 07:00. At 06:00 the start moves to yesterday 22:00, so the check
            // passes. At 12:00 the window becomes yesterday 22:00 to today 07:00, so the check
            // fails. When start and end are equal, the window covers the whole day.
            if (toTime <= fromTime) {
                if (now > fromTime || now > toTime.nextDay()) {
                    toTime = toTime.nextDay()
                } else {
                    fromTime = Calendar.getInstance().apply {
                        timeInMillis = fromTime
                        add(Calendar.DAY_OF_YEAR, -1)
                    }.timeInMillis
                }
            }
            // The start time is included and the end time is excluded.
            return now in fromTime until toTime
        }
        return false
    }

    /**
     * The renamed JVM method avoids a clash with nextDay(time: Long), which would otherwise
     * compile to the same signature.
     */
    @JvmName("nextDayOf")
    fun Long.nextDay(): Long {
        return Calendar.getInstance().apply {
            timeInMillis = this@nextDay
            add(Calendar.DAY_OF_YEAR, 1)
        }.timeInMillis
    }

    // the forms ReminderManager calls
    fun getTimeOfDay(hourOfDay: Int, minuteOfHour: Int): Long = toTimeMillis(hourOfDay, minuteOfHour)

    fun nextDay(time: Long): Long = time.nextDay()

    fun hasExactAlarmPermission(context: Context): Boolean {
        // Before Android 12 (S), exact alarms need no runtime grant, so the method returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return try {
                val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                return am.canScheduleExactAlarms()
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
        return true
    }

    // 还没有这个权限，请申请一下
    fun requestExactAlarmPermission(context: Context): Boolean {
        // Returns true only if the permission is already granted. Otherwise it opens the system
        // settings screen and returns false, because the grant happens later, outside this call.
        if (hasExactAlarmPermission(context)) {
            return true
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val intent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.parse("package:${context.packageName}"))
                // Starting an activity from a context that is not an Activity needs
                // FLAG_ACTIVITY_NEW_TASK.
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                try {
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return false
        }
    }

    // 是否可以进行提醒
    fun shouldShowReminder(context: Context): Boolean {
        // 闹钟权限
        val hasExactAlarmPerm = hasExactAlarmPermission(context)
        // 通知权限
        var notificationEnabled = true
        // If this check throws, notificationEnabled stays true.
        try {
            notificationEnabled = NotificationManagerCompat.from(context.applicationContext).areNotificationsEnabled()
        } catch (e: Exception) {
        }
        LogHolder.log(context, "reminder checkReminder hasExactAlarmPerm:$hasExactAlarmPerm notificationEnabled:$notificationEnabled")
        if (hasExactAlarmPerm && notificationEnabled) {
            val reminderMode = FastingPrefs.getInstance(context).reminderMode
            LogHolder.log(context, "reminder checkReminder reminderMode = $reminderMode ,  return ${reminderMode == 2}")
            return reminderMode == 2
        }
        return false
    }

    // 随机风格
    val randomPreset: Pair<Int, Int>
        get() {
            // A styleMode of 1 gives defaultPair. Any other value, including the initial 0, picks
            // from presetPairs, and random() throws if that list is empty.
            return if (styleMode == 1) { defaultPair } else presetPairs.random()
        }
}
