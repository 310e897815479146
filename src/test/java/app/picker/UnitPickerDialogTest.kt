package app.picker

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.model.WeightUnit
import app.prefs.AppSettings
import app.ui.EventForwarder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The weight-unit picker: the imperial row stores lb as the user's unit, the metric row kg; each closes the picker. */
@RunWith(RobolectricTestRunner::class)
class UnitPickerDialogTest {
    private val page: AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private val before = AppSettings.getInstance(page).weightUnit

    @After
    fun restoreUnit() { AppSettings.getInstance(page).weightUnit = before }

    private fun pick(from: WeightUnit, row: (UnitPickerDialog) -> Unit): UnitPickerDialog {
        val dialog = UnitPickerDialog().apply { unit = from; listener = EventForwarder(page) }
        dialog.showDialog(page.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        row(dialog)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
        return dialog
    }

    @Test
    fun eachRowStoresItsUnit() {
        AppSettings.getInstance(page).weightUnit = WeightUnit.KG
        val toPounds = pick(WeightUnit.KG) { it.imperialRow.performClick() }
        assertEquals(WeightUnit.LB, AppSettings.getInstance(page).weightUnit)
        assertTrue(toPounds.imperialRadio.isChecked)

        pick(WeightUnit.LB) { it.metricRow.performClick() }
        assertEquals(WeightUnit.KG, AppSettings.getInstance(page).weightUnit)
    }
}
