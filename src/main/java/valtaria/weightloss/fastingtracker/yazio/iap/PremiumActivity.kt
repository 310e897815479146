/*
 * The paywall page. start puts a plan and a from-type into the intent, and onViewBound reads them
 * back, takes the tracking source from the plan's event name, wires the plan list, clicks and back
 * press to handler objects, and queries billing. The plan decides whether the discount views show,
 * whether the amount list is built as a discount list, and whether closing goes on to the main
 * screen or only finishes. Each suspend animation step waits with delay for its animation's
 * length, so steps run in sequence in one coroutine follow one another.
 */
package valtaria.weightloss.fastingtracker.yazio.iap

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import app.billing.BillingHelper
import app.callbacks4.AnimationAction
import app.callbacks4.PremiumPageChangeListener
import app.databinding.AbstractPremiumBinding
import app.databinding.AnimationsBinding
import app.handlers.CallbackDispatcher
import app.handlers.SecondaryViewActionHandler
import app.health.ComponentLookup
import app.picker.ActionHandler2
import app.ui.FunctionDispatcher
import app.ui.MiscSupplier
import app.ui.adapter.ResultsAdapter
import app.util2.setDebouncedClickListener
import foodsearch.PremiumViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity
import kotlin.coroutines.Continuation

/** The main paywall: shows the plans of [PremiumViewModel] and starts a purchase of the selected one. */
class PremiumActivity : BindingActivity<PremiumViewModel, AbstractPremiumBinding>(), AnimationAction {

    /**
     * eventName becomes the page's source and IapTracker's shared source.
     */
    enum class PremiumPlan(val eventName: String) {
        DEFAULT("default"), NEW_USER("new_user"), SPECIAL("special"), GUIDE("guide"), GUIDE_RETRY("guide_retry"),
        GUIDE_SKIP("guide_skip"), FROM_GUIDE("from_guide"), LAUNCH("launch"), INSTALL_DAYS("install_days"),
        MANDATORY("mandatory")
    }

    enum class PageStyle(val code: Int) {
        HESITATE(0), IAP(1), IAP1(2), IAP_YUAN(3);

        val value: Int get() = code
    }

    enum class PlanState(val value: Int) { NONE(0), NORMAL(1), DEAL(2), DEAL_ENDED(3) }

    enum class PaywallType { NORMAL, DISCOUNT, OFFER }

    /** Clicks from the layout: 0 the plan check, 1 continue, 2 restore. */
    inner class ClickHandler {
        fun onClick(view: View, action: Int) {
            when (action) {
                0 -> viewModel?.selectAmount(1)
                1 -> goNext()
                2 -> {
                    // Restore queries billing again, then hands the page source and a callback to
                    // recoverPurchase.
                    BillingHelper.getInstance(this@PremiumActivity).queryBillingInfo()
                    recoverPurchase.showNoPurchasesDialog(source) { MiscSupplier(this@PremiumActivity, 4)() }
                }
            }
        }
    }

    val tracker: IapTracker by lazy { IapTracker() }
    /**
     * The lookup runs on first access. A result that is not an IapRecoverPurchase throws
     * ClassCastException there.
     */
    val recoverPurchase: IapRecoverPurchase by lazy { ComponentLookup(this, 1)() as IapRecoverPurchase }
    /**
     * This is fetched anew on every read, not stored.
     */
    val purchaseRepo: PurchaseManager get() = PurchaseManager.getInstance(this)
    /**
     * The lazy value reads planType on first access. Read before onViewBound has set the plan, it
     * stays false for the life of the page.
     */
    val paywallFlag: Lazy<Boolean> = lazy { planType == PremiumPlan.MANDATORY }
    var planType: PremiumPlan = PremiumPlan.DEFAULT
    var fromType: Int = 0
    var source: String = ""
    val sourceType: Int get() = fromType
    var selectedPosition: Int = 0
    var purchaseStarted: Boolean = false
    var isPurchaseInProgress: Boolean = false
    var focusPending: Boolean = false
    var pendingPurchase: Boolean = false
    var pageStyle: PageStyle = PageStyle.IAP
    var resultsAdapter: ResultsAdapter? = null

    override fun getLayoutId(): Int = R.layout.activity_premium

    override fun getViewModelClass() = PremiumViewModel::class.java

    override fun onViewBound() {
        // A missing extra, or one that is not a PremiumPlan, falls back to DEFAULT, which gives
        // source "default".
        planType = (intent.getSerializableExtra(EXTRA_PLAN) as? PremiumPlan) ?: PremiumPlan.DEFAULT
        fromType = intent.getIntExtra(EXTRA_FROM_TYPE, 0)
        source = planType.eventName
        IapTracker.source = source
        tracker.plan = planType
        tracker.trackPlanClick()
        binding?.clickHandler = ClickHandler()
        // the plan list (PremiumBinding2 variable 2 shows the view model's amountList); a tap picks the plan
        resultsAdapter = ResultsAdapter(false).also { adapter ->
            adapter.itemClickListener = { view, position -> PremiumPageChangeListener(this)(view!!, position) }
        }
        binding?.setVariable(2, resultsAdapter)
        // the selected plan's price texts (title, subtitle, trial line)
        viewModel?.amountList?.observe(this) { CallbackDispatcher(this, 1)(it) }
        binding?.closeButton?.setOnClickListener { FunctionDispatcher(this, 4)() }
        binding?.ctaText?.setDebouncedClickListener(800L, SecondaryViewActionHandler(this, 1))
        onBackPressedDispatcher.addCallback(this) { ActionHandler2(this@PremiumActivity, 1)(this) }
        // Billing is queried each time the views are bound.
        BillingHelper.getInstance(this).queryBillingInfo()
        // A zero-length fade shows the page fully opaque at once.
        updateUi(false)
        viewModel?.updateFeatureItem() // the premium banner's carousel items (the binding hands featureItems to it)
    }

    override fun onFinished() {
        updateUi(false)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The focus flag is stored, and focusDelay runs in lifecycleScope, so it is cancelled when
        // the page is destroyed.
        focusPending = hasFocus
        lifecycleScope.launch { focusDelay(hasFocus) }
    }

    fun updateFocus(pending: Boolean) {
        focusPending = pending
        refreshPlan()
    }

    fun isPremiumPlanPage(): Boolean = planType != PremiumPlan.SPECIAL

    /**
     * True only for NEW_USER and SPECIAL.
     */
    fun isDiscountSource(): Boolean = planType == PremiumPlan.NEW_USER || planType == PremiumPlan.SPECIAL

    /**
     * For example, NEW_USER with position 1 gives true, while DEFAULT with position 1 gives false.
     */
    fun isDiscountOffer(): Boolean = isDiscountSource() && selectedPosition == 1

    /**
     * This turns false once a purchase has started; resetUi clears that flag again.
     */
    fun isOfferEligible(): Boolean = isDiscountSource() && !purchaseStarted

    fun currentPlan(): PremiumPlan = planType

    fun currentSource(): String = source

    fun selectedIndex(): Int = selectedPosition

    fun refreshPlan() {
        viewModel?.updateAmountList(isDiscountSource())
    }

    fun refresh(animate: Boolean) {
        refreshPlan()
        updateUi(animate)
    }

    fun resetUi() {
        purchaseStarted = false
        updateUi(false)
    }

    fun updateUi(animate: Boolean) {
        // If the binding is gone, nothing changes.
        val binding = binding ?: return
        binding.discountGroup.visibility = if (isDiscountSource()) View.VISIBLE else View.GONE
        if (animate) binding.root.alpha = 0f
        // With animate, the root drops to alpha 0 and fades to 1 over 300 ms. Without it, the
        // duration is 0 and the root stays fully opaque.
        binding.root.animate().alpha(1f).setDuration(if (animate) 300L else 0L).start()
    }

    fun onAlreadyPremium() {
        goNext()
    }

    /** Leaves the paywall; the pages that came from the start or the guide go on to the main screen. */
    fun closePage(byUser: Boolean) {
        // The close event is logged only for the user's own close.
        if (byUser) IapTracker.trackClickClose()
        // Five plans go on to the main screen: LAUNCH, INSTALL_DAYS, GUIDE, FROM_GUIDE and
        // GUIDE_SKIP. Any other plan, such as DEFAULT or GUIDE_RETRY, only finishes.
        if (planType == PremiumPlan.LAUNCH || planType == PremiumPlan.INSTALL_DAYS || planType == PremiumPlan.GUIDE
            || planType == PremiumPlan.FROM_GUIDE || planType == PremiumPlan.GUIDE_SKIP
        ) {
            goNext()
        } else {
            finish()
        }
    }

    fun goNext() {
        startActivity(Intent(this, MainActivity::class.java))
        // finish takes the paywall off the back stack, so back from the main screen does not
        // return here.
        finish()
    }

    /**
     * Neither call waits, so this returns while the 440 ms fade is still running.
     */
    suspend fun missOutAnimationOne() {
        prepareMissOutAnimation(this)
        playMissOutAnimation(this)
    }

    /**
     * The total wait is 300 ms plus missOutPrime's 440 ms, that is 740 ms.
     */
    suspend fun missOutAnimationThree() {
        delay(300L)
        missOutPrime()
    }

    suspend fun missOutPrime() {
        binding?.animations?.root?.visibility = View.VISIBLE
        delay(440L)
        binding?.monthlyPlan?.root?.visibility = View.VISIBLE
    }

    suspend fun apertureAnimation() {
        binding?.sparkleAnimation?.playAnimation()
        delay(640L)
    }

    suspend fun stillConsiderAnimationVersionC(view: View?) {
        (view ?: binding?.heroLayout)?.animate()?.scaleX(1f)?.scaleY(1f)?.setDuration(300L)?.start()
        delay(300L)
    }

    suspend fun movePriceItem() {
        binding?.priceLayout?.animate()?.translationY(0f)?.setDuration(440L)?.start()
        delay(440L)
    }

    suspend fun animateViewFromBottom() {
        val view = binding?.footerLayout ?: return
        // The footer starts one full height below its place. With a height of 200 px it starts at
        // 200 and slides to 0. Before layout the height is 0, so there is no movement.
        view.translationY = view.height.toFloat()
        view.animate().translationY(0f).setDuration(440L).start()
        delay(440L)
    }

    companion object {
        /**
         * start and onViewBound must use the same keys.
         */
        private const val EXTRA_PLAN = "premium_plan"
        private const val EXTRA_FROM_TYPE = "premium_from_type"

        @JvmStatic
        @JvmOverloads
        fun start(activity: Activity, plan: PremiumPlan, fromType: Int = 0) {
            val intent = Intent(activity, PremiumActivity::class.java)
            // PremiumPlan is an enum, so it is stored as a Serializable, which onViewBound reads
            // back with getSerializableExtra.
            intent.putExtra(EXTRA_PLAN, plan)
            intent.putExtra(EXTRA_FROM_TYPE, fromType)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun prepareMissOutAnimation(activity: PremiumActivity) {
            activity.binding?.animations?.apply {
                root.alpha = 0f
                root.visibility = View.VISIBLE
            }
        }

        @JvmStatic
        fun playMissOutAnimation(activity: PremiumActivity) {
            activity.binding?.animations?.root?.animate()?.alpha(1f)?.setDuration(440L)?.start()
        }

        @JvmStatic
        fun animateDiscountLabel(activity: PremiumActivity, label: AppCompatTextView) {
            // The label grows from half to full size over 300 ms, while discountText shows at
            // once.
            label.scaleX = 0.5f
            label.scaleY = 0.5f
            label.animate().scaleX(1f).scaleY(1f).setDuration(300L).start()
            activity.binding?.discountText?.visibility = View.VISIBLE
        }

        @JvmStatic
        fun continueDiscountAnimation(activity: PremiumActivity) {
            // Because it runs in lifecycleScope, the 440 ms wait stops if the page is destroyed.
            activity.lifecycleScope.launch { activity.movePriceItem() }
        }

        /**
         * The suspend lambda is called as a plain function of one Continuation. When the block
         * pauses at a delay, this returns COROUTINE_SUSPENDED and the given continuation is
         * resumed later; otherwise it returns the block's result.
         */
        @Suppress("UNCHECKED_CAST")
        private fun call(block: suspend () -> Unit, continuation: Continuation<*>): Any? =
            (block as (Continuation<Unit>) -> Any?).invoke(continuation as Continuation<Unit>)

        /**
         * These give callers that hold a Continuation a way to run the suspend animation members.
         */
        @JvmStatic
        fun `access$missOutAnimationOne`(activity: PremiumActivity, continuation: Continuation<*>): Any? =
            call({ activity.missOutAnimationOne() }, continuation)

        @JvmStatic
        fun `access$missOutAnimationThree`(activity: PremiumActivity, continuation: Continuation<*>): Any? =
            call({ activity.missOutAnimationThree() }, continuation)

        @JvmStatic
        fun `access$missOutPrime`(activity: PremiumActivity, continuation: Continuation<*>): Any? =
            call({ activity.missOutPrime() }, continuation)

        @JvmStatic
        fun `access$apertureAnimation`(activity: PremiumActivity, continuation: Continuation<*>): Any? =
            call({ activity.apertureAnimation() }, continuation)

        @JvmStatic
        fun `access$stillConsiderAnimationVersionC`(activity: PremiumActivity, view: View?, continuation: Continuation<*>): Any? =
            call({ activity.stillConsiderAnimationVersionC(view) }, continuation)
    }
}

/** The page's animation cards (the layout's second plan slot). */
val AbstractPremiumBinding.animations: AnimationsBinding get() = yearlyPlan
