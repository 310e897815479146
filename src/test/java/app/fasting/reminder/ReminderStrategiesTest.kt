package app.fasting.reminder

import app.fasting.state.FastingState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType

/** The reminders with rules of their own: long fasts, the end of any fast, the user's own time, the eating window. */
class ReminderStrategiesTest {

    private val hour = 3_600_000L
    private val now = System.currentTimeMillis()

    private fun fast(plan: FastingPlanType, hours: Long, userSet: Boolean = false, userTime: Long = 0L,
                     state: FastingState = FastingState.FASTING) =
        FastingReminderInfoBean(state, plan, now - hour, now - hour + hours * hour, userSet, userTime)

    @Test
    fun longFastReminderTenHoursInOnlyForFastsLongerThanTen() {
        val strategy = LongFastReminderStrategy(11)
        val long = fast(FastingPlanType.QUICK_FAST_CUSTOM, 24)
        assertTrue(strategy.shouldShow(long))
        assertEquals((long.fastingStartTime + 10 * hour) / 1000 * 1000, strategy.computeNextTime(long))
        assertFalse(strategy.shouldShow(fast(FastingPlanType.QUICK_FAST_CUSTOM, 9)))
    }

    @Test
    fun completedReminderAtTheEndOfAnyFastIncludingCustom() {
        val strategy = FastCompletedReminderStrategy(7)
        val custom = fast(FastingPlanType.QUICK_FAST_CUSTOM, 5)
        assertTrue(strategy.shouldShow(custom))
        assertEquals(custom.fastingEndTime / 1000 * 1000, strategy.computeNextTime(custom))
        assertFalse(strategy.shouldShow(fast(FastingPlanType.QUICK_FAST_16_8, 16, state = FastingState.EATING)))
    }

    @Test
    fun userReminderOnlyWhenTheUserSetOne() {
        val strategy = UserSetReminderStrategy(2)
        val at = now + 3 * hour
        assertFalse(strategy.shouldShow(fast(FastingPlanType.QUICK_FAST_16_8, 16, false, at)))
        val set = fast(FastingPlanType.QUICK_FAST_16_8, 16, true, at)
        assertTrue(strategy.shouldShow(set))
        assertEquals(at / 1000 * 1000, strategy.computeNextTime(set))
    }

    @Test
    fun eatingReminderADayAfterTheFastOnlyInTheEatingWindow() {
        val strategy = EatingReminder(13)
        val eating = fast(FastingPlanType.QUICK_FAST_16_8, 0, state = FastingState.EATING)
        assertTrue(strategy.shouldShow(eating))
        assertEquals((eating.fastingEndTime + 24 * hour) / 1000 * 1000, strategy.computeNextTime(eating))
        assertFalse(strategy.shouldShow(fast(FastingPlanType.QUICK_FAST_16_8, 16)))
    }
}
