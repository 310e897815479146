package valtaria.weightloss.fastingtracker.yazio.iap

import android.app.Activity
import android.util.Xml
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingUtil
import app.billing.ErrorCodes
import app.databinding.AbstractPremiumBinding
import app.databinding.NutritionCardBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.xmlpull.v1.XmlPullParser
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.pastTheMapperStops
import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView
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
        // the set-up the page runs once bound; its last step fills the premium banner's carousel items, whose texts stop
        // at their hidden highlight markers (README: SpanParser), after the page's own set-up
        assertTrue(runCatching { page.onViewBound() }.exceptionOrNull() is StackOverflowError)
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

    /**
     * The plan list (the layout's tagged list, the binding's rvFeature) lays out the page's plans: made from the page's
     * layout, given the page's adapter and plans as its binding gives them, and laid out, it shows both plan rows, and
     * a tapped row shows as picked. Each row gets its binding (mapper case 229, FastingHeaderBinding2) past the mapper's hidden
     * root tag (README).
     */
    @Test
    fun thePlanListLaysOutItsPlanRows() {
        val from = Robolectric.buildActivity(Activity::class.java).get()
        PremiumActivity.start(from, PremiumActivity.PremiumPlan.DEFAULT)
        val controller = Robolectric.buildActivity(PremiumActivity::class.java, shadowOf(from).nextStartedActivity)
        runCatching { controller.create() } // stops at the binding mapper (README), before the page's own set-up
        val page = controller.get()
        val layout = page.resources.getLayout(R.layout.activity_premium)
        while (layout.eventType != XmlPullParser.START_TAG || !layout.name.endsWith("BindableRecyclerView")) layout.next()
        val plans = BindableRecyclerView(page, Xml.asAttributeSet(layout))
        page.binding = object : AbstractPremiumBinding(null, View(page), null, null, null, null, null, null, null, null,
            Group(page), null, null, null, null, null, null, null, plans, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null) {
            override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
            override fun setVariable(variableId: Int, value: Any?) = false
            override fun executeBindings() {}
            override fun hasPendingBindings() = false
            override fun invalidateAll() {}
        }
        runCatching { page.onViewBound() } // up to the carousel's hidden highlight markers, as above
        page.refreshPlan()
        plans.adapter = page.resultsAdapter // variable 2 and the view model's plans, as PremiumBinding2 hands them on
        plans.setViewData(page.viewModel!!.amountList.value)
        assertEquals(2, plans.adapter!!.itemCount)

        val unpicked = R.drawable.ic_unchecked to R.drawable.background_nutrition1
        val picked = R.drawable.ic_checked to R.drawable.background_nutrition2
        pastTheMapperStops { // each row gets the binding of the mapper's case for its layout (README)
            assertEquals(listOf(unpicked, unpicked), plans.layOutRows())
            plans.getChildAt(1).performClick() // the user picks the second plan
            plans.setViewData(page.viewModel!!.amountList.value) // the binding hands the changed plans on
            assertEquals(listOf(unpicked, picked), plans.layOutRows())
        }
    }

    /** Lays the list out (1080 wide) and reads each row's check icon and card background. */
    private fun BindableRecyclerView.layOutRows(): List<Pair<Int, Int>> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2160, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return List(childCount) { i ->
            val row = DataBindingUtil.getBinding<NutritionCardBinding>(getChildAt(i))!!
            shadowOf(row.icon.drawable).createdFromResId to shadowOf(row.container.background).createdFromResId
        }
    }
}
