package app.util2

import org.junit.Assert.assertEquals
import org.junit.Test

/** The fast timer's hh:mm labels (DateUtils.formatHourMinute, as the fasting tab's page fills them): a duration of
 *  more than a day counts all its hours. */
class DateUtilsTest {

    @Test
    fun aFastOfMoreThanADayShowsAllItsHours() {
        assertEquals("36:05", DateUtils.formatHourMinute(36 * 3_600_000L + 5 * 60_000L))
        assertEquals("09:30", DateUtils.formatHourMinute(9 * 3_600_000L + 30 * 60_000L))
    }
}
