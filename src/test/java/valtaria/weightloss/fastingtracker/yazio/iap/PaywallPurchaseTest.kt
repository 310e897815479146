package valtaria.weightloss.fastingtracker.yazio.iap

import android.app.Activity
import android.view.View
import app.dialog.CommonDialog
import app.handlers.SecondaryViewActionHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The main paywall's buy (jobs 96/104): its buy case starts the view model's purchase, which hands on to the billing
 * core; with no store on the device the purchase fails into the "billing unavailable" dialog on the page, and the
 * user stays unpaid on the page.
 */
@RunWith(RobolectricTestRunner::class)
class PaywallPurchaseTest {
    @Test
    fun buyWithoutAStoreOffersTheUnavailableDialogAndStaysUnpaid() {
        val from = Robolectric.buildActivity(Activity::class.java).get()
        PremiumActivity.start(from, PremiumActivity.PremiumPlan.NEW_USER)
        val open = shadowOf(from).nextStartedActivity
        assertEquals(PremiumActivity::class.java.name, open.component!!.className)

        val controller = Robolectric.buildActivity(PremiumActivity::class.java, open)
        runCatching { controller.create() } // stops at the binding mapper (README); the view model is made before
        val page = controller.get()
        assertNotNull(page.viewModel)

        SecondaryViewActionHandler(page, 1).invoke(View(page))
        assertTrue(page.purchaseStarted)
        for (wait in 0 until 100) {
            ShadowLooper.idleMainLooper()
            if (page.supportFragmentManager.findFragmentByTag(CommonDialog.TAG) != null) break
            Thread.sleep(50)
        }
        assertNotNull(page.supportFragmentManager.findFragmentByTag(CommonDialog.TAG))
        assertFalse(PurchaseManager.getInstance(page).isPremium())
        assertFalse(page.isFinishing)
    }
}
