package app.datacache

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import java.util.Calendar

/**
 * Sunrise/sunset plan (job 27): with no usable sun times (no fix, or SolarCalculator's hidden constants: README) the
 * plan takes the default day, 7:00 to 19:00. A fast chosen during the day starts at sunset and ends at the next
 * sunrise; one chosen after sunset starts at once and ends at the same sunrise.
 */
@RunWith(RobolectricTestRunner::class)
class SunsetPlanTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    private fun today(hour: Int, days: Int = 0) = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, days)
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
    }.timeInMillis

    @Test
    fun aSunsetFastRunsFromSunsetOrNowToTheNextSunrise() {
        val byDay = PlanFactory.createPlan(context, FastingPlanType.QUICK_FAST_CIRCADIAN, today(10))
        assertEquals(today(19) / 60_000, byDay.startTimestamp / 60_000)
        assertEquals(today(7, 1) / 60_000, byDay.endTimestamp / 60_000)
        assertEquals(byDay.startTimestamp, byDay.periods.single().startTimestamp)

        val evening = today(21)
        val late = PlanFactory.createPlan(context, FastingPlanType.QUICK_FAST_CIRCADIAN, evening)
        assertEquals(evening, late.startTimestamp)
        assertEquals(today(7, 1) / 60_000, late.endTimestamp / 60_000)
    }
}
