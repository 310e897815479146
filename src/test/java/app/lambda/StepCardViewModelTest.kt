package app.lambda

import app.data.StepRecordWithGoal
import app.data.StepsInfo
import app.fasting.FastingProgress
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The daily tab's steps card: the day's steps, their share of the goal, and the card style for the steps source's state. */
@RunWith(RobolectricTestRunner::class)
class StepCardViewModelTest {

    @Test
    fun cardShowsTheStepsAgainstTheGoal() {
        val shown = FastingProgress()
        StepCardViewModel().bindStepCard(StepRecordWithGoal(8000, StepsInfo(2000, 0L)), shown)
        assertEquals("2000", shown.stepValue)
        assertEquals(0.25f, shown.ratio, 0f)
        assertEquals(2, shown.style)

        val noSource = FastingProgress().apply { state = 2 }
        StepCardViewModel().bindStepCard(StepRecordWithGoal(8000, StepsInfo(0, 0L)), noSource)
        assertEquals(3, noSource.style)
    }
}
