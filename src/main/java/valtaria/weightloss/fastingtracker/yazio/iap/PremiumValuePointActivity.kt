/*
 * Opens a paywall for one premium plan: start() puts the plan and a source number in the intent,
 * and onViewBound reads them back, hands the plan to the tracker and records the plan click. The
 * view model's plan list is loaded with a discount flag. The deal views appear only for NEW_USER
 * and SPECIAL plans. The product and page selections are passed on to the view model.
 */
package valtaria.weightloss.fastingtracker.yazio.iap

import android.app.Activity
import android.content.Intent
import android.view.View
import app.callbacks.DebugWaterAction
import app.databinding.ListHeaderBinding3
import app.util2.setDebouncedClickListener
import foodsearch.PremiumViewModel
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity

/**
 * The paywall that lists the value points of premium: the plans of [PremiumViewModel], a deal for
 * discount offers, and the skip/back ways out that the click handlers of the page drive.
 */
class PremiumValuePointActivity : BindingActivity<PremiumViewModel, ListHeaderBinding3>() {

    val iapTracker = IapTracker
    val tracker: IapTracker by lazy { IapTracker() }
    var planType: PremiumActivity.PremiumPlan = PremiumActivity.PremiumPlan.DEFAULT
    var currentState: PremiumActivity.PageStyle = PremiumActivity.PageStyle.IAP
    var sourcePage: Int = 0

    override fun getLayoutId(): Int = R.layout.activity_premium_value_point

    override fun getViewModelClass() = PremiumViewModel::class.java

    override fun onViewBound() {
        // A missing extra, or one of another type, falls back to DEFAULT, which isDiscounted
        // counts as not discounted.
        planType = (intent.getSerializableExtra(EXTRA_PLAN) as? PremiumActivity.PremiumPlan) ?: PremiumActivity.PremiumPlan.DEFAULT
        sourcePage = intent.getIntExtra(EXTRA_SOURCE, 0)
        IapTracker.source = planType.eventName
        tracker.plan = planType
        tracker.trackPlanClick()
        binding?.backImage?.setDebouncedClickListener(800L, DebugWaterAction(this, 2))
        viewModel?.updateAmountList(isDiscounted())
        // Passing false shows the deal at once on opening, with no fade.
        maybeShowDeal(false)
    }

    fun isDiscounted(): Boolean = planType == PremiumActivity.PremiumPlan.NEW_USER || planType == PremiumActivity.PremiumPlan.SPECIAL

    fun showDealTimer(show: Boolean) {
        binding?.captionText?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** Discount offers show their deal; [animate] fades it in. */
    fun maybeShowDeal(animate: Boolean) {
        // Plans other than NEW_USER and SPECIAL return here, so neither the caption nor the deal
        // view is touched.
        if (!isDiscounted()) return
        showDealTimer(true)
        // With no binding, the caption has already been made visible while the deal has not.
        val deal = binding?.amountText ?: return
        deal.visibility = View.VISIBLE
        if (animate) {
            deal.alpha = 0f
            // The deal fades from fully transparent to opaque over 300 ms.
            deal.animate().alpha(1f).setDuration(300L).start()
        }
    }

    fun selectProduct(position: Int) {
        viewModel?.selectAmount(position)
    }

    fun selectOption(page: Int) {
        viewModel?.selectPage(page)
    }

    companion object {
        private const val EXTRA_PLAN = "premium_plan"
        private const val EXTRA_SOURCE = "premium_source"

        @JvmStatic
        @JvmOverloads
        fun start(activity: Activity, plan: PremiumActivity.PremiumPlan, source: Int = 0) {
            val intent = Intent(activity, PremiumValuePointActivity::class.java)
            intent.putExtra(EXTRA_PLAN, plan)
            intent.putExtra(EXTRA_SOURCE, source)
            activity.startActivity(intent)
        }
    }
}
