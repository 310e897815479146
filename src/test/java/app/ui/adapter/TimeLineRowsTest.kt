package app.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.data.FastingHistory
import app.databinding.FastScrollBinding
import app.databinding.FastScrollListBinding2
import app.data.TimeLineVo
import app.data.WeightRecord2
import app.model.WeightUnit
import app.prefs.AppSettings
import app.water.CountEntry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.TimeLineActivity
import valtaria.weightloss.fastingtracker.yazio.page.TimeLineWaterActivity

/**
 * Rows of the records timeline: a fast shows its length as hours and minutes (no hours under one hour, at least one
 * minute for seconds); a weight shows in the user's unit (lb: kg x 2.2046) with its signed change to the last one.
 * A tap on a day's water row opens the water history with that day's time as the one extra; without a water entry, nothing.
 */
@RunWith(RobolectricTestRunner::class)
class TimeLineRowsTest {
    private val page = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val unit = AppSettings.getInstance(page).weightUnit

    @After
    fun restore() { AppSettings.getInstance(page).weightUnit = unit }

    private fun LogAdapter.row(item: TimeLineVo): RecyclerView.ViewHolder {
        items = listOf(item)
        return onCreateViewHolder(FrameLayout(page), item.type).also { onBindViewHolder(it, 0) }
    }

    private fun fast(millis: Long) = TimeLineVo(3, 0L, "", FastingHistory().apply { totalFastingTimestamp = millis })

    @Test
    fun rowsBindTheirRecords() {
        AppSettings.getInstance(page).weightUnit = WeightUnit.LB
        val adapter = LogAdapter(page, null)

        val long = adapter.row(fast((16 * 60 + 30) * 60_000L)) as LogAdapter.DurationHolder
        assertEquals("16", long.hoursText.text.toString())
        assertEquals("30", long.minutesText.text.toString())
        val short = adapter.row(fast(45 * 60_000L)) as LogAdapter.DurationHolder
        assertEquals(View.GONE, short.hoursText.visibility)
        assertEquals("45", short.minutesText.text.toString())
        assertEquals("1", (adapter.row(fast(20_000L)) as LogAdapter.DurationHolder).minutesText.text.toString())

        val weight = adapter.row(TimeLineVo(6, 0L, "-0.8", WeightRecord2(0L, 70.5f, false, 0L))) as LogAdapter.WeightHolder
        assertTrue(weight.valueText.text.toString(), weight.valueText.text.startsWith("155.4"))
        assertEquals(page.getString(app.R.string.d_common_unit_lb, ""), weight.unitText.text.toString())
        assertEquals("-0.8", weight.deltaText.text.toString())
        assertEquals(View.VISIBLE, weight.deltaText.visibility)
        val gain = adapter.row(TimeLineVo(6, 0L, "1.2", WeightRecord2(0L, 70.5f, false, 0L))) as LogAdapter.WeightHolder
        assertEquals("+1.2", gain.deltaText.text.toString())
    }

    @Test
    fun waterRowTapOpensTheWaterHistoryOfItsDay() {
        val adapter = LogAdapter(page, null)
        val day = System.currentTimeMillis() - 3 * 86_400_000L
        val entry = CountEntry().apply { timestamp = day; count = 1800; total = 2000 }
        TimeLineClickListener(TimeLineVo(1, day, "", entry), adapter).onClick(null)
        val started = shadowOf(page).nextStartedActivity
        assertEquals(TimeLineWaterActivity::class.java.name, started.component!!.className)
        assertEquals(day, started.extras!!.keySet().map { started.extras!!.getLong(it) }.single())
        TimeLineClickListener(TimeLineVo(1, day, "", null), adapter).onClick(null)
        assertNull(shadowOf(page).nextStartedActivity)
    }

    /** The timeline pages hand their view model to the binding their layout gets from the mapper (FastScrollBinding,
     *  FastScrollListBinding2), which takes it as its own type; the pages are created up to their binding stop (README). */
    @Test
    fun timelinePagesHandTheirBindingsTheViewModelTheyTake() {
        val timeline = Robolectric.buildActivity(TimeLineActivity::class.java)
        runCatching { timeline.create() }
        val water = Robolectric.buildActivity(TimeLineWaterActivity::class.java)
        runCatching { water.create() }
        val inflater = LayoutInflater.from(page)
        val list = FastScrollBinding(null, inflater.inflate(R.layout.activity_time_line, null))
        val days = FastScrollListBinding2(null, inflater.inflate(R.layout.activity_time_line_water, null))
        assertTrue(list.setVariable(37, timeline.get().viewModel))
        assertTrue(days.setVariable(37, water.get().viewModel))
    }
}
