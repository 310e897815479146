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
 * confirming hands that time back; turning the hour wheel to 12 am hands that day's midnight.
 */
@RunWith(RobolectricTestRunner::class)
class DateTimePickerFragmentTest {
    private val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val prefs = FastingPrefs.getInstance(page)
    private val format = prefs.userTimeFormat

    @After
    fun restore() { prefs.userTimeFormat = format }

    private fun inTwoDays(hour: Int, minute: Int): Long = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, 2)
        set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    @Test
    fun confirmHandsThePickedTime() {
        prefs.userTimeFormat = TimeFormat.TWELVE_HOUR.name
        val picked = ArrayList<Long>()
        val dialog = DateTimePickerFragment().apply {
            arguments = Bundle().apply { putLong(StringDecoder.decode("", ""), inTwoDays(19, 20)) }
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

        assertEquals(listOf(inTwoDays(19, 20), inTwoDays(0, 0)), picked)
        assertFalse(dialog.isAdded)
    }
}
