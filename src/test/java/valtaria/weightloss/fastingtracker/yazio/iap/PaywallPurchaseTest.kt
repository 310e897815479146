package valtaria.weightloss.fastingtracker.yazio.iap

import android.app.Activity
import android.view.View
import androidx.constraintlayout.widget.Group
import app.databinding.AbstractPremiumBinding
import app.databinding.FastingSummaryBinding
import app.dialog.CommonDialog
import app.handlers.SecondaryViewActionHandler
import app.picker.CallbackAdapter
import app.prefs.AppSettings
import app.ui.ViewActionFunction
import com.facebook.internal.FacebookInitProvider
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
import valtaria.weightloss.fastingtracker.yazio.page.calculate.setSynced
import valtaria.weightloss.fastingtracker.yazio.page.guides.DiscountLuckyDrawActivity
import valtaria.weightloss.fastingtracker.yazio.page.guides.GuideLuckyDrawActivity

/**
 * Buying without a store (job 104). The main paywall's buy case (job 96) starts the view model's purchase, which hands
 * on to the billing core; with no store on the device the purchase fails into the "billing unavailable" dialog on the
 * page, and the user stays unpaid on the page. The new-user discount hands on to the lucky draw (job 101), whose buy
 * button starts the billing core's purchase of the deal the same way; so does the guide lucky draw's call-to-action
 * (job 102, ViewActionFunction kind 4) through the lucky draw's purchase helper. The flag the BMR page sets when bound
 * (kept apart from the test groups in the same store) leaves the discount's hand-on as it is.
 */
@RunWith(RobolectricTestRunner::class)
class PaywallPurchaseTest {
    /** The billing client answers on its own thread: wait for the dialog, then the user is still unpaid. */
    private fun assertUnavailableAndUnpaid(page: androidx.fragment.app.FragmentActivity) {
        for (wait in 0 until 100) {
            ShadowLooper.idleMainLooper()
            if (page.supportFragmentManager.findFragmentByTag(CommonDialog.TAG) != null) break
            Thread.sleep(50)
        }
        assertNotNull(page.supportFragmentManager.findFragmentByTag(CommonDialog.TAG))
        assertFalse(PurchaseManager.getInstance(page).isPremium())
    }

    @Test
    fun paywallBuyWithoutAStoreOffersTheUnavailableDialogAndStaysUnpaid() {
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
        assertUnavailableAndUnpaid(page)
        assertFalse(page.isFinishing)
    }

    /**
     * A cancelled buy (the unavailable dialog's "no") runs the buy case's cancel callback (the first commit's
     * TextWatcherImpl kind 2, ProviderSupplier kind 2): the page is shown again without the monthly plan card.
     */
    @Test
    fun paywallBuyCancelShowsThePageAgainWithoutTheMonthlyCard() {
        val from = Robolectric.buildActivity(Activity::class.java).get()
        PremiumActivity.start(from, PremiumActivity.PremiumPlan.NEW_USER)
        val controller = Robolectric.buildActivity(PremiumActivity::class.java, shadowOf(from).nextStartedActivity)
        runCatching { controller.create() } // stops at the binding mapper (README); the view model is made before
        val page = controller.get()
        val c = page
        val monthly = object : FastingSummaryBinding(null, View(c), null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null) {
            override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
            override fun setVariable(variableId: Int, value: Any?) = false
            override fun executeBindings() {}
            override fun hasPendingBindings() = false
            override fun invalidateAll() {}
        }
        page.binding = object : AbstractPremiumBinding(null, View(c), null, null, null, null, null, null, null, null,
            Group(c), monthly, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null) {
            override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
            override fun setVariable(variableId: Int, value: Any?) = false
            override fun executeBindings() {}
            override fun hasPendingBindings() = false
            override fun invalidateAll() {}
        }

        SecondaryViewActionHandler(page, 1).invoke(View(page))
        assertUnavailableAndUnpaid(page)
        val dialog = page.supportFragmentManager.findFragmentByTag(CommonDialog.TAG) as CommonDialog
        dialog.onNegativeListener!!.invoke() // the dialog's "no" (the page was never shown, so neither was the dialog)
        ShadowLooper.idleMainLooper()

        assertEquals(View.GONE, monthly.root.visibility)
    }

    @Test
    fun luckyDrawBuyWithoutAStoreOffersTheUnavailableDialogAndStaysUnpaid() {
        val guide = Robolectric.buildActivity(Activity::class.java).get()
        AppSettings.from(guide).setSynced(true) // as BMRSetActivity.onViewBound does
        // from a guide other than the onboarding
        NewUserDiscountActivity.launch(guide, true, false)
        val open = shadowOf(guide).nextStartedActivity
        assertEquals(DiscountLuckyDrawActivity::class.java.name, open.component!!.className)

        val controller = Robolectric.buildActivity(DiscountLuckyDrawActivity::class.java, open)
        runCatching { controller.create() } // stops at the binding mapper (README); the view model is made before
        val page = controller.get()
        assertNotNull(page.viewModel)

        CallbackAdapter(page, 5).invoke(View(page))
        assertUnavailableAndUnpaid(page)
        assertFalse(page.isFinishing)
        assertFalse(page.hasDealPaySuccess)
    }

    @Test
    fun guideLuckyDrawBuyWithoutAStoreOffersTheUnavailableDialog() {
        // the purchase helper logs to the Facebook SDK, which starts from its init provider (manifest) as on a device
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val guide = Robolectric.buildActivity(Activity::class.java).get()
        GuideLuckyDrawActivity.start(guide, false)
        val controller = Robolectric.buildActivity(GuideLuckyDrawActivity::class.java, shadowOf(guide).nextStartedActivity)
        runCatching { controller.create() } // stops at the binding mapper (README); the view model is made before
        val page = controller.get()

        ViewActionFunction(page, 4).invoke(View(page))
        assertUnavailableAndUnpaid(page)
        assertFalse(page.hasDealPaySuccess)
    }

    /**
     * The new-user gate of the paywall events (IapAnalytics' DeferredValue 0): on a first install the first-open version
     * code is stored as the current one, so the user counts as new (FirstLaunchTimeGetter, the first commit's
     * firstOpenTime2).
     */
    @Test
    fun firstInstallCountsAsNewUserForThePaywallEvents() {
        assertEquals(true, app.datacache.DeferredValue(0).invoke())
    }
}
