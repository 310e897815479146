package app.selnozo

import kotlin.jvm.internal.Ref
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The profile and weight pages label the goal speed once the current and goal weights are known: BmiCalculator hands
 * the goal's direction to PlanSearchAction 3 and ActionFunction1 1, which read it as the goal type.
 */
@RunWith(RobolectricTestRunner::class)
class GoalDirectionLabelTest {

    @Test
    fun knownWeightsGiveTheGoalSpeedLabel() {
        val profile = FastingViewModel()
        profile.showWeightRange(80f, 70f)
        assertNotEquals("", profile.subtitleText.value)

        val page = WeightViewModel()
        WeightChangeListener(Ref.FloatRef(), page, Ref.FloatRef().apply { element = 70f })(80f)
        assertNotEquals("", page.weightText.value)
    }
}
