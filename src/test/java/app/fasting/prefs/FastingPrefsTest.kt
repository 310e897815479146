package app.fasting.prefs

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.fasting.reminder.EndReminderStrategy
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The notification settings' switches: a reminder switched off there is no longer available to the scheduler. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FastingPrefsTest {

    @Test
    fun switchingAReminderOffInTheSettingsTurnsItOff() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val strategy = EndReminderStrategy(6)
        assertTrue(strategy.isAvailable(context))
        FastingPrefs.getInstance(context).isOneHourBeforeEndNotificationOpen = false
        assertFalse(strategy.isAvailable(context))
    }
}
