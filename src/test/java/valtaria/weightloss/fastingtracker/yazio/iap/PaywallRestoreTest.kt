package valtaria.weightloss.fastingtracker.yazio.iap

import android.app.Activity
import android.view.View
import app.picker.TitledFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The main paywall's restore (job 105): the layout's restore tap (ClickHandler action 2) registers the page's
 * restore helper on the page, and with no purchase found the paywall's plans are refreshed after a second and the
 * "recover" dialog is offered; the user stays unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class PaywallRestoreTest {
    @Test
    fun restoreRefreshesThePlansAndOffersRecovery() {
        val from = Robolectric.buildActivity(Activity::class.java).get()
        PremiumActivity.start(from, PremiumActivity.PremiumPlan.DEFAULT)
        val controller = Robolectric.buildActivity(PremiumActivity::class.java, shadowOf(from).nextStartedActivity)
        runCatching { controller.create() } // stops at the binding mapper (README); the view model is made before
        controller.start()
        val page = controller.get()
        page.viewModel!!.amountList.value = null

        page.ClickHandler().onClick(View(page), 2)
        for (wait in 0 until 100) {
            if (page.supportFragmentManager.fragments.any { it is TitledFragment }) break
            Thread.sleep(100)
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        }

        assertNotNull(page.viewModel!!.amountList.value)
        assertTrue(page.supportFragmentManager.fragments.any { it is TitledFragment })
        assertFalse(PurchaseManager.getInstance(page).isPremium())
    }
}
