package app.util2

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.fasting.prefs.FastingPrefs
import app.model.ThemeType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import valtaria.weightloss.fastingtracker.yazio.R

/** The rate prompt (job 121) as showRateDialog builds it: submit waits for a star; five stars then submit opens the store page. */
@RunWith(RobolectricTestRunner::class)
class RateManagerDialogTest {

    @Test
    fun fiveStarsThenSubmitOpensTheStore() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        FastingPrefs.getInstance(activity).isAlreadyRateUsFive = false
        RateManager.showRateDialog(activity, ThemeType.DEFAULT)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val submit = dialog.findViewById<TextView>(R.id.id_7f0a068e)
        assertFalse(submit.isEnabled)
        dialog.findViewById<View>(R.id.id_7f0a0847).performClick()
        assertTrue(submit.isEnabled)
        submit.performClick()
        assertFalse(dialog.isShowing)
        assertEquals("com.android.vending", shadowOf(activity).nextStartedActivity.`package`)
        assertTrue(FastingPrefs.getInstance(activity).isAlreadyRateUsFive)
    }
}
