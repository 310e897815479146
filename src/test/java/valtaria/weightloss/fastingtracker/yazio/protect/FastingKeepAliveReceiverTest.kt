/*
 * Exercises FastingKeepAliveReceiver's two paths by calling onReceive directly. A boot broadcast,
 * with a 16:8 fast started an hour earlier, must set an alarm at the fast's end and start
 * FastingProcessingService. The alarm-job action must leave a service that ticked recently alone
 * and restart one that stopped. The service's static fields and the plan singleton outlive a test,
 * so setUp and tearDown reset them around each run.
 */
package valtaria.weightloss.fastingtracker.yazio.protect

import android.app.AlarmManager
import android.app.Application
import android.content.Intent
import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import app.prefs.FastingPlanManager
import app.prefs.FastingReminderManager
import app.prefs.startedFast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import valtaria.weightloss.fastingtracker.yazio.service.FastingProcessingService
import java.time.Duration

/** Keep-alive: after a reboot the running fast's reminders are set again and the fasting service starts; the job's
 *  alarm broadcast restarts the service only when it has stopped ticking for 7 minutes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FastingKeepAliveReceiverTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        ShadowSystemClock.advanceBy(Duration.ofMinutes(30)) // a phone up for a while (the service ignores starts < 5 s apart)
        // With the clock 30 minutes in, a last start of 0 lies at least 1,800,000 ms back, well
        // past the 5 s gap.
        FastingProcessingService.lastStartTime = 0L
        FastingProcessingService.isRunning = false
        FastingProcessingService.lastTickElapsed = 0L
    }

    @After
    fun tearDown() {
        // Drops the plan set by the boot test and cancels the alarms it led to, so neither reaches
        // the next test.
        FastingPlanManager.instance = null
        FastingReminderManager.cancelReminders(context)
        FastingProcessingService.isRunning = false
        FastingProcessingService.lastTickElapsed = 0L
    }

    @Test
    fun afterABootTheFastsEndReminderIsSetAgainAndTheServiceStarts() {
        FastingPlanManager.instance = startedFast(context, FastingPlanType.QUICK_FAST_16_8, System.currentTimeMillis() - 3_600_000L)
        // Cut to whole seconds (12,345,678 ms becomes 12,345,000), since the alarm is matched on
        // that value exactly.
        val end = FastingPlanManager.getInstance(context).plan.endTimestamp / 1000 * 1000

        val boot = Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(context.packageName)
        val receivers = context.packageManager.queryBroadcastReceivers(boot, 0).map { it.activityInfo.name }
        assertEquals(listOf(FastingKeepAliveReceiver::class.java.name), receivers) // the manifest's receiver hears the boot
        FastingKeepAliveReceiver().onReceive(context, boot)

        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms
        // getIntExtra defaults to 0, so an alarm at that time without the extra 7 fails the check.
        assertTrue(alarms.any { it.triggerAtMs == end && shadowOf(it.operation).savedIntent.getIntExtra("fasting_re_ty", 0) == 7 })
        assertEquals(FastingProcessingService::class.java.name, shadowOf(context).nextStartedService.component!!.className)
    }

    @Test
    fun theAlarmJobRestartsARunningServiceOnlyWhenItStoppedTicking() {
        val alarmJob = Intent("valtaria.weightloss.fastingtracker.yazio.ACTION_BROADCAST_ALARM_JOB")
        FastingProcessingService.isRunning = true
        // 60,000 ms since the last tick is under 7 minutes (420,000 ms), so nothing restarts.
        FastingProcessingService.lastTickElapsed = SystemClock.elapsedRealtime() - 60_000L
        FastingKeepAliveReceiver().onReceive(context, alarmJob)
        assertNull(shadowOf(context).nextStartedService)

        // 8 × 60,000 = 480,000 ms exceeds 420,000 ms, so this broadcast restarts the service.
        FastingProcessingService.lastTickElapsed = SystemClock.elapsedRealtime() - 8 * 60_000L
        FastingKeepAliveReceiver().onReceive(context, alarmJob)
        assertEquals(FastingProcessingService::class.java.name, shadowOf(context).nextStartedService.component!!.className)
    }
}
