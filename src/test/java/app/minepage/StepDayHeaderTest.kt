package app.minepage

import android.os.Looper
import android.view.View
import app.data.SearchState
import app.data.StepRecordWithGoal
import app.data.StepsInfo
import app.datacache.DataCache
import app.callbacks2.DeferredInitFunction
import app.health.steps.HealthConnectStepProvider
import app.minepage.model.CardState
import app.picker.WeightEntryDialog
import foodsearch.ActionFunction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.page.StepDetailActivity
import valtaria.weightloss.fastingtracker.yazio.pastTheMapperStops
import java.util.Calendar
import valtaria.weightloss.fastingtracker.yazio.layOutAndDraw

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

    /**
     * The "load more" row (the list adapter's onTap, DeferredInitFunction kind 4): a tap marks the row loading and
     * fetches older weeks; a tap while a fetch runs does nothing.
     */
    @Test
    fun tapMarksTheMoreRowLoadingUnlessAFetchRuns() {
        val controller = Robolectric.buildActivity(StepDetailActivity::class.java)
        runCatching { controller.create() } // stops at the binding mapper (README)
        val page = controller.get()
        val vm = page.viewModel!!
        val week = CardState().apply { type = 1 }
        val more = CardState().apply { type = 2 }
        vm.items.value = listOf(week, more)

        vm.isFetching = true
        DeferredInitFunction(page, 4).invoke()
        assertFalse(more.loading)

        vm.isFetching = false
        DeferredInitFunction(page, 4).invoke() // the fetch itself stops at the steps store's hidden database name
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(more.loading)
        assertFalse(week.loading)
    }

    /**
     * A tap on the day's goal text (the list adapter's dispatcher, foodsearch.ActionFunction kind 1) raises the page's
     * flag; the page answers with the goal input (app.picker.ActionHandler kind 2) holding the shown day's goal.
     */
    @Test
    fun goalTapOpensTheGoalInput() {
        val controller = Robolectric.buildActivity(StepDetailActivity::class.java)
        runCatching { controller.create() } // stops at the binding mapper (README)
        val page = controller.get()
        page.onViewBound() // what the page's start runs once its binding exists
        runCatching { controller.start() }
        page.viewModel!!.latestRecord = StepRecordWithGoal(9000, StepsInfo(100, System.currentTimeMillis()))

        ActionFunction(page, 1).invoke()
        shadowOf(Looper.getMainLooper()).idle()

        val input = page.supportFragmentManager.fragments.filterIsInstance<WeightEntryDialog>().single()
        assertEquals(9000, input.initialValue)
    }

    /** The list lays out the month and week headers, the "load more" card and the footer as rows, one each. */
    @Test
    fun listShowsItsHeadersMoreCardAndFooter() = pastTheMapperStops {
        val page = Robolectric.buildActivity(StepDetailActivity::class.java).setup().get()
        page.viewModel!!.items.value = listOf(6, 4, 2, 5).map { CardState().apply { type = it } }
        shadowOf(Looper.getMainLooper()).idle()
        val root = page.binding!!.root
        layOutAndDraw(root)
        assertEquals(4, page.binding!!.recyclerList.childCount)
    }
}
