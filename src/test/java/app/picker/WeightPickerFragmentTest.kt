package app.picker

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.handlers.ViewClickHandler
import app.model.WeightUnit
import app.util2.DateUtils
import java.util.Calendar
import java.util.TimeZone
import androidx.room.Room
import app.action.RalveLorCardViewHolder
import app.datacache.DataCache
import app.prefs.WeightRepository
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.data.db.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The weight card's day picker (job 46). Opening it loads the day's weight through the weight store, which stops at
 * its hidden database name (README), so its save is run behind that stop, on the picker added to a page and the fields
 * the save reads, opened on today as the card opens it: a weight out of range shows the error and keeps the picker;
 * one typed in lb is handed on in kg with the picked day, and the picker closes; the card saves it on that day.
 */
@RunWith(RobolectricTestRunner::class)
class WeightPickerFragmentTest {

    @Test
    fun savesTheTypedWeightInKilogramsForThePickedDay() {
        val page = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        val today = DateUtils.calendarOfDateCode(DateUtils.toDateCode(Calendar.getInstance())).timeInMillis
        val saved = ArrayList<Any>()
        val picker = WeightPickerFragment()
        picker.selectedDate = today
        picker.listener = object : WeightPickerFragment.WeightPickerListener {
            override fun onWeightSelected(unit: WeightUnit, time: Long, weight: Float) { saved.addAll(listOf(unit, time, weight)) }
            override fun onDateSelected(time: Long, unit: WeightUnit) {}
        }
        picker.show(page.supportFragmentManager) // the page is only created: the picker is added without its view
        shadowOf(Looper.getMainLooper()).idle()
        picker.weightInput = EditText(page)
        picker.errorText = TextView(page)
        picker.unitSelector = WeightPickerFragment.UnitSelector(listOf(TextView(page), TextView(page)), WeightUnit.LB.value)
        picker.dateAdapter = DateAdapter(page, today, picker)

        picker.weightInput.setText("5")
        ViewClickHandler(picker, 2).onClick(null)
        assertEquals(View.VISIBLE, picker.errorText.visibility)
        assertTrue(saved.isEmpty())

        picker.weightInput.setText("154.3")
        ViewClickHandler(picker, 2).onClick(null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(WeightUnit.LB, saved[0])
        assertEquals(today, saved[1])
        assertEquals(154.3f / 2.2046f, saved[2] as Float, 1e-3f)
        assertFalse(picker.isAdded)
    }

    /** The card's save (RalveLorCardViewHolder.PickerListener) keeps the picked day: the picker's days are midnights in
     *  the fixed zone, so west of it the device's own zone would read the day before (today's weight then not being
     *  today's). The weight store runs on an in-memory database in place of its hidden-named one. */
    @Test
    fun cardSavesOnThePickedDayWestOfTheFixedZone() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        val page = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        AppDatabase.instance = Room.inMemoryDatabaseBuilder(page, AppDatabase::class.java).allowMainThreadQueries().build()
        try {
            val today = DateUtils.calendarOfDateCode(DateUtils.toDateCode(Calendar.getInstance())).timeInMillis
            RalveLorCardViewHolder.PickerListener(page).onWeightSelected(WeightUnit.KG, today, 71.5f)
            assertEquals(71.5f, DataCache.getDefaultWeightKg(), 0f)
        } finally {
            TimeZone.setDefault(zone)
            WeightRepository.instance = null
            AppDatabase.instance?.close()
            AppDatabase.instance = null
        }
    }

    /** Picking the other unit converts what was typed (80 kg reads 176.37 lb) rather than putting back the day's saved
     *  weight (here none, so the field was emptied). The weight store runs on an in-memory database in place of its
     *  hidden-named one. */
    @Test
    fun switchingTheUnitConvertsTheTypedWeight() {
        val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        WeightRepository.instance = null
        AppDatabase.instance = Room.inMemoryDatabaseBuilder(page, AppDatabase::class.java).allowMainThreadQueries().build()
        try {
            val picker = WeightPickerFragment()
            picker.selectedDate = DateUtils.calendarOfDateCode(DateUtils.toDateCode(Calendar.getInstance())).timeInMillis
            picker.show(page.supportFragmentManager)
            shadowOf(Looper.getMainLooper()).idle()
            picker.requireView().findViewById<View>(R.id.tv_kg).performClick()
            picker.weightInput.setText("80")
            picker.requireView().findViewById<View>(R.id.tv_lb).performClick()
            assertEquals(176.37f, picker.weightInput.text.toString().toFloatOrNull() ?: 0f, 0.1f)
        } finally {
            WeightRepository.instance = null
            AppDatabase.instance?.close()
            AppDatabase.instance = null
        }
    }
}
