/*
 * Feeds five fasts, listed out of time order, to buildCalendarVos and checks the four spans it
 * returns, in start order.
 */
package calendar

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.data.FastingHistory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

/** The fasting calendar: overlapping fasts ending on one day merge, each fast marks its end day, long fasts their whole span,
 *  a fast ending before its start counts as none. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalendarDataBuilderTest {

    private val hour = 3_600_000L

    /**
     * clear() zeroes every field first, so each timestamp falls on the whole hour in the default
     * time zone.
     */
    private fun at(day: Int, hourOfDay: Int) =
        Calendar.getInstance().apply { clear(); set(2026, Calendar.JANUARY, day, hourOfDay, 0) }.timeInMillis

    private fun fast(id: Long, start: Long, end: Long) =
        FastingHistory(identity = id, userEndTimestamp = end).apply { fastingPlan.startTimestamp = start }

    @Test
    fun historyBecomesCalendarSpans() {
        val histories = listOf(
            fast(3, at(20, 20), at(23, 8)),
            fast(1, at(10, 20), at(11, 12)),
            fast(2, at(11, 2), at(11, 14)),
            fast(4, at(15, 8), at(15, 20)),
            fast(5, at(25, 20), at(25, 8)),
        )
        val spans = CalendarDataBuilder.buildCalendarVos(ApplicationProvider.getApplicationContext(), histories)

        // Fasts 1 and 2 overlap and both end on the 11th, so they merge: 10th 20:00 to 11th 14:00
        // is 18 hours, and both of the span's day keys are the end day.
        assertEquals(4, spans.size)
        val (merged, oneDay, long, endedBeforeStart) = spans
        assertEquals(listOf(at(10, 20), at(11, 14), 18 * hour), listOf(merged.startTime, merged.endTime, merged.allTime))
        assertEquals(listOf(20260111L, 20260111L), listOf(merged.startFormatTime, merged.endFormatTime))
        assertEquals(listOf(20260115L, 20260115L, 12 * hour), listOf(oneDay.startFormatTime, oneDay.endFormatTime, oneDay.allTime))
        // Fast 3 runs from the 20th 20:00 to the 23rd 08:00, so its keys span three days, starting
        // on a Tuesday.
        assertEquals(listOf(20260120L, 20260123L, 3L), listOf(long.startFormatTime, long.endFormatTime, long.numberOfDays))
        assertEquals(Calendar.TUESDAY, long.startTimeDayOfWeek)
        // Fast 5 ends twelve hours before it starts; its span starts at the end time and lasts 0.
        assertEquals(listOf(at(25, 8), 0L), listOf(endedBeforeStart.startTime, endedBeforeStart.allTime))
    }
}
