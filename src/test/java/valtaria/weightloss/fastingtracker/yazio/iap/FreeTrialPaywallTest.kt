package valtaria.weightloss.fastingtracker.yazio.iap

import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity

/**
 * Free-trial paywall (job 99): it opens with the plan it was asked for; leaving it for the main screen closes it, and
 * from the SPECIAL entry clears the task. (The page binds through the app's mapper, which stops at hidden tags: the
 * entry its onViewBound reads from the intent is given here.)
 */
@RunWith(RobolectricTestRunner::class)
class FreeTrialPaywallTest {

    @Test
    fun opensWithItsPlanAndLeavesForMain() {
        val debug = Robolectric.buildActivity(Activity::class.java).get()
        PremiumFreeActivity.start(debug, PremiumActivity.PremiumPlan.SPECIAL)
        val open = shadowOf(debug).nextStartedActivity
        assertEquals(PremiumFreeActivity::class.java.name, open.component!!.className)
        val plan = open.getSerializableExtra(PremiumFreeActivity.EXTRA_LOG_ORIGIN) as PremiumActivity.PremiumPlan
        assertEquals(PremiumActivity.PremiumPlan.SPECIAL, plan)

        val page = Robolectric.buildActivity(PremiumFreeActivity::class.java, open).get()
        page.logOrigin = plan
        page.navigateToMain()
        val main = shadowOf(page).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertTrue(main.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(page.isFinishing)

        val other = Robolectric.buildActivity(PremiumFreeActivity::class.java).get()
        other.navigateToMain() // the default entry keeps the task
        assertEquals(0, shadowOf(other).nextStartedActivity.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}
