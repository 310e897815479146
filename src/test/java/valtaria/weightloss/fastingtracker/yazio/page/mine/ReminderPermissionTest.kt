package valtaria.weightloss.fastingtracker.yazio.page.mine

import android.provider.Settings
import android.widget.CompoundButton
import android.widget.Switch
import app.callbacks.SyncTimeCache
import app.ralvelor.NotificationSwitchListener
import app.ralvelor.NotificationTimeListener
import app.fasting.prefs.FastingPrefs
import app.model.NotificationType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

/**
 * Fasting notification switches (job 86): switching a reminder on needs exact alarms; without them the page sends
 * the user to the system's exact-alarm page, reports "off" and keeps the reminder pending for its return.
 */
@RunWith(RobolectricTestRunner::class)
class ReminderPermissionTest {

    private lateinit var page: NotificationsActivity

    @After
    fun defaults() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        FastingPrefs.getInstance(page).isStartFastingNotificationOpen = true
        FastingPrefs.getInstance(page).isOneHourBeforeStartNotificationOpen = true
    }

    @Test
    fun asksForExactAlarmsBeforeSwitchingOn() {
        page = Robolectric.buildActivity(NotificationsActivity::class.java).get()
        FastingPrefs.getInstance(page).isStartFastingNotificationOpen = false
        val results = mutableListOf<Boolean>()

        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        page.requestReminderPermission(NotificationType.START_FASTING) { results += it }
        assertEquals(listOf(false), results)
        assertEquals(NotificationType.START_FASTING, page.pendingReminderType)
        val asked = shadowOf(page).nextStartedActivity
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, asked.action)
        assertEquals("package:" + page.packageName, asked.dataString)

        page.pendingReminderType = null
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        page.requestReminderPermission(NotificationType.START_FASTING) { results += it }
        assertEquals(listOf(false, true), results)
        assertNull(page.pendingReminderType)
        assertNull(shadowOf(page).nextStartedActivity)
    }

    /** The do-not-disturb switch (NotificationSwitchListener) stores the switch and notes its change time for the
     *  cloud restore (the setting's setter, SwitchFunction1's last case). */
    @Test
    fun doNotDisturbSwitchNotesItsChangeForTheRestore() {
        page = Robolectric.buildActivity(NotificationsActivity::class.java).get()
        val times = SyncTimeCache.getInstance(page).times
        times.remove("disturb_notification")
        NotificationSwitchListener(page).onCheckedChanged(Switch(page) as CompoundButton, true)
        assertTrue(FastingPrefs.getInstance(page).doNotDisturbSwitch)
        assertNotNull(times["disturb_notification"])
    }

    /** The do-not-disturb start picker (NotificationTimeListener) stores the start hour through the setting's
     *  first-commit setter (app.handlers.ActionDispatcher's last case), which notes the change time for the restore. */
    @Test
    fun doNotDisturbStartNotesItsChangeForTheRestore() {
        page = Robolectric.buildActivity(NotificationsActivity::class.java).get()
        val prefs = FastingPrefs.getInstance(page)
        val (hour, minute) = prefs.doDisturbFromHour to prefs.doDisturbFromMinute
        val times = SyncTimeCache.getInstance(page).times
        times.remove("disturb_notification")
        NotificationTimeListener(page).onConfirm(23, 15)
        assertEquals(23, prefs.doDisturbFromHour)
        assertEquals(15, prefs.doDisturbFromMinute)
        assertNotNull(times["disturb_notification"])
        prefs.doDisturbFromHour = hour; prefs.doDisturbFromMinute = minute
    }

    /** The page's reminder switches sit in its layout under the ids it looks up: the morning switch stores its
     *  reminder (one hour before the start) on. */
    @Test
    fun morningSwitchTurnsItsReminderOn() {
        val controller = Robolectric.buildActivity(NotificationsActivity::class.java)
        runCatching { controller.create() } // stops at the binding mapper (README)
        page = controller.get()
        page.onViewBound() // what the page's start runs once its binding exists
        FastingPrefs.getInstance(page).isOneHourBeforeStartNotificationOpen = false
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        page.morningReminderSwitch.performClick()
        assertNull(shadowOf(page).nextStartedActivity)
        assertTrue(FastingPrefs.getInstance(page).isOneHourBeforeStartNotificationOpen)
    }
}
