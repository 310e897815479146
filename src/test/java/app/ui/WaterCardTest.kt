package app.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import app.water.CountEntry
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.mine.MineFragment
import valtaria.weightloss.fastingtracker.yazio.page.water.WaterActivity
import valtaria.weightloss.fastingtracker.yazio.view.water.WaterChartView
import valtaria.weightloss.fastingtracker.yazio.view.water.WaterNumMarkView

/**
 * The Me tab's water card: its arrow, switch and empty hint open the water page (from 7, no day given), which shows
 * today; its chart scales to the larger of the amounts drunk and the goals, and the empty hint goes once a day has water.
 */
@RunWith(RobolectricTestRunner::class)
class WaterCardTest {
    private val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val ids = intArrayOf(R.id.iv_sport_detail_icon, R.id.layout_detail_bmr_age, 2131365386)
    // the page stays CREATED (its view stops at the binding mapper); the card's layout is a placeholder, so the
    // card gets the views its holder looks up
    private val card = FrameLayout(host).apply {
        for (id in ids) addView(View(host).apply { this.id = id })
        addView(WaterChartView(host, null).apply { id = R.id.v_sport_detail_water_chart })
    }
    private val holder = MineFragment().let { page ->
        host.supportFragmentManager.beginTransaction().add(page, "mine").setMaxLifecycle(page, Lifecycle.State.CREATED).commitNow()
        WaterChartHolder(card, page)
    }

    @Test
    fun cardOpensTheWaterPageOnToday() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the arrow's click debounce
        var opened: Intent? = null
        for (id in ids) {
            card.findViewById<View>(id).performClick()
            opened = shadowOf(host).nextStartedActivity
            assertEquals(WaterActivity::class.java.name, opened!!.component!!.className)
            assertEquals(7, opened.getIntExtra(WaterActivity.EXTRA_FROM, -1))
            assertEquals(0L, opened.getLongExtra(WaterActivity.EXTRA_TIME, -1L))
        }
        val before = System.currentTimeMillis()
        val water = Robolectric.buildActivity(WaterActivity::class.java, opened).create().get()
        assertTrue(water.selectedDayMillis >= before)
    }

    private fun day(drunk: Int, goal: Int) = CountEntry().apply { count = drunk; total = goal }

    @Test
    fun chartScalesToDrunkOrGoalAndTheHintGoesWithWater() {
        val chart = card.findViewById<WaterChartView>(R.id.v_sport_detail_water_chart)
        val marks = chart.findViewById<WaterNumMarkView>(R.id.water_marker)
        holder.showWaterChart(arrayListOf(day(1500, 2000), day(2600, 2000)), 2000)
        assertEquals(listOf(2600, 1950, 1300, 650), marks.markers)
        assertEquals(2000, marks.targetNum)
        assertEquals(2600, chart.rvAdapter.maxValue)
        assertEquals(View.GONE, card.findViewById<View>(2131365386).visibility)

        holder.showWaterChart(arrayListOf(day(0, 2000), day(0, 2400)), 2400)
        assertEquals(listOf(2400, 1800, 1200, 600), marks.markers)
        assertEquals(View.VISIBLE, card.findViewById<View>(2131365386).visibility)
    }
}
