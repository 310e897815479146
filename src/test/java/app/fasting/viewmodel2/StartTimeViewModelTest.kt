package app.fasting.viewmodel2

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.prefs.FastingPlanManager
import app.prefs.startedFast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType

/** Editing the running fast's start (fasting page, standard plan): the whole fast moves, keeping the plan's length, and
 *  the timer counts from the new start. Saving it then stops at the history database's hidden name (README). A sunset
 *  (circadian) fast only takes a start before its end. */
@RunWith(RobolectricTestRunner::class)
class StartTimeViewModelTest {

    private val hour = 3_600_000L
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() {
        FastingPlanManager.instance = null
    }

    @Test
    fun anEarlierStartMovesTheFastAndItsTimer() {
        val now = System.currentTimeMillis()
        val manager = startedFast(context, FastingPlanType.QUICK_FAST_16_8, now - 2 * hour).apply { updateProcessingState(context) }
        FastingPlanManager.instance = manager

        val stop = runCatching { StartTimeViewModel().editStartTime(context, now - 5 * hour) }.exceptionOrNull()
        assertTrue(stop is IllegalArgumentException) // persist(): FastingHistoryRepository's database name is hidden
        assertEquals(now - 5 * hour, manager.cycleStart)
        assertEquals(now - 5 * hour, manager.plan.periods[0].start)
        assertEquals(now + 11 * hour, manager.plan.endTimestamp)
        assertEquals(11.0 * hour, manager.remainingMs.toDouble(), 5000.0)
        assertEquals(5.0 * hour, manager.elapsedMs.toDouble(), 5000.0)
    }

    @Test
    fun aSunsetFastCannotStartAfterItsEnd() {
        val manager = startedFast(context, FastingPlanType.QUICK_FAST_CIRCADIAN, System.currentTimeMillis())
        FastingPlanManager.instance = manager
        val start = manager.plan.startTimestamp

        StartTimeViewModel().editStartTime(context, manager.plan.endTimestamp + hour) // refused before anything is saved
        assertEquals(start, manager.plan.startTimestamp)
        assertEquals(start, manager.plan.periods[0].start)
    }
}
