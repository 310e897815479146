/*
 * Runs a premium purchase page that offers three plan items, buys or restores a subscription and
 * then hands off to MainActivity. onCreate fills the view model's items and reacts to
 * selectedIndex: 0 closes the page, 1 starts billing for the selected item's subscribeType, and 2
 * runs the restore dialog. A LiveEventBus message reports each pay result, and hasDealPaySuccess
 * lets its success path run at most once. logOrigin is read from the launching intent in
 * onViewBound and copied into premiumTracker. A SPECIAL origin makes every jump to MainActivity
 * clear the task, and it also skips the lucky-draw check on back.
 */
package valtaria.weightloss.fastingtracker.yazio.iap

import app.bundle.BundleFactory
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics3.FacebookPurchaseLogger
import app.analytics3.FastingEventTracker
import app.analytics3.AnalyticsEvents as PageEventLogger
import app.billing.BillingHelper
import app.data.AmountItem
import app.databinding.PremiumBinding3
import app.datacache.IapAnalytics
import app.datastore.ActionDispatcher
import app.fasting.prefs.FastingPrefs
import app.handlers.PremiumFunctionHandler
import app.listeners.FeatureClickListener
import app.http.AppLogger
import app.prefs.AppSettings
import app.storage.PreferencesHelper
import app.text.StringDecoder
import app.ui.adapter.ResultsAdapter
import app.util2.ExperimentFlags.ExperimentChecks
import app.util2.LocaleUtils.LocaleHelper
import app.util2.TrialGate
import app.util2.setDebouncedClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import foodsearch.ItemActionViewModel
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity
import valtaria.weightloss.fastingtracker.yazio.page.guides.GuideLuckyDrawActivity

/**
 * The view model type and layout come from the two overrides. The remaining fields are
 * per-instance state that the observers in onCreate read and write.
 */
class PremiumFreeActivity : BindingActivity<ItemActionViewModel, PremiumBinding3>() {
    override fun getViewModelClass() = ItemActionViewModel::class.java
    override fun getLayoutId(): Int = R.layout.premium
    /**
     * The pay-result observer sets this to true before it calls navigateToMain. Any later bus
     * message then only logs, so success analytics are never reported twice for one instance.
     */
    var hasDealPaySuccess: Boolean = false
    /**
     * Created on first use. onViewBound assigns its logOrigin before trackPlanClick, so that event
     * already carries the entry origin.
     */
    val premiumTracker by lazy {
        IapTracker()
    }
    /**
     * Only the restore branch (selectedIndex 2) touches this, so it is never built unless the user
     * asks to restore.
     */
    val recoverPurchase by lazy {
        IapRecoverPurchase(this)
    }
    /**
     * Stays DEFAULT until onViewBound reads the intent extra. It decides whether MainActivity is
     * opened with FLAG_ACTIVITY_CLEAR_TASK, and whether back navigation may divert to the lucky
     * draw.
     */
    var logOrigin = PremiumActivity.PremiumPlan.DEFAULT // 入口

    companion object {
        /**
         * This is the extra key that onViewBound reads to recover the PremiumPlan that the caller
         * passed in.
         */
        @JvmField
        val EXTRA_LOG_ORIGIN: String = StringDecoder.decode("", "")

        init {
            StringDecoder.decode("", "")
        }

        /**
         * One shared Navigator, so Java callers and start() launch the page the same way.
         */
        @JvmField
        val navigator = Navigator()

        // the page for a premium plan, as the debug page opens it (CallbackDispatcher kind 0)
        @JvmStatic
        fun start(context: Context, origin: PremiumActivity.PremiumPlan) = navigator.start(context, origin)
    }

    /**
     * An experiment flag picks one of two layouts. When it is true, the benefits list and restore
     * link show and the period, spacer and title hide. When it is false, the reverse applies.
     */
    override fun onViewBound() {
        if (ExperimentChecks.getIapBoolean(this, true)) {
            binding?.apply {
                periodText.visibility = View.GONE
                spacer.visibility = View.GONE
                titleText.visibility = View.GONE
                benefitsLayout.visibility = View.VISIBLE
                restoreText.visibility = View.VISIBLE
            }
        } else {
            binding?.apply {
                periodText.visibility = View.VISIBLE
                spacer.visibility = View.VISIBLE
                titleText.visibility = View.VISIBLE
                benefitsLayout.visibility = View.GONE
                restoreText.visibility = View.GONE
            }
        }
        AppLogger.log(StringDecoder.decode("", ""))
        // If the extra is absent, getSerializableExtra returns null and the cast to a non-null
        // type throws. A value of another type throws ClassCastException. Both are caught, so
        // logOrigin falls back to DEFAULT.
        try {
            logOrigin =
                intent.getSerializableExtra(EXTRA_LOG_ORIGIN) as PremiumActivity.PremiumPlan
        } catch (e: Exception) {
            logOrigin = PremiumActivity.PremiumPlan.DEFAULT
        }
        premiumTracker.logOrigin = logOrigin
        // Refreshes billing info as soon as the page is bound, before the user can pick a plan.
        BillingHelper.getInstance(this).queryBillingInfo()
        premiumTracker.trackPlanClick()

        // The logo acts as a back button. The 800 ms debounce stops a double tap from running
        // onBackPressed twice.
        binding?.logoImage?.setDebouncedClickListener(800L) {
            onBackPressed()
        }
        viewModel?.items?.observe(this) { PremiumFunctionHandler(this, 1)(it) }
    }

    /**
     * Finds the selected item's subscribeType, which is -1 when nothing is selected or items is
     * null, and logs it as a start event of kind 6. It then opens MainActivity with the extra set
     * to -1 and finishes this page. Both the purchase branch and the pay-result observer call it.
     */
    fun navigateToMain() {
        AppLogger.log(StringDecoder.decode("", ""))
        val currentSelectedSubscribeType = viewModel?.items?.value?.find { it.isSelected }?.subscribeType ?: -1
        FastingEventTracker.logStartEvent(
            this, 6, currentSelectedSubscribeType
        )

        val isJumpSpecialCode = logOrigin == PremiumActivity.PremiumPlan.SPECIAL
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra(StringDecoder.decode("", ""), -1)
        if (isJumpSpecialCode) {
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
        finish()
    }


    /**
     * Logs the back press. A non-SPECIAL origin in language group B may go to the lucky-draw page
     * instead of MainActivity. super.onBackPressed is not called, and only the lucky-draw branch
     * calls finish.
     */
    override fun onBackPressed() {
        IapAnalytics.logIapUserPurchase(StringDecoder.decode("", ""))
        premiumTracker.trackBackPressed()
        val isJumpSpecialCode = logOrigin == PremiumActivity.PremiumPlan.SPECIAL

        if (logOrigin != PremiumActivity.PremiumPlan.SPECIAL && LocaleHelper.isLanguageGroupB(applicationContext)) {
            val appContext = FastingApp.getInstance().applicationContext
            val appPrefs = FastingPrefs.getInstance(appContext.applicationContext)
            // forced groups win over the cached remote value
            val classify = if (appPrefs.forceGroupPrimary) {
                StringDecoder.decode("", "")
            } else if (appPrefs.forceGroupSecondary) {
                StringDecoder.decode("", "")
            } else {
                // The in-memory cache is read first. The preference value is written back into it,
                // so later back presses skip the read. An empty stored string is cached too, but
                // isNullOrEmpty makes the next call read preferences again.
                val cached = ExperimentChecks.groupClassify
                if (!cached.isNullOrEmpty()) {
                    cached
                } else {
                    PreferencesHelper.getString(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    ).also {
                        ExperimentChecks.groupClassify = it
                    }
                }
            }

            // TextUtils.equals tolerates null. The lucky draw needs both the matching group and an
            // expired trial, and if either fails, flow falls through to MainActivity.
            if (TextUtils.equals(classify, StringDecoder.decode("", "")) && TrialGate.isTrialExpired()) {
                GuideLuckyDrawActivity.navigator.start(this, false)
                finish()
                return
            }
        }


        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra(StringDecoder.decode("", ""), -1)
        if (isJumpSpecialCode) {
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)

    }

    /**
     * super.onCreate runs first so that viewModel and binding can be used by the observers and
     * setVariable calls below.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel?.selectedIndex?.observe(this) {
            when (it) {
                // Close logs the event and finishes the page without opening MainActivity.
                0 -> {
                    premiumTracker.trackClickClose()
                    IapAnalytics.logIapUserPurchase(StringDecoder.decode("", ""))
                    FastingEventTracker.logCloseEvent(
                        this, StringDecoder.decode("", ""), 6
                    )
                    finish()
                }

                1 -> {
                    // While repaySwitch is off, a purchase that AppSettings already records skips
                    // billing and goes straight to MainActivity. While it is on, that check is
                    // skipped and a new purchase always starts.
                    if (!FastingPrefs.getInstance(applicationContext).repaySwitch) {
                        AppSettings.init(this)
                        // 判断是否已支付
                        if (AppSettings.checkPurchaseSuccess(this)) {
                            navigateToMain()
                            return@observe
                        }
                    }
                    viewModel?.let { itemViewModel ->
                        AppLogger.log(StringDecoder.decode("", ""))
                        // An item with subscribeType 4 logs ClickPayYear and then calls
                        // startPurchase(this, 4). With no selected item the plan is -1: no branch
                        // below matches, but startPurchase still runs with -1.
                        val plan = itemViewModel.items.value?.find { it.isSelected }?.subscribeType ?: -1
                        applicationContext?.let { context ->
                            FastingEventTracker.logClickEvent(context, 6, plan)
                        }
                        FacebookPurchaseLogger.logPurchaseClick(FastingApp.getInstance())
                        when (plan) {
                            1 -> {
                                IapTracker.log("ClickPayMonth")
                                itemViewModel.trackItemClick(StringDecoder.decode("", ""))
                                IapAnalytics.logIapUserPurchase(StringDecoder.decode("", ""))
                            }

                            2 -> {
                                IapTracker.log("ClickPayQuarterly")
                                itemViewModel.trackItemClick(StringDecoder.decode("", ""))
                                IapAnalytics.logIapUserPurchase(StringDecoder.decode("", ""))
                            }

                            4 -> {
                                IapTracker.log("ClickPayYear")
                                itemViewModel.trackItemClick(StringDecoder.decode("", ""))
                                IapAnalytics.logIapUserPurchase(StringDecoder.decode("", ""))
                            }

                            13 -> {
                                IapTracker.log("ClickPayYear")
                                itemViewModel.trackItemClick(StringDecoder.decode("", ""))
                                IapAnalytics.logIapUserPurchase(StringDecoder.decode("", ""))
                            }
                        }
                        AppLogger.log("startPurchase -- currentSelectedSubscribeType = $plan")
                        // Billing is not started from a page that is already being finished.
                        if (!isFinishing) {
                            IapTracker.source = StringDecoder.decode("", "")
                            BillingHelper.getInstance(this).startPurchase(
                                this,
                                plan
                            )
                        }
                    }
                }

                // Restore shows loading and queries billing again. It then opens the no-purchases
                // dialog, tagged with the origin name, whose callback invokes
                // ActionDispatcher(this, 2).
                2 -> {
                    AppLogger.log(StringDecoder.decode("", ""))
                    viewModel?.showLoading(true)
                    BillingHelper.getInstance(this).queryBillingInfo()
                    recoverPurchase.showNoPurchasesDialog(
                        logOrigin.name,
                        { ActionDispatcher(this, 2)() }
                    )
                }
            }
        }
        // Binding variable 7 receives the click listener. Only positions 0, 1 and 2 reach
        // selectedIndex, and any other position is ignored, so the when block above never sees
        // other values.
        setVariable(7, object : ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                viewModel?.let {
                    if (position >= 0 && position < 3) {
                        it.selectedIndex.value = position
                    }
                }
            }
        })
        setVariable(37, viewModel)
        // The list always holds three items. Whether the middle one is the active or the inactive
        // plan item depends on SubscriptionUtils.isAnyPlanActive at creation time.
        viewModel?.let { itemViewModel ->
            val items = ArrayList<AmountItem>()
            val context = FastingApp.getInstance().applicationContext
            // first item
            items.add(AmountItem.Factory.createFirst(context))
            if (SubscriptionUtils.isAnyPlanActive()) {
                items.add(AmountItem.Factory.createActivePlan(context))
            } else {
                items.add(AmountItem.Factory.createInactivePlan(context))
            }
            items.add(AmountItem.Factory.createLast(context))
            itemViewModel.items.value = items
            AppLogger.log("initAmountList = $items")
        }
        // The feature adapter is bound as variable 2 and scrolls horizontally.
        // FeatureClickListener handles its item taps.
        val adapter = ResultsAdapter(false)
        adapter.onItemClickListener = FeatureClickListener(this)
        setVariable(2, adapter)
        binding?.featureList?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        // Each pay-result message checks AppSettings again. If no purchase is recorded, nothing
        // changes and loading stays shown. If one is recorded, success is logged for the selected
        // plan and the page moves to MainActivity.
        LiveEventBus.get<String>(StringDecoder.decode("", ""))
            .observe(this) { msg ->
                IapTracker.log("freeiap -- dealPayResult -- $msg")
                if (!hasDealPaySuccess) {
                    AppSettings.init(this)
                    // 判断是否已支付
                    if (AppSettings.checkPurchaseSuccess(this)) {
                        IapTracker.log(StringDecoder.decode("", ""))
                        hasDealPaySuccess = true
                        viewModel?.hideLoading()
                        viewModel?.let { pViewModel ->
                            val currentSelectedSubscribeType =
                                pViewModel.items.value?.find { it.isSelected }?.subscribeType
                                    ?: -1
                            // With no selected item the type is -1, so no per-plan branch runs and
                            // only logPlanEvent receives -1.
                            when (currentSelectedSubscribeType) {
                                1 -> {
                                    pViewModel.trackItemSuccess(StringDecoder.decode("", ""))
                                    IapAnalytics.logIapUserPurchase(StringDecoder.decode("", ""))
                                }

                                2 -> {
                                    pViewModel.trackItemSuccess(StringDecoder.decode("", ""))
                                    IapAnalytics.logIapUserPurchase(StringDecoder.decode("", ""))
                                }

                                4 -> {
                                    pViewModel.trackItemSuccess(StringDecoder.decode("", ""))
                                    IapAnalytics.logIapUserPurchase(StringDecoder.decode("", ""))
                                }

                                13 -> {
                                    pViewModel.trackItemSuccess(StringDecoder.decode("", ""))
                                    IapAnalytics.logIapUserPurchase(StringDecoder.decode("", ""))
                                }
                            }
                            FacebookPurchaseLogger.logPlanEvent(
                                FastingApp.getInstance(), currentSelectedSubscribeType
                            )
                        }
                        navigateToMain()
                    }
                } else {
                    IapTracker.log("freeiap -- dealPayResult hasDealPaySuccess = -- $hasDealPaySuccess")
                }
            }
        // 打点
        viewModel?.let {
            // Logs page entry and an IAP-center visit once per onCreate, and only when a view
            // model exists.
            val itemId = StringDecoder.decode("", "")
            val appContext = FastingApp.getInstance().applicationContext
            PageEventLogger.logEnter(
                appContext,
                BundleFactory.create("", "", appContext, "", ""),
                itemId
            )
            IapAnalytics.logIapUserPurchase(StringDecoder.decode("", ""))
            IapAnalytics.logVisitIapCenter(StringDecoder.decode("", ""))
        }

        // INVISIBLE, unlike GONE, keeps the hidden group's space, so the rest of the layout does
        // not shift for language group B.
        if (!LocaleHelper.isLanguageGroupB(this)) {
            binding?.closeImage?.setImageResource(R.drawable.expose_close_logo_new)
            binding?.contentGroup?.visibility = View.VISIBLE
            binding?.termsText?.text = getString(
                R.string.subscription_terms_prompt, StringDecoder.decode("", "")
            )
        } else {
            binding?.contentGroup?.visibility = View.INVISIBLE
        }
        // Kind 6 matches the start, click and close events logged elsewhere on this page.
        FastingEventTracker.logDurationEvent(this, 6)
    }

    /**
     * The contract that binding variable 7 expects for plan-row taps.
     */
    interface ItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    /**
     * Builds an explicit intent that carries the origin as a Serializable extra, which onViewBound
     * later casts back to PremiumPlan.
     */
    class Navigator {
        fun start(context: Context, origin: PremiumActivity.PremiumPlan) {
            context.startActivity(Intent(context, PremiumFreeActivity::class.java).apply {
                putExtra(StringDecoder.decode("", ""), origin)
            })
        }
    }
}
