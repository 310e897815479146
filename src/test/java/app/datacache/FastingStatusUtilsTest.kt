package app.datacache

import app.model.FastingStatus
import org.junit.Assert.assertEquals
import org.junit.Test

/** The body stages of a fast: each stage's hour range starts where the last ended, and a fast's elapsed time lands in it. */
class FastingStatusUtilsTest {

    @Test
    fun elapsedTimeLandsInTheStageWhoseHoursHoldIt() {
        val hour = 3_600_000L
        var end = 0
        for (stage in FastingStatus.values()) {
            val (from, to) = FastingStatusUtils.hourRange(stage)
            assertEquals(end, from)
            end = to
            assertEquals(stage, FastingStatusUtils.statusForMillis(from * hour))
            assertEquals(stage, FastingStatusUtils.statusForMillis(minOf(to, 1000) * hour - 1))
        }
    }
}
