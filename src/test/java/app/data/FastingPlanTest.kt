package app.data

import app.fasting.FastingPhase
import org.junit.Assert.assertEquals
import org.junit.Test
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType

/** A plan's finished fasts: only fasting periods count, and the plan's own end stands in when there is none. */
class FastingPlanTest {

    @Test
    fun latestEndIsTheLastFastingPeriodsEnd() {
        val plan = FastingPlan(FastingPlanType.QUICK_FAST_16_8)
        plan.endTimestamp = 99L
        assertEquals(99L, plan.latestEndTimestamp)
        plan.periods.add(FastingPeriod(FastingPhase.FASTING, FastingPlanType.QUICK_FAST_16_8, 0L, 16L))
        plan.periods.add(FastingPeriod(FastingPhase.FEEDING, FastingPlanType.QUICK_FAST_16_8, 16L, 24L))
        assertEquals(16L, plan.latestEndTimestamp)
        assertEquals(1, plan.getCompletedPeriods().size)
    }
}
