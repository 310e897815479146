/*
 * Checks that fillMissingDays, given seven days ending today and one record from two days ago,
 * returns one entry per day with zero steps where nothing was recorded.
 */
package app.foodmodel

import android.app.Application
import app.data.StepsInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

/** The steps page's days: a week with one recorded day keeps that day's steps and shows every other day with none. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StepDaysTest {

    /**
     * Keeps the current minutes and seconds; only the day and hour change.
     */
    private fun daysAgo(days: Int, hourOfDay: Int) = Calendar.getInstance().apply {
        add(Calendar.DATE, -days); set(Calendar.HOUR_OF_DAY, hourOfDay)
    }

    @Test
    fun missingDaysOfTheWeekAreFilledWithZeroSteps() {
        val recorded = StepsInfo(5000, daysAgo(2, 9).timeInMillis)
        val week = StepRecordRepository.fillMissingDays(7, daysAgo(0, 12).timeInMillis, listOf(recorded))

        assertEquals(7, week.size)
        // Days are compared by day of year, so the record's 9 o'clock matches the noon checks.
        val days = week.map { Calendar.getInstance().apply { timeInMillis = it!!.time }.get(Calendar.DAY_OF_YEAR) }.toSet()
        assertEquals((0..6).map { daysAgo(it, 12).get(Calendar.DAY_OF_YEAR) }.toSet(), days)
        assertEquals(listOf(5000), week.filter { it!!.steps > 0 }.map { it!!.steps })
    }
}
