/*
 * These tests build each chart's adapter under Robolectric and drive its holders by hand: create,
 * bind, click, then bind again to read the new state. Water bars come from
 * WaterChartView.setDayCals, nutrition bars from HistoryAdapter.items, and step bars from
 * StepChartView, which is given markers before its records. Each adapter keeps its own selection
 * (selectedId or selectedDay), with −1 meaning none is open.
 */
package app.ui

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.data.StepRecordWithGoal
import app.data.StepsInfo
import app.model.DayNutrition
import app.util2.InputUtils
import app.water.CountEntry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.view.StepChartView
import valtaria.weightloss.fastingtracker.yazio.view.water.WaterChartView

/**
 * Day bars of the history charts. Water: each bar shows the day's amount; a tap opens the day's details, a second tap
 * closes them, a day with nothing drunk never opens. Nutrition: fat/carbs/protein as the top/middle/bottom values;
 * a day with none never opens. Steps: a bar stands as high as the day's goal (or its steps, when more), filled by
 * the steps' share of the goal, as the water and calorie bars are.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryChartRowsTest {

    @Test
    fun tapTogglesTheDayDetails() {
        val page = Robolectric.buildActivity(Activity::class.java).setup().get()
        val day = System.currentTimeMillis() - 86_400_000L
        val chart = WaterChartView(page, null)
        chart.setDayCals(arrayListOf(CountEntry().apply { timestamp = day; count = 1500; total = 2000 },
            CountEntry().apply { timestamp = day + 86_400_000L; count = 0; total = 2000 }), 2000)
        val adapter = chart.rvAdapter
        // Two holders, for days 0 and 1, are each created and bound once; the FrameLayout serves
        // only as the parent for inflation.
        val bars = List(2) { i -> (adapter.onCreateViewHolder(FrameLayout(page), 0) as FastingHistoryAdapter.BarViewHolder).also { adapter.onBindViewHolder(it, i) } }
        // A click changes only the adapter's selection; the rebind is what applies it to the
        // holder's details layout.
        fun details(i: Int) = bars[i].also { adapter.onBindViewHolder(it, i) }.layout.visibility

        assertEquals("1500", bars[0].countText.text.toString())
        assertEquals(View.GONE, details(0))
        bars[0].itemView.performClick()
        assertEquals(View.VISIBLE, details(0))
        bars[0].itemView.performClick()
        assertEquals(View.GONE, details(0))
        // The second day has count 0, so a tap leaves it closed and the selection stays at −1.
        bars[1].itemView.performClick()
        assertEquals(View.GONE, details(1))
        assertEquals(-1L, adapter.selectedId)
    }

    @Test
    fun nutritionBarShowsItsMacrosAndOpensOnTap() {
        val page = Robolectric.buildActivity(Activity::class.java).setup().get()
        val day = System.currentTimeMillis() - 86_400_000L
        // The second day keeps the default macros.
        val adapter = HistoryAdapter(page) // as DayNutritionChartView.setDayNutrition fills it
        adapter.items = arrayListOf(DayNutrition().apply { date = day; protein = 30; carbs = 120; fat = 45 },
            DayNutrition().apply { date = day + 86_400_000L })
        val bars = List(2) { i -> (adapter.onCreateViewHolder(FrameLayout(page), 0) as HistoryAdapter.HistoryViewHolder).also { adapter.onBindViewHolder(it, i) } }

        // Fat 45 goes on top, carbs 120 in the middle and protein 30 at the bottom, each formatted
        // through stats_calculate.
        assertEquals(page.getString(R.string.stats_calculate, "45"), bars[0].topValue.text.toString())
        assertEquals(page.getString(R.string.stats_calculate, "120"), bars[0].middleValue.text.toString())
        assertEquals(page.getString(R.string.stats_calculate, "30"), bars[0].bottomValue.text.toString())
        bars[0].itemView.performClick()
        adapter.onBindViewHolder(bars[0], 0)
        assertEquals(View.VISIBLE, bars[0].detailsLayout.visibility)
        bars[1].itemView.performClick()
        // A tap on the day without macros clears the selection that day 0 held, rather than
        // leaving day 0 open.
        assertEquals(-1L, adapter.selectedDay)
    }

    @Test
    fun stepBarStandsAsHighAsTheDaysGoal() {
        val page = Robolectric.buildActivity(Activity::class.java).setup().get()
        val day = System.currentTimeMillis() - 86_400_000L
        // Both days have a goal of 6000; the first reaches half of it and the second all of it.
        val records = arrayListOf(StepRecordWithGoal(6000, StepsInfo(3000, day)), StepRecordWithGoal(6000, StepsInfo(6000, day + 86_400_000L)))
        val chart = StepChartView(page, null) // as MineStepChartViewHolder fills it
        chart.setIntakeMarkers(InputUtils.buildSplitCandidates(6000), 6000)
        chart.updateRecords(records, false)
        val adapter = chart.findViewById<RecyclerView>(R.id.history_rv).adapter as HistoryChartAdapter
        val bars = List(2) { i -> (adapter.onCreateViewHolder(FrameLayout(page), 0) as HistoryChartAdapter.BarViewHolder).also { adapter.onBindViewHolder(it, i) } }

        // The 3000-step bar is as tall as the 6000-step one, because height follows the goal and
        // the fill shows the share.
        val goalHeight = (adapter.maxBarHeight.value as Number).toInt()
        assertEquals(goalHeight, bars[0].progressView.layoutParams.height)
        assertEquals(goalHeight, bars[1].progressView.layoutParams.height)
    }
}
