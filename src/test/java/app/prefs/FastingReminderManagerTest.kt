/*
 * These tests check scheduling against Robolectric's shadow AlarmManager and JobScheduler. Each
 * alarm is told apart by the int extra "fasting_re_ty" on the intent saved in its PendingIntent,
 * and each job by its id and the same extra. The first test schedules from a running fast's
 * snapshot and then cancels. The second opens an eating window and edits the user's reminder time
 * twice through the plan engine.
 */
package app.prefs

import android.app.Activity
import android.app.AlarmManager
import android.app.Application
import android.app.job.JobScheduler
import androidx.test.core.app.ApplicationProvider
import app.fasting.state.FastingState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import java.util.Calendar

/** Reminder scheduling: a running fast gets its "fast completed" alarm and job at the plan's end and the daily 11 and 23
 *  o'clock checks ahead; cancelling clears the fast's; the user's own reminder time, set in the eating window after a
 *  fast, follows their edits. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FastingReminderManagerTest {

    @Test
    fun aRunningFastSchedulesItsEndReminderAndCancelClearsIt() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val manager = startedFast(context, FastingPlanType.QUICK_FAST_16_8, System.currentTimeMillis() - 3_600_000L)
        // Trigger times are whole seconds, so the plan end is truncated to a multiple of 1000 ms;
        // for example, 12_345_678 becomes 12_345_000.
        val end = manager.plan.endTimestamp / 1000 * 1000
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
        val jobs = shadowOf(context.getSystemService(JobScheduler::class.java))

        // toSnapshot hands the engine's state to the static scheduler, which writes to the shadow
        // services read below.
        FastingReminderManager.scheduleReminders(context, manager.toSnapshot())
        val atEnd = alarms.scheduledAlarms.filter { it.triggerAtMs == end }
        // Several alarms may share the end time, and at least one of them must carry type 7.
        assertTrue(atEnd.any { shadowOf(it.operation).savedIntent.getIntExtra("fasting_re_ty", 0) == 7 })
        // The job with id 1007 carries the same type extra as that alarm.
        assertEquals(7, jobs.getPendingJob(1007)!!.extras.getInt("fasting_re_ty"))
        // Types −11 and −12 must each have exactly one alarm, since single throws otherwise. Each
        // must fall due within the next 25 hours, at 11 and 23 o'clock local time respectively.
        for ((type, hourOfDay) in listOf(-11 to 11, -12 to 23)) {
            val at = alarms.scheduledAlarms.single { shadowOf(it.operation).savedIntent.getIntExtra("fasting_re_ty", 0) == type }.triggerAtMs
            assertTrue(at > System.currentTimeMillis() && at - System.currentTimeMillis() <= 25 * 3_600_000L)
            assertEquals(hourOfDay, Calendar.getInstance().apply { timeInMillis = at }.get(Calendar.HOUR_OF_DAY))
        }

        // After cancelling, no alarm remains at the end time and job 1007 is gone. The daily
        // alarms are not checked here.
        FastingReminderManager.cancelReminders(context)
        assertEquals(0, alarms.scheduledAlarms.count { it.triggerAtMs == end })
        assertNull(jobs.getPendingJob(1007))
    }

    @Test
    fun theUsersOwnReminderTimeIsScheduledAndDroppedWhenCleared() {
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        val fastStart = System.currentTimeMillis() - 16 * 3_600_000L
        // The fast started 16 hours ago, so once processed its record opens the eating window
        // where the reminder can be edited.
        val record = startedFast(activity, FastingPlanType.QUICK_FAST_16_8, fastStart).buildRecord()
        val manager = FastingPlanManager(activity).apply {
            state = FastingState.IDLE; quickPending = true
            updateAfterProcessing(activity, record, true)
        }
        // Three hours ahead, truncated to whole seconds to match the alarm trigger.
        val at = (System.currentTimeMillis() + 3 * 3_600_000L) / 1000 * 1000
        val alarms = shadowOf(activity.getSystemService(AlarmManager::class.java))
        fun userReminders() = alarms.scheduledAlarms.filter { shadowOf(it.operation).savedIntent.getIntExtra("fasting_re_ty", 0) == 2 }

        // Setting a time yields exactly one alarm of type 2 at that time, and setting 0 afterwards
        // removes it.
        manager.editRemindTime(activity, at)
        assertEquals(listOf(at), userReminders().map { it.triggerAtMs })
        manager.editRemindTime(activity, 0L)
        assertEquals(0, userReminders().size)
    }
}
