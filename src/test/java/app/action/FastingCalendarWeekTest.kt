package app.action

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import app.model.ThemeType
import app.util2.DateUtils.CalendarHelper
import app.util2.SpanFormatter
import model.TrackingSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

/**
 * A week row of the home fasting calendar (steps mode): days after today are dimmed, named by weekday and can't be
 * tapped; tapping an earlier day tells the page that day and moves the selection's mark there (selectedMillis is
 * today, todayMillis the picked day, as the first commit's TimeSelectListener sets it): today keeps its label and
 * stays tappable.
 */
@RunWith(RobolectricTestRunner::class)
class FastingCalendarWeekTest {

    @Test
    fun tapOnAnEarlierDaySelectsIt() {
        val page = Robolectric.buildActivity(Activity::class.java).setup().get()
        val week = List(7) { i -> CalendarHelper.toDateCode(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, i - 3) }) }
        val told = ArrayList<Long>()
        val adapter = FastingCalendarAdapter(ThemeType.DEFAULT, null).apply {
            weeks.add(week); displayMode = TrackingSource.END; listener = app.text.TimestampUpdater { told.add(it) }
        }
        val row = adapter.onCreateViewHolder(FrameLayout(page), 0) as FastingCalendarAdapter.WeekViewHolder
        adapter.onBindViewHolder(row, 0)
        val weekday = SpanFormatter.getWeekdayNames(page)[Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 2) }[Calendar.DAY_OF_WEEK] - 1]

        assertEquals(weekday, row.sixthDayItem.getDayText().text.toString())
        assertEquals(0.26f, row.sixthDayItem.getDayText().alpha)
        assertFalse(row.sixthDayItem.clickView.value.hasOnClickListeners())

        val todayLabel = row.fourthDayItem.getDayText().text.toString()
        row.firstDayItem.clickView.value.performClick()
        assertEquals(listOf(week[0]), told)
        assertEquals(week[0], adapter.todayMillis)
        adapter.onBindViewHolder(row, 0)
        assertEquals(View.VISIBLE, row.firstDayItem.getBarView().visibility)
        assertEquals(1.0f, row.firstDayItem.getDayText().alpha)
        assertEquals(todayLabel, row.fourthDayItem.getDayText().text.toString())
        assertEquals(0.6f, row.fourthDayItem.getDayText().alpha)
        assertTrue(row.fourthDayItem.clickView.value.hasOnClickListeners())
        assertEquals(View.GONE, row.fourthDayItem.getBarView().visibility)
        assertEquals(0.26f, row.sixthDayItem.getDayText().alpha)
    }
}
