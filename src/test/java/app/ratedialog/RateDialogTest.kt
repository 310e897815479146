package app.ratedialog

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.alpha.activity.FeedbackActivity
import app.fasting.prefs.FastingPrefs
import app.util2.RateManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The rate prompt's submit button (job 121), as RateManager.showRateDialog wires it: fewer than five stars open the
 * feedback form and mark the user as having rated, not with five (five stars: RateManagerDialogTest).
 */
@RunWith(RobolectricTestRunner::class)
class RateDialogTest {

    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        FastingPrefs.getInstance(activity).isAlreadyRateUs = false
        FastingPrefs.getInstance(activity).isAlreadyRateUsFive = false
    }

    @After
    fun reset() { FeedbackActivity.launchConfig = null }

    private fun submit(stars: Int) {
        val dialog = RatingDialogFactory().apply { ratingLevel = stars; this.dialog = AppCompatDialog(activity) }
        val host = object : RateManager.RateHelper.RatingCallback {
            override val context: Context = activity
            override fun logEvent(action: String, label: String) {}
        }
        val state = RatingState().apply { marketUrl = "https://play.google.com/store/apps/details?id=" + activity.packageName }
        RateDialogClickListener(dialog, state, activity, host).onClick(View(activity))
    }

    @Test
    fun threeStarsOpenTheFeedbackForm() {
        submit(3)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(FeedbackActivity::class.java.name, intent.component!!.className)
        assertEquals(7, (intent.getSerializableExtra("reasonList") as ArrayList<*>).size)
        assertEquals(3, RateManager.sStarCount)
        assertTrue(FastingPrefs.getInstance(activity).isAlreadyRateUs)
        assertFalse(FastingPrefs.getInstance(activity).isAlreadyRateUsFive)
    }
}
