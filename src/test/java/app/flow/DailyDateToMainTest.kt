package app.flow

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity
import java.util.Calendar

/**
 * Daily tab (job 5) in the main shell (job 4): the day picked on the daily tab (a yyyyMMdd code) reaches the main
 * view model as that day's midnight, where the quick-add menu reads the date it shows and records for.
 * MainActivity is created up to its binding stop (README), which is after its view model exists.
 */
@RunWith(RobolectricTestRunner::class)
class DailyDateToMainTest {

    @Test
    fun pickedDayBecomesTheMainSelectedDate() {
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        runCatching { controller.create() }
        val main = controller.get()

        val daily = main.fragments[0] as HomeDailyFragment
        daily.selectDate(20240305L)

        val midnight = Calendar.getInstance().apply { clear(); set(2024, Calendar.MARCH, 5) }.timeInMillis
        assertEquals(20240305L, daily.selectedDate)
        assertEquals(midnight, main.viewModel!!.selectedId)
    }
}
