package app.lambda

import app.data.SearchState
import app.data.StepRecordWithGoal
import app.data.StepsInfo
import app.datacache.DataCache
import app.fasting.FastingProgress
import app.health.steps.HealthConnectStepProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import java.util.Calendar
import kotlinx.coroutines.runBlocking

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

    /**
     * The day cache keeps the latest two weeks: today's steps written to a full cache (as a Health Connect write adds
     * them) or a longer step history put into it stay there, so the card shows them instead of a day with no steps.
     */
    @Test
    fun todayStaysInAFullStepCache() {
        val c = Calendar.getInstance()
        val today = c[Calendar.YEAR] * 10000L + (c[Calendar.MONTH] + 1) * 100L + c[Calendar.DAY_OF_MONTH]
        fun day(daysAgo: Int, steps: Int) =
            StepRecordWithGoal(8000, StepsInfo(steps, System.currentTimeMillis() - daysAgo * 86400000L))
        fun shownSteps(): String? {
            val card = StepCardViewModel()
            runCatching { card.refreshStepCard(today, { today }) {} }
            return card.stepState.value?.stepValue
        }
        shadowOf(FastingApp.getInstance()).setSystemService("healthconnect", Any())
        HealthConnectStepProvider.isPermissionGranted = true
        try {
            DataCache.setWeightData(SearchState().apply { foods = ArrayList((1..14).map { day(it, 100) }) })
            DataCache.addRecord(day(0, 1234))
            assertEquals("1234", shownSteps())

            DataCache.setWeightData(SearchState().apply { foods = ArrayList((0..20).map { day(it, 500 + it) }) })
            assertEquals("500", shownSteps())
        } finally {
            DataCache.setWeightData(null)
            HealthConnectStepProvider.isPermissionGranted = false
        }
    }

    /** Without Health Connect the step check drops the cached steps and the earliest step day the step pages go back to. */
    @Test
    fun missingHealthConnectForgetsTheEarliestStepDay() {
        HealthConnectStepProvider.earliestStepDay = 1_000L
        try {
            runBlocking { HealthConnectStepProvider.refreshPermission(FastingApp.getInstance()) }
            assertNull(HealthConnectStepProvider.earliestStepDay)
        } finally {
            HealthConnectStepProvider.earliestStepDay = null
        }
    }
}
