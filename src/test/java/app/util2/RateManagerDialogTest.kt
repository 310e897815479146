/*
 * Drives the rate prompt through its real dialog: each test resets the two rated flags in
 * FastingPrefs, shows the dialog with the default theme, then takes it from ShadowDialog as the
 * newest dialog. Clicks on the rating views and on submit are made on that dialog. The results are
 * read back from the started intent, the static star count on RateManager and the two flags.
 */
package app.util2

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.alpha.activity.FeedbackActivity
import app.fasting.prefs.FastingPrefs
import app.model.ThemeType
import org.junit.After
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

/** The rate prompt (job 121) as showRateDialog builds it: submit waits for a star; five stars then submit open the store
 *  page; fewer open the feedback form and mark the user as having rated, not with five. */
@RunWith(RobolectricTestRunner::class)
class RateManagerDialogTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * FeedbackActivity.launchConfig is static, so it is cleared after each test to keep one test's
     * value out of the next test in the same JVM.
     */
    @After
    fun reset() { FeedbackActivity.launchConfig = null }

    /**
     * Both flags start false, so the asserts read only what this dialog wrote to them.
     */
    private fun rateDialog(): Dialog {
        FastingPrefs.getInstance(activity).isAlreadyRateUs = false
        FastingPrefs.getInstance(activity).isAlreadyRateUsFive = false
        RateManager.showRateDialog(activity, ThemeType.DEFAULT)
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun fiveStarsThenSubmitOpensTheStore() {
        val dialog = rateDialog()
        assertTrue(dialog.isShowing)
        val submit = dialog.findViewById<TextView>(R.id.id_7f0a068e)
        // Submit stays disabled until a rating view has been clicked.
        assertFalse(submit.isEnabled)
        dialog.findViewById<View>(R.id.id_7f0a0847).performClick()
        assertTrue(submit.isEnabled)
        submit.performClick()
        assertFalse(dialog.isShowing)
        assertEquals("com.android.vending", shadowOf(activity).nextStartedActivity.`package`)
        assertTrue(FastingPrefs.getInstance(activity).isAlreadyRateUsFive)
    }

    @Test
    fun threeStarsOpenTheFeedbackForm() {
        val dialog = rateDialog()
        dialog.findViewById<View>(R.id.id_7f0a0845).performClick()
        dialog.findViewById<View>(R.id.id_7f0a068e).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(FeedbackActivity::class.java.name, intent.component!!.className)
        assertEquals(7, (intent.getSerializableExtra("reasonList") as ArrayList<*>).size)
        assertEquals(3, RateManager.sStarCount)
        assertTrue(FastingPrefs.getInstance(activity).isAlreadyRateUs)
        assertFalse(FastingPrefs.getInstance(activity).isAlreadyRateUsFive)
    }
}
