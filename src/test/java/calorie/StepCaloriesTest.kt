package calorie

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Calories burnt by walking, from the day's steps, the weight (kg) and the height (cm). */
class StepCaloriesTest {

    @Test
    fun noStepsBurnNothing() {
        assertEquals(0, StepCalories.stepCalories(70f, 170f, 0))
        assertEquals(0, StepCalories.calculateWalkCalories(null, 70f, 170f))
    }

    @Test
    fun moreStepsAndMoreWeightBurnMore() {
        val base = StepCalories.stepCalories(70f, 170f, 5000)
        assertTrue(base > 0)
        assertTrue(StepCalories.stepCalories(70f, 170f, 10000) > base)
        assertTrue(StepCalories.stepCalories(90f, 170f, 5000) > base)
    }
}
