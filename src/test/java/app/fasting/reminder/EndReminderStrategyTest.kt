package app.fasting.reminder

import app.fasting.state.FastingState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType

/** The "one hour before the fast ends" reminder: when it applies and when it fires. */
class EndReminderStrategyTest {

    private val hour = 3_600_000L

    private fun fast(plan: FastingPlanType, endsIn: Long, state: FastingState = FastingState.FASTING): FastingReminderInfoBean {
        val now = System.currentTimeMillis()
        return FastingReminderInfoBean(state, plan, now - 14 * hour, now + endsIn, false, 0L)
    }

    @Test
    fun firesOneHourBeforeTheEndOfAStandardFast() {
        val info = fast(FastingPlanType.QUICK_FAST_16_8, 2 * hour + 500L)
        val strategy = EndReminderStrategy(3)
        assertTrue(strategy.shouldShow(info))
        assertEquals((info.fastingEndTime - hour) / 1000 * 1000, strategy.computeNextTime(info))
    }

    @Test
    fun skipsLateFastsCustomPlansAndTheEatingWindow() {
        val strategy = EndReminderStrategy(3)
        assertFalse(strategy.shouldShow(fast(FastingPlanType.QUICK_FAST_16_8, hour)))
        assertFalse(strategy.shouldShow(fast(FastingPlanType.QUICK_FAST_CUSTOM, 5 * hour)))
        assertFalse(strategy.shouldShow(fast(FastingPlanType.QUICK_FAST_16_8, 5 * hour, FastingState.EATING)))
    }
}
