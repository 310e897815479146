/*
 * These tests drive FastingPlanManager through three helpers. startedFast (shared) and fastStarted
 * give a fast in progress, and eatingAfter gives an engine that has taken in a finished fast's
 * record. Each test then reads the phase, remaining or elapsed time, the segment end or the next
 * reminder. Wall-clock readings are compared with a 5 s tolerance, because time passes between
 * backdating a start and reading the result.
 */
package app.prefs

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.fasting.FastingPhase
import app.fasting.state.FastingState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType

/** The plan engine's timer: a running fast counts down to its plan's end, runs on past it, and a cancel stops it; the
 *  eating window after a fast keeps its length on every refresh; in the eating window the "remind me of the next fast"
 *  picker opens at the user's time, else at the window's end (12 hours after a custom fast), and never less than a
 *  minute ahead. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FastingPlanManagerTest {

    /**
     * One hour in milliseconds; every offset below is a whole number of hours times this.
     */
    private val hour = 3_600_000L
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * The plan starts hoursAgo hours before now, and updateProcessingState runs once so the
     * engine's timing is read against the present.
     */
    private fun fastStarted(hoursAgo: Long) = startedFast(context, FastingPlanType.QUICK_FAST_16_8,
        System.currentTimeMillis() - hoursAgo * hour).apply { updateProcessingState(context) }

    /**
     * Places a fast of fastHours that ended endedHoursAgo hours ago. For example, 16 and 10 give a
     * start of now−26h and an end of now−10h.
     */
    private fun eatingAfter(type: FastingPlanType, fastHours: Long, endedHoursAgo: Long = 0): FastingPlanManager {
        val now = System.currentTimeMillis()
        val record = startedFast(context, type, now - (fastHours + endedHoursAgo) * hour).buildRecord()
        // The end is set by hand, replacing the one buildRecord produced.
        record.userEndTimestamp = now - endedHoursAgo * hour
        return FastingPlanManager(context).apply {
            // remindTime 0 means no user time, so nextNotifyTime falls back to its defaults.
            state = FastingState.IDLE; quickPending = true; remindTime = 0
            updateAfterProcessing(context, record, true)
        }
    }

    @Test
    fun aRunningFastCountsDownToThePlansEndUntilCancelled() {
        val manager = fastStarted(2)
        assertEquals(FastingPhase.FASTING, manager.phase)
        assertEquals(manager.plan.endTimestamp, manager.segmentEndMs)
        // A 16-hour plan started 2 hours ago leaves 16−2 = 14 hours.
        assertEquals(14.0 * hour, manager.remainingMs.toDouble(), 5000.0)
        assertEquals(2.0 * hour, manager.elapsedMs.toDouble(), 5000.0)
        assertTrue(manager.isActive)

        manager.cancel(context)
        assertEquals(FastingState.IDLE, manager.state)
        assertFalse(manager.isActive)
    }

    @Test
    fun pastThePlansEndTheFastRunsOnWithNothingLeft() {
        // One hour past a 16-hour plan, remaining clamps at 0 rather than going to −1h, while
        // elapsed keeps counting all 17 hours.
        val manager = fastStarted(17)
        assertEquals(FastingPhase.EATING, manager.phase)
        assertEquals(0L, manager.remainingMs)
        assertEquals(17.0 * hour, manager.elapsedMs.toDouble(), 5000.0)
        assertTrue(manager.isActive)
    }

    @Test
    fun anEndedFastOpensTheRestOfTheDayAsEatingWindowUnlessItsRecordIsGone() {
        // Both engines start idle with a quick fast pending and get the same record; the second
        // gets it after it is marked deleted.
        val record = fastStarted(17).buildRecord()
        val eating = FastingPlanManager(context).apply { state = FastingState.IDLE; quickPending = true }
        val gone = FastingPlanManager(context).apply { state = FastingState.IDLE; quickPending = true }
        eating.updateAfterProcessing(context, record, true)
        assertEquals(FastingState.RUNNING, eating.state)
        assertEquals(record.userEndTimestamp, eating.cycleStart)
        // The window is 24 − 16 = 8 hours from the record's end.
        assertEquals(record.userEndTimestamp + 8 * hour, eating.segmentEndMs)
        // A refresh keeps the end anchored to the record's end rather than moving it relative to
        // now.
        eating.updateProcessingState(context)
        assertEquals(record.userEndTimestamp + 8 * hour, eating.segmentEndMs)

        record.isDeleted = true
        gone.updateAfterProcessing(context, record, true)
        assertEquals(FastingState.IDLE, gone.state)
        assertFalse(gone.quickPending)
    }

    @Test
    fun nextFastReminderDefaults() {
        // With no user time, the reminder falls at the window's end, cycleStart + 8h.
        val standard = eatingAfter(FastingPlanType.QUICK_FAST_16_8, 16)
        assertEquals(standard.cycleStart + 8 * hour, standard.nextNotifyTime())

        // A custom fast defaults to 12 hours after cycleStart whatever its length; here it is 2
        // hours.
        val custom = eatingAfter(FastingPlanType.QUICK_FAST_CUSTOM, 2)
        assertEquals(custom.cycleStart + 12 * hour, custom.nextNotifyTime())
        // A user time, here 3 hours ahead, takes precedence over that default.
        custom.remindTime = System.currentTimeMillis() + 3 * hour
        assertEquals(custom.remindTime, custom.nextNotifyTime())

        // The fast ended 10 hours ago, so the 8-hour default already lies 2 hours in the past. The
        // result is then pushed to a minute from the call, with up to 5 s of slack for the call
        // itself.
        val windowOver = eatingAfter(FastingPlanType.QUICK_FAST_16_8, 16, endedHoursAgo = 10)
        val before = System.currentTimeMillis()
        assertTrue(windowOver.nextNotifyTime() - before in 60_000L..65_000L)
    }
}
