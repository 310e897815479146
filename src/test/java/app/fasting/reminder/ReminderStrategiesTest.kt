/*
 * Checks each reminder strategy's shouldShow and computeNextTime on reminder info built from a
 * shared clock; every expected time is cut to whole seconds (`/ 1000 * 1000`), as the strategies'
 * results are compared at that precision.
 */
package app.fasting.reminder

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.fasting.prefs.FastingPrefs
import app.fasting.state.FastingState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType

/** The reminders with rules of their own: one hour before the end (and its settings switch), long fasts, the end of
 *  any fast, the user's own time to start the next fast (set in the eating window), the eating window. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReminderStrategiesTest {

    private val hour = 3_600_000L
    /**
     * Read once so every info and every expected time in a test uses the same instant.
     */
    private val now = System.currentTimeMillis()

    /**
     * Builds a fast that began one hour before `now` and lasts `hours`, so its end is `now +
     * (hours - 1) h`; `userSet` and `userTime` feed the user-set reminder.
     */
    private fun fast(plan: FastingPlanType, hours: Long, userSet: Boolean = false, userTime: Long = 0L,
                     state: FastingState = FastingState.FASTING) =
        FastingReminderInfoBean(state, plan, now - hour, now - hour + hours * hour, userSet, userTime)

    @Test
    fun endReminderOneHourBeforeTheEndOfAStandardFast() {
        val strategy = EndReminderStrategy(3)
        val info = fast(FastingPlanType.QUICK_FAST_16_8, 3)
        assertTrue(strategy.shouldShow(info))
        // A 3 h fast ends at now + 2 h, so the reminder falls at now + 1 h, still ahead.
        assertEquals((info.fastingEndTime - hour) / 1000 * 1000, strategy.computeNextTime(info))
        // A 2 h fast ends at now + 1 h; its one-hour-before point is now, so it is not shown.
        assertFalse(strategy.shouldShow(fast(FastingPlanType.QUICK_FAST_16_8, 2))) // an hour or less left
        assertFalse(strategy.shouldShow(fast(FastingPlanType.QUICK_FAST_CUSTOM, 6)))
        assertFalse(strategy.shouldShow(fast(FastingPlanType.QUICK_FAST_16_8, 6, state = FastingState.EATING)))
    }

    @Test
    fun endReminderSwitchedOffInTheSettingsIsNotAvailable() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val strategy = EndReminderStrategy(6)
        assertTrue(strategy.isAvailable(context))
        // Switching the setting off in the fasting prefs makes the same strategy unavailable for
        // the same context.
        FastingPrefs.getInstance(context).isOneHourBeforeEndNotificationOpen = false
        assertFalse(strategy.isAvailable(context))
    }

    @Test
    fun fastingStateReminderEncouragesHalfwayThroughAStandardFast() {
        val strategy = FastingStateReminder(8)
        val info = fast(FastingPlanType.QUICK_FAST_16_8, 16)
        assertTrue(strategy.shouldShow(info))
        // Halfway through a 16 h fast started at now - 1 h is start + 8 h, that is now + 7 h.
        assertEquals((info.fastingStartTime + 8 * hour) / 1000 * 1000, strategy.computeNextTime(info))
        // Halfway through a 2 h fast is start + 1 h, that is now, so it is not shown.
        assertFalse(strategy.shouldShow(fast(FastingPlanType.QUICK_FAST_16_8, 2))) // halfway is now, the end still ahead
    }

    @Test
    fun longFastReminderTenHoursInOnlyForFastsLongerThanTen() {
        val strategy = LongFastReminderStrategy(11)
        val long = fast(FastingPlanType.QUICK_FAST_CUSTOM, 24)
        assertTrue(strategy.shouldShow(long))
        // Ten hours after a start of now - 1 h gives now + 9 h.
        assertEquals((long.fastingStartTime + 10 * hour) / 1000 * 1000, strategy.computeNextTime(long))
        // A 9 h fast never reaches ten hours.
        assertFalse(strategy.shouldShow(fast(FastingPlanType.QUICK_FAST_CUSTOM, 9)))
    }

    @Test
    fun completedReminderAtTheEndOfAnyFastIncludingCustom() {
        val strategy = FastCompletedReminderStrategy(7)
        val custom = fast(FastingPlanType.QUICK_FAST_CUSTOM, 5)
        assertTrue(strategy.shouldShow(custom))
        // A custom 5 h fast ends at now + 4 h; the reminder time is the end itself.
        assertEquals(custom.fastingEndTime / 1000 * 1000, strategy.computeNextTime(custom))
        assertFalse(strategy.shouldShow(fast(FastingPlanType.QUICK_FAST_16_8, 16, state = FastingState.EATING)))
    }

    @Test
    fun userReminderOnlyWhenTheUserSetOneInTheEatingWindow() {
        val strategy = UserSetReminderStrategy(2)
        // Three hours ahead, so the user's time is still in the future.
        val at = now + 3 * hour
        assertFalse(strategy.shouldShow(fast(FastingPlanType.QUICK_FAST_16_8, 8, false, at, FastingState.EATING)))
        val set = fast(FastingPlanType.QUICK_FAST_16_8, 8, true, at, FastingState.EATING)
        assertTrue(strategy.shouldShow(set))
        assertEquals(at / 1000 * 1000, strategy.computeNextTime(set))
        // A user-set time during fasting, not eating, is not shown.
        assertFalse(strategy.shouldShow(fast(FastingPlanType.QUICK_FAST_16_8, 16, true, at)))
    }

    @Test
    fun eatingReminderADayAfterTheFastOnlyInTheEatingWindow() {
        val strategy = EatingReminder(13)
        // With zero hours the fast ended at now - 1 h, so the reminder a day later lands at now +
        // 23 h.
        val eating = fast(FastingPlanType.QUICK_FAST_16_8, 0, state = FastingState.EATING)
        assertTrue(strategy.shouldShow(eating))
        assertEquals((eating.fastingEndTime + 24 * hour) / 1000 * 1000, strategy.computeNextTime(eating))
        assertFalse(strategy.shouldShow(fast(FastingPlanType.QUICK_FAST_16_8, 16)))
    }
}
