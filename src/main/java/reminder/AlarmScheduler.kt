/*
 * Schedules a one-shot alarm that wakes the device at an absolute wall-clock time, using an exact
 * alarm when the platform allows one and an inexact alarm otherwise.
 */
package reminder

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import app.feedback.LogHolder
import app.text.StringDecoder

object AlarmScheduler {
    val DEFAULT_FLAGS: Int = 0

    init {
        StringDecoder.decode("", "")
    }

    /**
     * mils is epoch milliseconds, as RTC_WAKEUP expects. A null context or intent returns without
     * scheduling, and any exception from the service lookup or the scheduling call is printed and
     * swallowed.
     */
    fun scheduleAlarm(context: Context?, mils: Long, intent: PendingIntent?) {
        if (context == null) return
        intent ?: return
        LogHolder.logger.log(context, StringDecoder.decode("", ""))
        try {
            val alarmManager = context.getSystemService(
                StringDecoder.decode("", "")) as AlarmManager

            // Below Android 12 (S) there is no permission check, so the exact branch is always
            // taken. On 12 and above, if exact alarms are not allowed, the code falls back to set,
            // which the system may defer.
            if (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) alarmManager.canScheduleExactAlarms() else true) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, mils, intent)
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, mils, intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
