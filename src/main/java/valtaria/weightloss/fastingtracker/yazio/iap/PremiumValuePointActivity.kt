package valtaria.weightloss.fastingtracker.yazio.iap

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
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

    /** Ignores taps on the purchase button that come within [intervalMs] of the last one. */
    class ClickThrottle(private val intervalMs: Long) {
        var lastClickTime: Long = 0L

        fun isReady(): Boolean = SystemClock.elapsedRealtime() - lastClickTime >= intervalMs
    }

    val iapTracker = IapTracker
    val tracker: IapTracker by lazy { IapTracker() }
    var clickThrottle: ClickThrottle? = ClickThrottle(1000L)
    var pendingPurchase: Boolean = false
    var skipped: Boolean = false
    var planType: PremiumActivity.PremiumPlan = PremiumActivity.PremiumPlan.DEFAULT
    var currentState: PremiumActivity.PageStyle = PremiumActivity.PageStyle.IAP
    var sourcePage: Int = 0
    val offerType: String get() = planType.eventName

    override fun getLayoutId(): Int = R.layout.activity_premium_value_point

    override fun getViewModelClass() = PremiumViewModel::class.java

    override fun onViewBound() {
        planType = (intent.getSerializableExtra(EXTRA_PLAN) as? PremiumActivity.PremiumPlan) ?: PremiumActivity.PremiumPlan.DEFAULT
        sourcePage = intent.getIntExtra(EXTRA_SOURCE, 0)
        IapTracker.source = planType.eventName
        tracker.plan = planType
        tracker.trackPlanClick()
        binding?.backImage?.setDebouncedClickListener(800L, DebugWaterAction(this, 2))
        viewModel?.updateAmountList(isDiscounted())
        maybeShowDeal(false)
    }

    fun isFromGuide(): Boolean = planType == PremiumActivity.PremiumPlan.GUIDE ||
        planType == PremiumActivity.PremiumPlan.FROM_GUIDE || planType == PremiumActivity.PremiumPlan.GUIDE_RETRY ||
        planType == PremiumActivity.PremiumPlan.GUIDE_SKIP

    fun isDiscounted(): Boolean = planType == PremiumActivity.PremiumPlan.NEW_USER || planType == PremiumActivity.PremiumPlan.SPECIAL

    fun markSkipped() {
        skipped = true
        IapTracker.IapEvents.logMessage("ValuePoint skipped " + planType.eventName)
    }

    /** Offers the special price once instead of leaving; false when it was offered already. */
    fun showRetentionOffer(fromBack: Boolean): Boolean {
        if (isDiscounted()) return false
        IapTracker.IapEvents.logMessage("ValuePoint retention offer, back = $fromBack")
        PremiumActivity.start(this, PremiumActivity.PremiumPlan.SPECIAL, sourcePage)
        finish()
        return true
    }

    fun showDealTimer(show: Boolean) {
        binding?.captionText?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** Discount offers show their deal; [animate] fades it in. */
    fun maybeShowDeal(animate: Boolean) {
        if (!isDiscounted()) return
        showDealTimer(true)
        val deal = binding?.amountText ?: return
        deal.visibility = View.VISIBLE
        if (animate) {
            deal.alpha = 0f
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
