package app.lambda

import app.data.SearchState
import app.data.StepRecordWithGoal
import app.data.StepsInfo
import app.datacache.DataCache
import app.fasting.FastingProgress
import app.health.steps.HealthConnectStepProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import java.util.Calendar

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

    /**
     * With Health Connect present, the steps answer binds the card only while its day (yyyyMMdd) is still the one
     * shown. The water half that follows stops at the water database's hidden name.
     */
    @Test
    fun lateAnswerForAnotherDayLeavesTheCard() {
        val c = Calendar.getInstance()
        val today = c[Calendar.YEAR] * 10000L + (c[Calendar.MONTH] + 1) * 100L + c[Calendar.DAY_OF_MONTH]
        c.add(Calendar.DATE, -1)
        val yesterday = c[Calendar.YEAR] * 10000L + (c[Calendar.MONTH] + 1) * 100L + c[Calendar.DAY_OF_MONTH]
        shadowOf(FastingApp.getInstance()).setSystemService("healthconnect", Any())
        HealthConnectStepProvider.isPermissionGranted = true
        DataCache.setWeightData(SearchState().apply { foods = arrayListOf(StepRecordWithGoal(8000, StepsInfo(4321, System.currentTimeMillis()))) })
        try {
            val moved = StepCardViewModel()
            runCatching { moved.refreshStepCard(today, { yesterday }) {} }
            assertEquals("", moved.stepState.value!!.stepValue)

            val stayed = StepCardViewModel()
            runCatching { stayed.refreshStepCard(today, { today }) {} }
            assertEquals("4321", stayed.stepState.value!!.stepValue)
        } finally {
            DataCache.setWeightData(null)
            HealthConnectStepProvider.isPermissionGranted = false
        }
    }
}
