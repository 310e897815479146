package app.picker

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.fasting.prefs.FastingPrefs
import app.model.TimeFormat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.R
import java.util.Calendar

/**
 * The start-time picker of the quick fast page on a 12-hour clock: a time put on the day/hour/minute/am-pm wheels
 * (midnight, noon, afternoon, morning; today and days back) is the time OK hands to the page's callback.
 */
@RunWith(RobolectricTestRunner::class)
class DateTimePickerFragment2Test {
    private val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val prefs = FastingPrefs.getInstance(page)
    private val format = prefs.userTimeFormat

    @After
    fun restore() { prefs.userTimeFormat = format }

    private fun daysAgo(days: Int, hour: Int, minute: Int): Long = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, -days)
        set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    @Test
    fun okHandsThePickedTimeOnTwelveHourWheels() {
        prefs.userTimeFormat = TimeFormat.TWELVE_HOUR.name
        val picked = ArrayList<Long>()
        val dialog = DateTimePickerFragment2().apply { timeCallback = { picked.add(it) } }
        dialog.show(page.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()

        for (time in listOf(daysAgo(3, 0, 5), daysAgo(1, 12, 40), daysAgo(0, 15, 30), daysAgo(9, 9, 10))) {
            dialog.updatePickers(page, time)
            assertEquals(time, dialog.getSelectedTime(page))
        }
        dialog.requireView().findViewById<View>(R.id.okButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(daysAgo(9, 9, 10)), picked)
        assertFalse(dialog.isAdded)
    }
}
