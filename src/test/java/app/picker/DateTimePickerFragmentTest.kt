package app.picker

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.fasting.prefs.FastingPrefs
import app.model.TimeFormat
import app.text.StringDecoder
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
 * The plan page's start picker on a 12-hour clock opens on the time its caller hands it (2 days on, 7:20 pm) and
 * confirming hands that time back; turning the hour wheel to 12 am hands that day's midnight. The quick fast page's
 * start picker (DateTimePickerFragment2): a time put on its day/hour/minute/am-pm wheels (midnight, noon, afternoon,
 * morning; today and days back) is the time OK hands to the page's callback.
 */
@RunWith(RobolectricTestRunner::class)
class DateTimePickerFragmentTest {
    private val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val prefs = FastingPrefs.getInstance(page)
    private val format = prefs.userTimeFormat

    @After
    fun restore() { prefs.userTimeFormat = format }

    private fun at(daysOn: Int, hour: Int, minute: Int): Long = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, daysOn)
        set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    @Test
    fun confirmHandsThePickedTime() {
        prefs.userTimeFormat = TimeFormat.TWELVE_HOUR.name
        val picked = ArrayList<Long>()
        val dialog = DateTimePickerFragment().apply {
            arguments = Bundle().apply { putLong(StringDecoder.decode("", ""), at(2, 19, 20)) }
            onDateSelected = { picked.add(it) }
        }
        dialog.show(page.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = dialog.requireView().findViewById<View>(R.id.confirmView)

        confirm.performClick()
        dialog.hourPicker!!.value = 11
        dialog.ampmPicker!!.value = 0
        dialog.minutePicker!!.value = 0
        confirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(at(2, 19, 20), at(2, 0, 0)), picked)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun okHandsThePickedTimeOnTwelveHourWheels() {
        prefs.userTimeFormat = TimeFormat.TWELVE_HOUR.name
        val picked = ArrayList<Long>()
        val dialog = DateTimePickerFragment2().apply { timeCallback = { picked.add(it) } }
        dialog.show(page.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()

        for (time in listOf(at(-3, 0, 5), at(-1, 12, 40), at(0, 15, 30), at(-9, 9, 10))) {
            dialog.updatePickers(page, time)
            assertEquals(time, dialog.getSelectedTime(page))
        }
        dialog.requireView().findViewById<View>(R.id.okButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(at(-9, 9, 10)), picked)
        assertFalse(dialog.isAdded)
    }
}
