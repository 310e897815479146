package valtaria.weightloss.fastingtracker.yazio.reminder

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import app.prefs.FastingReminderManager
import app.prefs.startedFast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType

/** Reminder delivery stops at hidden values: the alarm carries the reminder type under "fasting_re_ty" and the receiver
 *  reads it under a hidden extra key (past it, the stored reminder's trigger time sits under hidden JSON keys), so the
 *  end-of-fast alarm, delivered, shows nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FastingReminderReceiverTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() = FastingReminderManager.cancelReminders(context)

    @Test
    fun theScheduledAlarmReachesTheReceiverWhichStopsAtTheHiddenTypeKey() {
        val manager = startedFast(context, FastingPlanType.QUICK_FAST_16_8, System.currentTimeMillis() - 3_600_000L)
        FastingReminderManager.scheduleReminders(context, manager.toSnapshot())
        val saved = shadowOf(context.getSystemService(AlarmManager::class.java))
            .scheduledAlarms.map { shadowOf(it.operation).savedIntent }.single { it.getIntExtra("fasting_re_ty", 0) == 7 }

        FastingReminderReceiver().onReceive(context, saved)
        assertEquals(0, shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.size)
    }
}
