package valtaria.weightloss.fastingtracker.yazio.page.calculate

import android.graphics.Color
import android.os.Looper
import app.picker.ActionHandler2
import app.picker.ValueInputFragment
import app.prefs.AppSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The BMR step's body-fat row (job 69; ActionHandler2 kind 4): with a body fat known the row opens the entry with
 *  it; the entry's confirm then stops at a hidden prefix check (every text starts with the empty prefix), so the
 *  entry is refused and the stored value stays. */
@RunWith(RobolectricTestRunner::class)
class BodyFatEntryTest {
    @After
    fun reset() {
        AppSettings.getInstance(Robolectric.buildActivity(BMRSetActivity::class.java).get()).setBodyFatPercentage(-1f)
    }

    @Test
    fun rowOpensTheEntryWithTheStoredValue() {
        val controller = Robolectric.buildActivity(BMRSetActivity::class.java)
        runCatching { controller.create() } // stops at the binding mapper (README)
        val page = controller.get()
        controller.start()
        AppSettings.getInstance(page).setBodyFatPercentage(18.5f)
        page.bodyFatPercentage = 18.5f // as the page read it when bound

        ActionHandler2(page, 4).invoke(null)
        shadowOf(Looper.getMainLooper()).idle()
        val entry = page.supportFragmentManager.fragments.filterIsInstance<ValueInputFragment>().single()
        assertEquals("18.5", entry.input.text.toString())

        entry.input.setText("24")
        entry.confirmButton.performClick()
        assertEquals(Color.RED, entry.rangeLabel.currentTextColor)
        assertEquals(18.5f, AppSettings.getInstance(page).getBodyFatPercentage(), 0f)
    }
}
