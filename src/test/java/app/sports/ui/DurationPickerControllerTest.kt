package app.sports.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView

/**
 * An exercise's duration wheels: under one hour the minute wheel starts at 1 (no 0 h 0 min) and still reaches 59,
 * and the minute it hands on is the one it shows.
 */
@RunWith(RobolectricTestRunner::class)
class DurationPickerControllerTest {
    @Test
    fun underAnHourTheMinuteWheelRunsFromOneToFiftyNine() {
        val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val minutes = NumberPickerView(page)
        val controller = DurationPickerController(NumberPickerView(page), minutes, NestedScrollView(page))

        controller.setDuration(59)
        assertEquals(59, controller.getMinute())

        minutes.currentIndex = 0 // the wheel's first item
        assertEquals(1, controller.getMinute())
    }
}
