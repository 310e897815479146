package app.util2

import org.junit.Assert.assertEquals
import org.junit.Test

/** The water card's progress: percent of the goal to two decimals, 0 when no goal is set. */
class NumberUtilsTest {

    @Test
    fun percentOfTheGoalAndNoGoal() {
        assertEquals(33.33f, NumberUtils.percentage(1, 3), 0f)
        assertEquals(0f, NumberUtils.percentage(500, 0), 0f)
    }
}
