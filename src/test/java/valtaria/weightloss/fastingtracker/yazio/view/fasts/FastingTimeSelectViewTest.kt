/*
 * Builds the result page's time wheels on a 12-hour clock, spanning three days either side of
 * 12:30 today, then drags the hour wheel one row up by touch and checks that the day wheel moves
 * to the next day as the hour goes from 12 to 1.
 */
package valtaria.weightloss.fastingtracker.yazio.view.fasts

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.fasting.prefs.FastingPrefs
import app.model.TimeFormat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView
import java.util.Calendar

/** The result page's time wheels on a 12-hour clock: turning the hour wheel on from 12 to 1 moves to the next day. */
@RunWith(RobolectricTestRunner::class)
class FastingTimeSelectViewTest {
    private val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val prefs = FastingPrefs.getInstance(page)
    /**
     * Holds the stored time format so that restore can put it back.
     */
    private val saved = prefs.userTimeFormat

    @After
    fun restore() { prefs.userTimeFormat = saved }

    @Test
    fun hourWheelTurnsFromTwelveToOneIntoTheNextDay() {
        prefs.userTimeFormat = TimeFormat.TWELVE_HOUR.name
        val view = FastingTimeSelectView(page, null)
        val noon = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 12); set(Calendar.MINUTE, 30) }.timeInMillis
        val day = 24 * 3600 * 1000L
        view.configure(noon - 3 * day, noon + 3 * day, noon, object : FastingTimeSelectView.TimestampListener {
            override fun onTimestampSelected(timestamp: Long) {}
        })
        val days = view.findViewById<NumberPickerView>(R.id.dayPicker)
        val hours = view.findViewById<NumberPickerView>(R.id.hourPicker)
        val today = days.value
        // Hour wheel values start at 0, so 12 o'clock reads 11, and 1 o'clock reads 0 (checked
        // below).
        assertEquals(11, hours.value)

        hours.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        hours.layout(0, 0, 300, 300)
        // One wheel row is a third of the inner height; with no padding that is 300 / 3 = 100 px.
        val item = (300 - hours.paddingTop - hours.paddingBottom) / 3f
        val time = SystemClock.uptimeMillis()
        // The finger goes down near the bottom and moves up one row, for example from y 250 to
        // 150, which turns the hour wheel one step on. No ACTION_UP follows, so the asserts read
        // the wheels straight after the move.
        hours.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100f, 250f, 0))
        hours.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, 100f, 250f - item, 0))

        assertEquals(today + 1, days.value)
        assertEquals(0, hours.value)
    }
}
