/*
 * Sets FastingPrefs to hourly drink reminders, with start and end both at 0:00, before each test
 * and puts the defaults back after. The first test fires DrinkReceiver's alarm action. It checks
 * that the current hour's slot is stored as handled and as the next target, and that notification
 * 100 opens SplashActivity. Then, with the module off, onStartJob returns false and changes
 * nothing. The second test marks the app as not started and checks that a job start opens
 * DrinkReminderActivity.
 */
package valtaria.weightloss.fastingtracker.yazio.reminder

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.fasting.prefs.FastingPrefs
import app.util2.ActivityTracker
import app.util2.EngineHolder
import app.util2.buildPackageAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.SplashActivity
import valtaria.weightloss.fastingtracker.yazio.page.water.DrinkReminderActivity
import java.util.Calendar

/**
 * The drink alarm (DrinkReceiver) and the drink job (DrinkJobService) fire the reminder check: inside the reminder
 * hours it takes the hourly slot now due as the reminder handled and posts the drink notification once for it, then
 * schedules the next one (up to the job scheduler's hidden service name); with the water module off it leaves it alone. With
 * in-app alerts on and the app in the background, a fresh due slot opens the drink-reminder popup.
 */
@RunWith(RobolectricTestRunner::class)
class DrinkReminderTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = FastingPrefs.getInstance(context)

    @Before
    fun allDayHourlyReminders() {
        // Clears EngineHolder's private static INSTANCE by reflection, so no instance held from an
        // earlier test is reused.
        EngineHolder::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        prefs.moduleEnable = true; prefs.reminderMode = 2; prefs.doNotDisturbSwitch = false
        prefs.reminderStartHour = 0; prefs.reminderStartMinute = 0; prefs.reminderEndHour = 0; prefs.reminderEndMinute = 0
        prefs.reminderInterval = 60 * 60 * 1000
        // Zeroed times leave any slot unhandled. The count starts at 3 so the first test can see
        // it reset to 0.
        prefs.triggeredAlarmDrink = 0L; prefs.targetNotificationTime = 0L; prefs.targetAlarmDrink = 0L; prefs.alertShowCount = 3
        prefs.furtherReminder = true; prefs.canShowAlert = false
    }

    @After
    fun backToDefaults() {
        prefs.reminderMode = 0; prefs.reminderStartHour = 8; prefs.reminderEndHour = 22; prefs.moduleEnable = true
        prefs.furtherReminder = false; prefs.triggeredAlarmDrink = 0L; prefs.targetNotificationTime = 0L
        prefs.reminderInterval = 60 * 60 * 1000; prefs.canShowAlert = false; prefs.alertShowCount = 0; prefs.alertShowTime = 0L
    }

    @Test
    fun alarmTakesTheDueSlotAndJobSkipsWhenTheModuleIsOff() {
        // The due slot is the current hour at minute 0: at 14:37:12.500 it is 14:00:00.000.
        val slot = Calendar.getInstance().apply { set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        val next = runCatching { DrinkReceiver().onReceive(context, Intent(context.buildPackageAction("alarm_drink"))) }
        // The exception from scheduling the next reminder is caught here; the checks below read
        // what was done before it.
        assertTrue(next.exceptionOrNull()!!.message!!.contains("JobScheduler")) // the next one's scheduling: hidden name
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(slot.timeInMillis, prefs.triggeredAlarmDrink)
        assertEquals(0, prefs.alertShowCount)
        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(100)
        assertEquals(SplashActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component!!.className)
        // The custom layout's title view, inflated by applying the content view, must show the
        // same text as the notification's title extra.
        assertEquals(posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString(),
            posted.contentView.apply(context, null).findViewById<TextView>(R.id.title).text.toString())
        assertEquals(slot.timeInMillis, prefs.targetAlarmDrink)

        prefs.triggeredAlarmDrink = 0L; prefs.moduleEnable = false
        // triggeredAlarmDrink was reset to 0 just above. It stays 0, so the check never ran.
        assertFalse(Robolectric.buildService(DrinkJobService::class.java).create().get().onStartJob(null))
        assertEquals(0L, prefs.triggeredAlarmDrink)
    }

    @Test
    fun dueAlertOpensTheDrinkPopupFromTheBackground() {
        // 2 × 86,400,000 = 172,800,000 ms, a two-day interval. Zeroed alert times make the slot
        // fresh.
        prefs.reminderInterval = 2 * 86_400_000; prefs.canShowAlert = true; prefs.alertShowTime = 0L; prefs.targetAlertTime = 0L
        val appWasShown = ActivityTracker.isStarted
        // false marks the app as in the background; the old value is put back at the end.
        ActivityTracker.isStarted = false
        runCatching { Robolectric.buildService(DrinkJobService::class.java).create().get().onStartJob(null) }
        shadowOf(Looper.getMainLooper()).idle()

        val popup = shadowOf(context).nextStartedActivity
        assertEquals(DrinkReminderActivity::class.java.name, popup.component!!.className)
        // Exact equality: no flag but these two may be set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP, popup.flags)
        assertEquals(1, prefs.alertShowCount)
        ActivityTracker.isStarted = appWasShown
    }
}
