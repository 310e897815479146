package app.picker

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The number entry the step pages open (StepRecordSetDialogCoroutine): it opens on the record's value, and Save hands
 * the typed number to its listener and closes; Save with nothing typed closes without handing anything.
 */
@RunWith(RobolectricTestRunner::class)
class FastingStartDialogTest {
    private val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun open(values: MutableList<Int>) = FastingStartDialog().apply {
        initialValue = 6000
        timestamp = System.currentTimeMillis()
        listener = object : FastingStartDialog.ValueListener {
            override fun onValueSelected(value: Int) { values.add(value) }
        }
        show(page.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun saveHandsTheTypedNumber() {
        val values = ArrayList<Int>()
        val dialog = open(values)
        assertEquals("6000", dialog.editText.text.toString())
        dialog.editText.setText("8500")
        dialog.saveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)

        val empty = open(values)
        empty.editText.setText("")
        empty.saveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(empty.isAdded)
        assertEquals(listOf(8500), values)
    }
}
