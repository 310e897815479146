package app.fasting.location

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.prefs.AppSettings
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickFastStartActivity

/**
 * Sunrise/sunset plan (jobs 27, 12): choosing it first asks for the location. Without the permission a headless
 * LocationFragment shows the permission prompt; "not now" answers with code 2 and the plan's start page opens anyway.
 * A user who refused for good is asked again and offered the system settings. (The prompt's "allow" stops at the hidden permission name, which
 * the system request refuses; with a fix the sun times stop at SolarCalculator's hidden constants: README.)
 */
@RunWith(RobolectricTestRunner::class)
class CircadianPlanLocationTest {
    private val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val settings = AppSettings.getInstance(host)
    private val jvmHandler = Thread.getDefaultUncaughtExceptionHandler()

    init {
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(host) // as FirebaseInitProvider does: the prompt's styled text reports to Crashlytics
    }

    @After
    fun reset() {
        Thread.setDefaultUncaughtExceptionHandler(jvmHandler) // Crashlytics' handler must not outlive this test's app
        FirebaseApp.clearInstancesForTest()
        settings.setLocationDenied(false)
        QuickFastStartActivity.pendingCallback = null
    }

    private fun choosePlan(): LocationFragment? {
        QuickFastStartActivity.start(host, false, FastingPlanType.QUICK_FAST_CIRCADIAN, "plan_list")
        shadowOf(Looper.getMainLooper()).idle()
        return host.supportFragmentManager.fragments.filterIsInstance<LocationFragment>().singleOrNull()
    }

    @Test
    fun notNowOnThePromptStillOpensThePlan() {
        val locating = choosePlan()!!
        val prompt = locating.childFragmentManager.fragments.single() as PermissionPromptFragment
        assertNull(shadowOf(host).nextStartedActivity)

        prompt.secondaryButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(QuickFastStartActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        assertTrue(host.supportFragmentManager.fragments.none { it is LocationFragment })
    }

    /** The fragment reads the request's own argument (ViewSupplier 0), not the refusal: a user who refused for good is
     *  asked again, the prompt's first button now opening the system settings. */
    @Test
    fun aUserWhoRefusedForGoodIsOfferedTheSettings() {
        settings.setLocationDenied(true)
        val prompt = choosePlan()!!.childFragmentManager.fragments.single() as PermissionPromptFragment
        assertEquals(host.getString(valtaria.weightloss.fastingtracker.yazio.R.string.settings), prompt.primaryButton.text.toString())
        assertNull(shadowOf(host).nextStartedActivity)
    }
}
