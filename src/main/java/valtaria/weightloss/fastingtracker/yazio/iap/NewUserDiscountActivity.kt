/*
 * Shows a discount purchase page and reacts to purchase results posted on a LiveEventBus channel.
 * onCreate subscribes to that channel. A result carrying DISCOUNT_TAG while the user is premium
 * leads to tracking (only when dealEnabled is true) and then to onDealPaySuccess, which records
 * the success, hides loading and closes the page. When goToMainOnExit is true, closing also
 * records the closure in AppSettings and opens MainActivity, and back presses take the same exit
 * route. The companion's launch chooses between this page and DiscountLuckyDrawActivity from an
 * A/B group, local overrides and a cached remote-config value.
 */
package valtaria.weightloss.fastingtracker.yazio.iap

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import analytics.ConversionTracker
import analytics.EventLog
import app.analytics3.FastingEventTracker
import app.billing.BillingHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import app.remote.RemoteConfigHelper as RemoteConfig
import app.databinding.ItemFastingSummaryBinding
import events.EventTracker
import events.setPage
import events.logEvent
import events.logView
import events.TextClickAction
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity
import valtaria.weightloss.fastingtracker.yazio.page.guides.DiscountLuckyDrawActivity
import lambdas.DiscountFlagLoader
import lambdas.DiscountModeLoader
import lambdas.IconClickAction
import app.log.LogFile as FileLogger
import pages.IapPage
import app.prefs.AppSettings
import app.prefs.AppSettings as SettingsManager
import app.text.StringDecoder
import utils.AbTestUtils
import utils.RemoteValues
import app.util2.ScreenUtil as ScreenUtils
import app.util2.setDebouncedClickListener as setOnDebouncedClickListener
import app.fasting.viewmodel3.BaseItemViewModel.Companion.trackEvent
import foodsearch.PurchaseOfferViewModel

class NewUserDiscountActivity : BindingActivity<PurchaseOfferViewModel, ItemFastingSummaryBinding>() {
    /**
     * Set once a premium purchase result has been handled; later bus results are then only logged,
     * so success handling runs at most once per instance.
     */
    private var dealPaySuccess = false
    /**
     * Read lazily through DiscountFlagLoader on first use; when true, leaving the page records the
     * closure in AppSettings and opens MainActivity before finishing.
     */
    private val goToMainOnExit: Boolean by lazy(DiscountFlagLoader(this, 2))
    /**
     * Read lazily through DiscountModeLoader; gates view-model and analytics tracking on show, on
     * back and on purchase.
     */
    private val dealEnabled: Boolean by lazy(DiscountModeLoader(this, 1))

    override fun getLayoutId(): Int = R.layout.page_discount_duo_v2

    override fun getViewModelClass() = PurchaseOfferViewModel::class.java

    /**
     * Each binding access is null-safe, so any view setup whose binding or view is missing is
     * skipped rather than failing.
     */
    override fun onViewBound() {
        FastingEventTracker.logDurationEvent(this, 5)
        BillingHelper.getInstance(this).queryBillingInfo()

        binding?.dateText?.setOnDebouncedClickListener(800L, TextClickAction(this, 1))

        // For users in group D, the spacer's bottom margin is replaced with a dimension resource.
        // This only happens when its params are ConstraintLayout.LayoutParams; otherwise the
        // inflated layout is kept.
        if (AbTestUtils.groupD(applicationContext)) {
            val params = binding?.spacer?.layoutParams
            if (params is ConstraintLayout.LayoutParams) {
                // getDimension returns pixels as a float, and toInt truncates, so 24.6 px becomes
                // 24.
                params.bottomMargin = resources.getDimension(2131165722).toInt()
                binding?.spacer?.layoutParams = params
            }
        }

        // On squarish screens the icon's bottom margin is replaced the same way, again only for
        // ConstraintLayout params.
        if (ScreenUtils.isSquarish(applicationContext)) {
            binding?.icon?.let {
                val params = it.layoutParams
                if (params != null && params is ConstraintLayout.LayoutParams) {
                    params.bottomMargin = resources.getDimension(2131165721).toInt()
                    // Assigning layoutParams back makes the view request a new layout; changing
                    // the params object in place alone does not.
                    binding?.icon?.layoutParams = params
                }
            }
        }

        binding?.icon?.setOnDebouncedClickListener(800L, IconClickAction(this, 4))

        trackEvent(StringDecoder.decode("", ""), null)
    }

    fun onDealPaySuccess(tag: String) {
        IapTracker.log("NewUserDiscountPage -- afterSuccess -- $tag")
        FastingEventTracker.logStartEvent(this, 5, 5)

        SettingsManager.getInstance(this)
        // If the user is not premium, nothing changes: dealPaySuccess stays false, loading stays
        // visible and the page stays open.
        if (SettingsManager.isPremium(this)) {
            IapTracker.log(StringDecoder.decode("", ""))
            dealPaySuccess = true
            viewModel?.hideLoading()
            if (goToMainOnExit) {
                AppSettings.getInstance(applicationContext).onDiscountPageClosed()
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra(StringDecoder.decode("", ""), 104)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                // absent in this version (no expiry detector exists): SubscriptionExpiredDetector.getInstance().handler.removeCallbacksAndMessages(null)
            }
            // Reached whether or not MainActivity was started, so the page always closes after a
            // premium result.
            finish()
        }
    }

    fun isDealEnabled(): Boolean = dealEnabled

    /**
     * Back tracking happens only when the deal is enabled, but the exit route below runs in either
     * case.
     */
    override fun onBackPressed() {
        if (isDealEnabled()) {
            viewModel?.trackBack()
        }
        val message = StringDecoder.decode("", "")
        FileLogger.write(message)
        if (goToMainOnExit) {
            AppSettings.getInstance(applicationContext).onDiscountPageClosed()
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra(StringDecoder.decode("", ""), 104)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            // absent in this version (no expiry detector exists): SubscriptionExpiredDetector.getInstance().handler.removeCallbacksAndMessages(null)
            super.onBackPressed()
        } else {
            // Without goToMainOnExit the page just closes, returning to whatever activity was
            // beneath it.
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // observe(this) ties the subscription to this activity's lifecycle, so results arrive only
        // while it is active and stop after it is destroyed.
        LiveEventBus.get<String>(StringDecoder.decode("", ""))
            .observe(this) {
                IapTracker.log("NewUserDiscountPage -- dealPayResult -- $it")

                // Checks run in order: an already handled success wins, then a foreign tag is
                // rejected, and only then is premium status checked.
                when {
                    dealPaySuccess -> IapTracker.log("NewUserDiscountPage -- dealPayResult hasDealPaySuccess = -- $dealPaySuccess")
                    // TextUtils.equals is null-safe and treats two nulls as equal.
                    !TextUtils.equals(it, DISCOUNT_TAG) -> IapTracker.log("NewUserDiscountPage -- dealPayResult -- Not from discount dialog -- $it")
                    else -> {
                        SettingsManager.getInstance(this)
                        // A matching result while the user is not premium is silently dropped.
                        if (SettingsManager.isPremium(this)) {
                            IapTracker.log(StringDecoder.decode("", ""))

                            if (isDealEnabled()) {
                                viewModel?.let { model ->
                                    model.trackPurchase(IapPage.NEW_USER_DISCOUNT_PURCHASE.eventName)
                                    EventTracker.setPage(StringDecoder.decode("", ""))
                                    EventTracker.logEvent(StringDecoder.decode("", ""))
                                    ConversionTracker.trackPurchase(FastingApp.getInstance(), 5)
                                }
                                EventLog.send(StringDecoder.decode("", ""))
                            }

                            // The received tag is passed on only for logging.
                            onDealPaySuccess(it)
                        }
                    }
                }
            }
    }

    override fun onResume() {
        super.onResume()
        val message = StringDecoder.decode("", "")
        FileLogger.write(message)

        // Runs on every resume, so returning to the page counts as another show.
        if (isDealEnabled()) {
            viewModel?.let { model ->
                model.trackShow()
                EventTracker.setPage(StringDecoder.decode("", ""))
                val page = IapPage.NEW_USER_DISCOUNT
                EventTracker.logView("show_" + page.eventName)
            }
        }
    }

    companion object {
        /**
         * Both tags are decoded once, when the companion object is initialized.
         */
        val EXTRA_SOURCE = StringDecoder.decode("", "")

        val DISCOUNT_TAG = StringDecoder.decode("", "")

        fun launch(context: Activity, success: Boolean, isFastingEnd: Boolean) {
            val applicationContext = FastingApp.getInstance().applicationContext
            // Only group B users can be routed to the lucky-draw page; everyone else always gets
            // this page.
            if (AbTestUtils.groupB(applicationContext)) {
                val appContext = FastingApp.getInstance().applicationContext
                val settings = AppSettings.getInstance(appContext.applicationContext)
                // Local overrides take precedence: the test override is checked first, then the
                // control override, and only then the remote value.
                val group = if (settings.discountTestOverride) {
                    StringDecoder.decode("", "")
                } else if (settings.discountControlOverride) {
                    StringDecoder.decode("", "")
                } else {
                    // The remote value is cached after the first lookup
                    val cached = RemoteValues.discountGroupCache
                    // Null and empty cache values both count as missing. An empty remote value is
                    // stored but fetched again on the next launch.
                    if (!cached.isNullOrEmpty()) {
                        cached
                    } else {
                        val value = RemoteConfig.getString(
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "")
                        )
                        RemoteValues.discountGroupCache = value
                        value
                    }
                }

                // The return keeps this page from also being started once the lucky-draw page has
                // been opened.
                if (TextUtils.equals(group, StringDecoder.decode("", ""))) {
                    val intent = Intent(context, DiscountLuckyDrawActivity::class.java)
                    intent.putExtra(StringDecoder.decode("", ""), success)
                    intent.putExtra(StringDecoder.decode("", ""), isFastingEnd)
                    context.startActivity(intent)
                    return
                }
            }

            // Fallback route, passing the same two extras as the lucky-draw route.
            val intent = Intent(context, NewUserDiscountActivity::class.java)
            intent.putExtra(StringDecoder.decode("", ""), success)
            intent.putExtra(StringDecoder.decode("", ""), isFastingEnd)
            context.startActivity(intent)
        }
    }
}
