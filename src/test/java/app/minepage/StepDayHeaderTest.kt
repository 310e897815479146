package app.minepage

import android.os.Looper
import app.data.SearchState
import app.data.StepRecordWithGoal
import app.data.StepsInfo
import app.datacache.DataCache
import app.health.steps.HealthConnectStepProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** The step detail page: of the days loaded, the one shown (today) heads the page with its steps and their share of its goal. */
@RunWith(RobolectricTestRunner::class)
class StepDayHeaderTest {

    @Test
    fun shownDayHeadsThePageAgainstItsGoal() {
        val now = System.currentTimeMillis()
        val today = StepRecordWithGoal(8000, StepsInfo(6000, now))
        val vm = StepHistoryViewModel()
        vm.selectToday(SearchState().apply { foods = arrayListOf(StepRecordWithGoal(8000, StepsInfo(9000, now - 86_400_000L)), today) })
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(today, vm.latestRecord)
        val header = vm.items.value!!.first()
        assertEquals(3, header.type)
        assertEquals("6000", header.stepsText)
        assertEquals(75f, header.percent, 0.001f)
    }

    /** A week row of the history names its first and last day by month and day of month. */
    @Test
    fun weekRowNamesItsDaysByMonth() {
        val start = Calendar.getInstance().apply { clear(); set(2026, Calendar.MARCH, 2, 12, 0) }.timeInMillis
        DataCache.setWeightData(SearchState().apply {
            foods = ArrayList((0 until 7).map { StepRecordWithGoal(8000, StepsInfo(1000 + it, start + it * 86_400_000L)) })
        })
        HealthConnectStepProvider.earliestStepDay = start
        try {
            val vm = StepHistoryViewModel()
            vm.onViewBound()
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals("month_2 2 - month_2 8", vm.items.value!!.first { it.type == 1 }.rangeText)
        } finally {
            HealthConnectStepProvider.earliestStepDay = null
            DataCache.setWeightData(null)
        }
    }
}
