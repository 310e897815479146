package valtaria.weightloss.fastingtracker.yazio.page

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.fasting.prefs.FastingPrefs
import app.prefs.UserPrefs
import app.text.StringDecoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import premium.PremiumDatabase
import valtaria.weightloss.fastingtracker.yazio.iap.PremiumActivity

/**
 * The launch gate (job 106): once the guide is done, the splash's next page sends an unpaid user to the paywall:
 * as a launch offer, or as the install-days offer once the install is older than 720 hours; a user in a free
 * period (TrialGate.isFreeAppInfoValid) goes to the main page. Each way marks the re-entry as passed.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchPaywallGateTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val prefs = FastingPrefs.getInstance(context)

    @After
    fun reset() {
        UserPrefs.get(context).isOnboardingDone = false
        prefs.isShowGuidePermissionDot = true
        prefs.googleFitLastSyncTimestamp = 0L
        prefs.freeAppInfo = ""
        prefs.reEnterAppNewPassed = false
    }

    private fun nextPage(): Intent {
        prefs.reEnterAppNewPassed = false
        val splash = Robolectric.buildActivity(SplashActivity::class.java).get()
        splash.nextPage()
        assertTrue(splash.isFinishing)
        assertTrue(prefs.reEnterAppNewPassed)
        return shadowOf(splash).nextStartedActivity
    }

    private fun assertPaywall(plan: PremiumActivity.PremiumPlan, next: Intent) {
        assertEquals(PremiumActivity::class.java.name, next.component!!.className)
        assertEquals(plan, next.getSerializableExtra("premium_plan"))
    }

    @Test
    fun unpaidUserMeetsThePaywallUnlessInAFreePeriod() {
        UserPrefs.get(context).isOnboardingDone = true
        // what the splash stores at every start (its preferences file name is hidden)
        PremiumDatabase.updateIapConstantId(context, context.getSharedPreferences(StringDecoder.decode("", ""), 0))
        prefs.isShowGuidePermissionDot = true // the stored default
        assertPaywall(PremiumActivity.PremiumPlan.LAUNCH, nextPage())

        prefs.isShowGuidePermissionDot = false
        prefs.googleFitLastSyncTimestamp = System.currentTimeMillis() - 31 * 24 * 3_600_000L
        assertPaywall(PremiumActivity.PremiumPlan.INSTALL_DAYS, nextPage())

        prefs.googleFitLastSyncTimestamp = System.currentTimeMillis() - 29 * 24 * 3_600_000L
        assertPaywall(PremiumActivity.PremiumPlan.LAUNCH, nextPage()) // the count-down gate

        prefs.freeAppInfo = "{}"
        val main = nextPage()
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertFalse(main.hasExtra("premium_plan"))
    }
}
