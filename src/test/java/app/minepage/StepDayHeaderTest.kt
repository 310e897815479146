package app.minepage

import android.os.Looper
import app.data.SearchState
import app.data.StepRecordWithGoal
import app.data.StepsInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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
}
