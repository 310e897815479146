package app.picker

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.handlers.ConfirmFormClickListener
import app.model.WeightUnit
import app.prefs.AppSettings
import app.ralvelor.RalveLorListener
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
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorSettingActivity

/**
 * Weight and step-goal input dialogs (job 47). The weight dialog's kg/lb switch (SelectUnitView) binds through the
 * mapper and stops there (README), so its confirm is run behind that stop on the fields it reads: a weight typed in lb
 * is handed on in kg (the weight settings' start weight). The step-goal entry runs whole: it keeps a goal outside
 * 1000-40000 steps with its hint in the error colour and closes on one inside. The weight-unit picker: the imperial
 * row stores lb as the user's unit, the metric row kg; each closes the picker.
 */
@RunWith(RobolectricTestRunner::class)
class WeightInputDialogsTest {
    private val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val settings = AppSettings.getInstance(page)
    private val startWeight = settings.getStartWeight()
    private val unit = settings.weightUnit

    @After
    fun restore() {
        settings.setFloatValue(startWeight)
        settings.weightUnit = unit
    }

    @Test
    fun confirmHandsTheWeightOnInKilograms() {
        val dialog = WeightInputDialog2()
        dialog.unit = WeightUnit.LB
        dialog.inputField = EditText(page).apply { setText("154.3") }
        dialog.errorView = TextView(page)
        dialog.resultCallback = RalveLorListener(settings, Robolectric.buildActivity(RalveLorSettingActivity::class.java).get())

        ConfirmFormClickListener(dialog, 1).onClick(null)
        assertEquals(154.3f / 2.2046f, settings.getStartWeight(), 1e-3f)
    }

    @Test
    fun stepGoalEntryKeepsAGoalOutOfRange() {
        val dialog = WeightEntryDialog().apply { inputMode = InputMode.GOAL; initialValue = 7500 }
        dialog.show(page.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()

        dialog.weightInput.setText("500")
        dialog.saveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isAdded)
        assertEquals(ContextCompat.getColor(page, 2131100785), dialog.statusView.currentTextColor)

        dialog.weightInput.setText("9000")
        dialog.saveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
    }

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
