package valtaria.weightloss.fastingtracker.yazio.iap

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import app.billing.ErrorCodes
import app.databinding.AbstractPremiumBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The main paywall's plan list and texts (job 96): a tapped plan becomes the page's pick, and the page observes its
 * plans with CallbackDispatcher kind 1, which fills the title and the trial line with the selected plan's price;
 * unpaid and with no store, its default price. The page's layout stops at the mapper as its premium banner inflates
 * (README), so the page is given its binding with the views kind 1 fills, as the paywall's cancel test gives it.
 */
@RunWith(RobolectricTestRunner::class)
class PaywallPlanPriceTest {
    @Test
    fun pickedPlanShowsItsDefaultPriceText() {
        val from = Robolectric.buildActivity(Activity::class.java).get()
        PremiumActivity.start(from, PremiumActivity.PremiumPlan.DEFAULT)
        val controller = Robolectric.buildActivity(PremiumActivity::class.java, shadowOf(from).nextStartedActivity)
        runCatching { controller.create() } // stops at the binding mapper (README), before the page's own set-up
        val page = controller.get()
        val title = AppCompatTextView(page)
        val trial = AppCompatTextView(page)
        page.binding = object : AbstractPremiumBinding(null, View(page), null, null, title, null, null, null, null,
            null, Group(page), null, null, null, null, null, null, null, null, null, null, null, null, null, null, trial,
            null, null, null, null, null, AppCompatTextView(page), null, null, null, null, null, null, null) {
            override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
            override fun setVariable(variableId: Int, value: Any?) = false
            override fun executeBindings() {}
            override fun hasPendingBindings() = false
            override fun invalidateAll() {}
        }
        page.onViewBound() // the set-up the page runs once bound
        controller.start()
        page.onWindowFocusChanged(true) // as the window gives it (the page's window was never shown)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // the plans load a second after the page has the focus

        page.resultsAdapter!!.itemClickListener!!.invoke(View(page), 1) // the user picks the second plan
        assertEquals(1, page.selectedIndex()) // the tapped plan is the page's pick (PremiumPageChangeListener)
        val price = ErrorCodes.getDefaultPrice(page.viewModel!!.getSelectedType())
        assertEquals(page.getString(2131887925, price) + " " + page.getString(2131886358), trial.text.toString())
        assertEquals(page.getString(2131887955, price), title.text.toString())
        assertFalse(PurchaseManager.getInstance(page).isPremium())
    }
}
