/*
 * Checks ReminderHelper.shouldShowReminder against two inputs, the reminder mode stored in
 * FastingPrefs and the shadowed exact-alarm permission, changing one at a time so each assertion
 * isolates a single condition.
 */
package reminder

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.fasting.prefs.FastingPrefs
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager

/** The drink reminder's switch: on only in reminder mode 2 and while exact alarms are allowed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReminderHelperTest {

    @Test
    fun remindsOnlyInModeTwoWithExactAlarms() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The permission is granted first, so the first false result can only come from the stored
        // reminder mode not yet being 2.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        assertFalse(ReminderHelper.shouldShowReminder(context))
        FastingPrefs.getInstance(context).reminderMode = 2
        assertTrue(ReminderHelper.shouldShowReminder(context))
        // Withdrawing the permission while the mode stays 2 shows that mode 2 alone does not turn
        // the reminder on.
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        assertFalse(ReminderHelper.shouldShowReminder(context))
    }
}
