package app.selnozo

import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The profile page labels the goal speed once the current and goal weights are known: BmiCalculator hands the goal's
 * direction to PlanSearchAction 3, which reads it as the goal type.
 */
@RunWith(RobolectricTestRunner::class)
class GoalDirectionLabelTest {

    @Test
    fun knownWeightsGiveTheGoalSpeedLabel() {
        val profile = FastingViewModel()
        profile.showWeightRange(80f, 70f)
        assertNotEquals("", profile.subtitleText.value)
    }
}
