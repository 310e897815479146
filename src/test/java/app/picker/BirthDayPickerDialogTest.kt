package app.picker

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.prefs.AppSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.R
import java.util.Calendar

/** The calorie page's birthday picker opens on the saved birthday (one before 1970 too) and confirm hands that date on. */
@RunWith(RobolectricTestRunner::class)
class BirthDayPickerDialogTest {
    private val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val settings = AppSettings.getInstance(page)
    private val saved = settings.birthday

    @After
    fun restore() = settings.setBirthday(saved, false)

    @Test
    fun opensOnTheSavedBirthday() {
        settings.setBirthday(Calendar.getInstance().apply { clear(); set(1965, Calendar.MAY, 20) }.timeInMillis, false)
        val picked = ArrayList<Int>()
        val dialog = BirthDayPickerDialog(page.supportFragmentManager, "")
        dialog.onDateSelected = { m, d, y, _ -> picked += listOf(y, m, d).map { BirthDayPickerDialog.valueAt(it) } }
        dialog.loadInitialDate()
        shadowOf(Looper.getMainLooper()).idle()

        dialog.requireView().findViewById<View>(R.id.confirmView).performClick()
        assertEquals(listOf(1965, 5, 20), picked)
    }
}
