/*
 * Checks getWeekdayNames against the Calendar constants, run under the plain Application set by
 * @Config.
 */
package app.util2

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import valtaria.weightloss.fastingtracker.yazio.R
import java.util.Calendar

/** Calendar weekday labels: the callers index the names by Calendar.DAY_OF_WEEK - 1. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpanFormatterTest {

    @Test
    fun weekdayNamesFollowCalendarDayOfWeek() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val names = SpanFormatter.getWeekdayNames(context)
        // Calendar.SUNDAY is 1 and Calendar.SATURDAY is 7, so these read indexes 0 and 6, the two
        // ends of the week order the callers rely on.
        assertEquals(context.getString(R.string.sunday), names[Calendar.SUNDAY - 1])
        assertEquals(context.getString(R.string.saturday), names[Calendar.SATURDAY - 1])
    }
}
