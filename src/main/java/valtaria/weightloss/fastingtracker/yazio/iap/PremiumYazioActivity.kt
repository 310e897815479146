/*
 * Runs a paywall screen that reads its origin plan and screen type from the launching intent,
 * wires debounced click handlers and asks the view model to load products. Purchase, restore and
 * close requests go through handleAction, and results come back through view-model callbacks or a
 * LiveEventBus message handled by dealPayResult, which leaves through goToNextScreen. On the main
 * screen type, showDealIfEligible can schedule a timed overlay (the emptyState layout) that plays
 * the intro, price-reveal and offer animations in order inside one coroutine. onFinished reads the
 * remaining time from IapPriceRefresh to switch between the deal and normal groups and to update
 * the timer text. The fields status, pendingJob, pendingResume and hasWindowFocus are shared
 * between these paths, so they must stay in step.
 */
package valtaria.weightloss.fastingtracker.yazio.iap

import app.analytics3.AnalyticsLogger
import actions.ButtonClickActions
import actions.IconClickActions
import actions.StateObservers
import actions.TextClickActions
import app.ui.adapter.ResultsAdapter
import analytics.IapEvent
import analytics.IapScreenType
import anim.fadeIn
import anim.fadeOut
import anim.scale
import anim.slideIn
import app.billing.BillingHelper
import app.billing.ErrorCodes as PriceDefaults
import buttons.ButtonHandlers
import callbacks.PurchaseCallbacks
import callbacks.ViewClickHandlers
import clicks.ClickHandlers
import app.databinding.ListBinding6 as ActivityPremiumYazioBinding
import events.ConversionReporter
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity
import valtaria.weightloss.fastingtracker.yazio.page.guides.WhyChooseUsActivity
import listeners.AnimationListeners
import listeners.RestoreCallbacks
import app.log.LogFile as LogWriter
import app.callbacks4.AnimationAction
import premium.CloseClickHandler
import premium.ResultItemClickListener
import premium.TrackerFactory
import app.prefs.AppSettings
import providers.LazyFlagFactory
import providers.LazyValueFactory
import runnables.ViewRunnables
import app.fasting.prefs.FastingPrefs
import app.text.StringDecoder
import taps.TapHandlers
import app.datacache.IapAnalytics
import app.datacache.NotificationHelper
import app.datacache.PaywallTracker
import app.util2.ExperimentFlags.ExperimentChecks as AppConfig
import app.util2.LocaleUtils
import app.util2.ScreenUtil
import app.util2.TrialGate
import app.util2.ViewDimens
import app.util2.setBlurSpan
import utils.setBoldSpan
import app.util2.setDebouncedClickListener
import app.util2.setRelativeSizeSpan
import app.util2.setTypefaceSpan
import viewmodel.ClickCallbacks
import foodsearch.PremiumViewModel
import viewmodel.ResultCallbacks
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.legacy.widget.Space
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import android.content.Intent
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PremiumYazioActivity : BindingActivity<PremiumViewModel, ActivityPremiumYazioBinding>(), AnimationAction {

    /**
     * Set once dealPayResult accepts a result; any later bus message is ignored, so success
     * handling runs at most once per screen.
     */
    private var hasDealPaySuccess = false
    /**
     * Set when the deal delay runs out while the window has no focus; onWindowFocusChanged reads
     * it to show the overlay later.
     */
    private var pendingResume = false
    /**
     * Mirrors the last value passed to onWindowFocusChanged and is read by the delayed deal
     * coroutine when its delay ends.
     */
    private var hasWindowFocus = false
    private var productAdapter: ResultsAdapter? = null
    /**
     * Cleared before each purchase started from action 1 and handed to onDealPaySuccess.
     */
    private var dealPending = false
    /**
     * Records where the paywall was opened from; it falls back to DEFAULT when the intent extra is
     * missing or is not a PremiumPlan.
     */
    private var origin: PremiumActivity.PremiumPlan = PremiumActivity.PremiumPlan.DEFAULT
    /**
     * Starts as NONE; onCreate moves it to NORMAL, and updateStatus switches it between deal
     * states. purchase and onDealPaySuccess receive the current value.
     */
    private var status: PremiumActivity.PlanState = PremiumActivity.PlanState.NONE
    /**
     * Holds the delayed deal coroutine; cancelPendingJob clears it before any new one is
     * scheduled, so at most one is pending.
     */
    private var pendingJob: Job? = null
    private var mode = 1
    /**
     * Built on first use; onViewAvailable sets its logOrigin before the first tracking call.
     */
    private val tracker: IapTracker by lazy(TrackerFactory(0))
    private val recoverPurchase: IapRecoverPurchase by lazy(LazyValueFactory(this, 1))
    /**
     * isNormalScreen compares this with IapScreenType.MAIN, and most analytics calls and the whole
     * deal path run only on that type.
     */
    private var screenType = IapScreenType.DEFAULT.value
    /**
     * Evaluated lazily and used only in onCreate to decide whether the product adapter shows its
     * deal banner.
     */
    private val showDealBanner: Boolean by lazy(LazyFlagFactory(this, 2))
    override fun getLayoutId(): Int = 2131558490
    override fun getViewModelClass() = PremiumViewModel::class.java

    override fun onViewAvailable() {
        val message = StringDecoder.decode("", "")
        LogWriter.write("" + message)
        // A null or wrongly typed extra makes the cast throw; the catch turns that into DEFAULT
        // instead of crashing.
        origin = try {
            intent.getSerializableExtra(EXTRA_LOG_ORIGIN) as PremiumActivity.PremiumPlan
        } catch (e: Exception) {
            PremiumActivity.PremiumPlan.DEFAULT
        }
        // When the extra is absent, screenType stays DEFAULT, so isNormalScreen returns false and
        // the deal and analytics branches are skipped.
        screenType = intent.getIntExtra(
            StringDecoder.decode("", ""), IapScreenType.DEFAULT.value
        )

        // logOrigin must be set before trackPlanClick so that the first event carries the origin.
        tracker.logOrigin = origin
        BillingHelper.getInstance(this).queryBillingInfo()
        tracker.trackPlanClick()

        // The close icon is hidden for the four restricted origins; INVISIBLE keeps its space, so
        // the header layout does not shift.
        binding?.leadingIcon?.visibility = if (isRestrictedOrigin) View.INVISIBLE else View.VISIBLE

        binding?.leadingIcon?.setDebouncedClickListener(800L, ClickHandlers(this, 4))

        // Only NEW_USER, GUIDE and GUIDE_RETRY show the action bar; GUIDE_SKIP is restricted but
        // is left out here.
        binding?.actionBar?.visibility =
            if (origin == PremiumActivity.PremiumPlan.NEW_USER || origin == PremiumActivity.PremiumPlan.GUIDE || origin == PremiumActivity.PremiumPlan.GUIDE_RETRY) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }

        binding?.trailingIcon?.setDebouncedClickListener(800L, IconClickActions(this, 1))

        // The continue button is hidden outright when either TrialGate check applies. Otherwise it
        // is visible, but may be hidden for a short time first.
        if (!TrialGate.isNoFreeInfoForUser() || TrialGate.hasInstallTime()) {
            binding?.continueButton?.visibility = View.INVISIBLE

        } else {

            val isMetaTrial = FastingPrefs.getInstance(this).isMetaTrialRecord

            // The value is in seconds: 3 means the coroutine below waits 3000 ms. Zero or less
            // skips the delay entirely.
            val insideFastingDelay = AppConfig.getIapValue(this)
            if (!isMetaTrial && insideFastingDelay > 0 && !AppConfig.getIapBoolean(
                    this, true
                ) && isNormalScreen()
            ) {

                // Keep the continue button hidden for the configured number of seconds
                lifecycleScope.launch {
                    binding?.continueButton?.visibility = View.INVISIBLE
                    delay(insideFastingDelay * 1000L)
                    binding?.continueButton?.visibility = View.VISIBLE

                }
            }

        }

        binding?.continueButton?.setDebouncedClickListener(800L, TextClickActions(this, 2))

        // The observation is tied to this activity's lifecycle, so StateObservers stops receiving
        // updates once the screen is destroyed.
        viewModel?.purchaseState?.observe(this, Observer(StateObservers(this, 1)))

        // The overlay buttons use different debounce windows (claim 3000 ms, retry 4000 ms, later
        // 1500 ms) so that repeated taps cannot start a second action.
        binding?.emptyState?.claimButton?.setDebouncedClickListener(3000L, ViewClickHandlers(this, 1))

        binding?.emptyState?.retryButton?.setDebouncedClickListener(4000L, TapHandlers(this, 2))

        binding?.emptyState?.laterButton?.setDebouncedClickListener(1500L, ButtonClickActions(this, 1))

        // onCreate also assigns debounced listeners to bottomText and leadingIcon, using different
        // handlers and windows.
        binding?.bottomText?.setDebouncedClickListener(2000L, ButtonHandlers(this, 1))

    }

    /**
     * Covers four origins: NEW_USER, GUIDE, GUIDE_RETRY and GUIDE_SKIP. goToNextScreen routes
     * onward only for these, and onBackPressed also checks them.
     */
    private val isRestrictedOrigin: Boolean
        get() = origin == PremiumActivity.PremiumPlan.NEW_USER || origin == PremiumActivity.PremiumPlan.GUIDE || origin == PremiumActivity.PremiumPlan.GUIDE_RETRY || origin == PremiumActivity.PremiumPlan.GUIDE_SKIP


    /**
     * Dispatches the screen's actions: 0 closes the screen, 1 starts a purchase, and 2 restores
     * earlier purchases. Any other value does nothing.
     */
    fun handleAction(action: Int) {
        when (action) {
            0 -> {
                tracker.trackClickClose()
                finish()
            }

            1 -> {
                // A user who has not purchased but already has a meta trial record skips billing
                // and goes straight to the next screen.
                if (!FastingPrefs.getInstance(this.applicationContext).isPurchased) {
                    if (AppSettings.getInstance(this).hasMetaTrialRecord(this)) {
                        this.goToNextScreen()
                        return
                    }
                }

                dealPending = false

                // Cancelling the delayed deal here stops the overlay from popping up while the
                // purchase flow is open.
                cancelPendingJob()

                viewModel?.purchase(
                    this, tracker,
                    isNormalScreen(),
                    false,
                    status,
                    PurchaseCallbacks(this, 2),
                    ResultCallbacks(this, 2)
                )
            }

            2 -> {
                val message = StringDecoder.decode("", "")
                LogWriter.write("" + message)
                // Loading is shown before billing info is queried again; RestoreCallbacks receives
                // the outcome of the recover call.
                viewModel?.showLoading(true)
                BillingHelper.getInstance(this).queryBillingInfo()
                recoverPurchase.recover(
                    origin.name,
                    RestoreCallbacks(this, 2)
                )
            }
        }
    }

    /**
     * For restricted origins, it opens either MainActivity in a cleared task or
     * WhyChooseUsActivity, depending on the flag. Every origin then reaches finish.
     */
    private fun goToNextScreen() {
        IapTracker.logMessage(StringDecoder.decode("", ""))
        if (isRestrictedOrigin) {
            IapTracker.logMessage(StringDecoder.decode("", ""))
            if (AppConfig.getIapBoolean(this, false)) {
                val prefs = FastingPrefs.getInstance(FastingApp.getInstance().applicationContext)
                // The prompt code is 104 only for NEW_USER with no recorded sync timestamp; for
                // example, NEW_USER with a timestamp of 0 gives 104, and any other origin gives
                // -1.
                val promptCode =
                    if (prefs.googleFitLastSyncTimestamp > 0L || origin != PremiumActivity.PremiumPlan.NEW_USER) -1 else 104

                val intent = Intent(
                    this@PremiumYazioActivity,
                    MainActivity::class.java
                )

                intent.putExtra(StringDecoder.decode("", ""), promptCode)
                // Assigning flags replaces any flags already on the intent rather than adding to
                // them.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK

                startActivity(intent)
            } else {
                val screenType = screenType
                // WhyChooseUsActivity gets needCancel true only when the origin is NEW_USER.
                val needCancel = origin == PremiumActivity.PremiumPlan.NEW_USER

                WhyChooseUsActivity.start(this, screenType, needCancel)
            }
        }
        finish()
    }

    /**
     * Safe to call repeatedly: after the first call pendingJob is null, and the safe call does
     * nothing.
     */
    private fun cancelPendingJob() {
        try {
            pendingJob?.cancel()
            pendingJob = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each of four gates cancels any pending job and returns false: the IAP flag is true, the
     * screen is not the main type, a meta trial record exists, or alertShowTime is already set. It
     * returns true once the overlay has been scheduled or started.
     */
    fun showDealIfEligible(hasFocus: Boolean): Boolean {
        if (AppConfig.getIapBoolean(this, true)) {
            cancelPendingJob()
            return false
        }
        if (!isNormalScreen()) {
            cancelPendingJob()
            return false
        }
        if (FastingPrefs.getInstance(this).isMetaTrialRecord) {
            cancelPendingJob()
            return false
        }
        if (FastingPrefs.getInstance(this).alertShowTime > 0L) {
            cancelPendingJob()
            return false
        }
        cancelPendingJob()
        // With focus, it waits getIapDelay seconds (5 becomes 5000 ms) before showing the overlay.
        // Without focus, the deferred call from onWindowFocusChanged shows it at once.
        if (hasFocus) {
            val delaySeconds = AppConfig.getIapDelay(this)
            pendingJob = lifecycleScope.launch {
                delay(delaySeconds * 1000L)
                // Without window focus the offer is shown once focus returns
                if (hasWindowFocus) startRestoreFlow() else pendingResume = true
            }
        } else {
            startRestoreFlow()
        }
        return true
    }

    private fun isNormalScreen(): Boolean = screenType == IapScreenType.MAIN.value

    /**
     * Restores the deal state only inside a 1,800,000 ms (30 minute) window after alertShowTime.
     * For example, a time ten minutes ago passes, while one 31 minutes ago or one in the future
     * returns early.
     */
    private fun showRecentPurchase(config: Boolean) {
        val showTime = FastingPrefs.getInstance(this).alertShowTime
        if (showTime == 0L) return
        if (showTime > System.currentTimeMillis()) return
        if (System.currentTimeMillis() - showTime >= 1800000L) return
        // Starts the shared countdown, whose remaining time onFinished reads, and then switches
        // the main layout to the deal group.
        viewModel?.setDealActive(false)
        IapPriceRefresh.getInstance()
            .start(this@PremiumYazioActivity)
        binding?.dealGroup?.visibility = View.VISIBLE
        binding?.normalGroup?.visibility = View.INVISIBLE

        updateStatus(PremiumActivity.PlanState.DEAL, config)
    }

    /**
     * The visibility check makes a second call a no-op while the overlay is up, so the animation
     * sequence cannot run twice.
     */
    private fun startRestoreFlow() {
        cancelPendingJob()
        if (binding?.emptyState?.root?.visibility == View.VISIBLE) return
        binding?.emptyState?.root?.visibility = View.VISIBLE
        try {
            // The three animations are awaited one after another in a single coroutine, so each
            // stage starts only after the previous stage's delays have finished.
            lifecycleScope.launch {
                playIntroAnimation()
                playPriceAnimation()
                playOfferAnimation()
            }
        } catch (e: Exception) {
            // If launching throws, the overlay is hidden again so that it does not block the
            // screen without content.
            e.printStackTrace()

            binding?.emptyState?.root?.visibility = View.GONE
        }
    }

    private suspend fun playPriceAnimation() {
        binding?.emptyState?.priceRevealText?.let {
            val textWidth = it.paint.measureText(it.text.toString())
            // With CLAMP, the left half of the text is drawn in the first color; for a 200 px wide
            // text, the blend runs only from 100 px to 200 px.
            val gradient = LinearGradient(
                textWidth / 2, 0f, textWidth, 0f,
                getColor(2131100810), getColor(2131099844), Shader.TileMode.CLAMP
            )
            it.paint.shader = gradient
            it.invalidate()
        }
        delay(100L)
        // The show events for this stage are logged only on the main screen type, the same as in
        // the other stages.
        if (isNormalScreen()) {
            val event = IapEvent.PRICE_REVEAL
            AnalyticsLogger.logEventWithCommonParams("show_" + event.eventName)
            val eventName = event.eventName
            PaywallTracker.trackShow(eventName)
            PaywallTracker.logEvent("show_" + eventName)
        }
        val priceTitle = getString(2131887661)
        binding?.emptyState?.priceRevealText?.let {
            it.visibility = View.VISIBLE
            it.slideIn(220f, 840L, true)
        }
        delay(100L)
        val priceSubtitle = getString(2131886919)
        binding?.emptyState?.priceRevealSubText?.let {
            it.visibility = View.VISIBLE
            val spannable = SpannableString(priceSubtitle)
            // The subtitle starts at blur radius 10 before the loop below sharpens it.
            setBlurSpan(spannable, 10f, priceSubtitle.length)
            it.text = spannable
            it.slideIn(220f, 840L, true)
        }
        // Sharpen both texts step by step
        for (step in 0 until 7) {
            binding?.emptyState?.priceRevealText?.let {
                val spannable = SpannableString(priceTitle)
                // The radius runs 10, 8.4, 6.8, 5.2, 3.6, 2.0 and 0.4 over seven 100 ms steps. The
                // plain text set after the loop removes the last blur.
                setBlurSpan(spannable, 10f - step * 1.6f, priceTitle.length)
                it.text = spannable
            }
            binding?.emptyState?.priceRevealSubText?.let {
                val spannable = SpannableString(priceSubtitle)
                setBlurSpan(spannable, 10f - step * 1.6f, priceSubtitle.length)
                it.text = spannable
            }
            delay(100L)
        }
        binding?.emptyState?.priceRevealText?.text = priceTitle
        binding?.emptyState?.priceRevealSubText?.text = priceSubtitle
        // Both texts stay sharp for one second and are then hidden so the offer stage can use the
        // space.
        delay(1000L)
        binding?.emptyState?.priceRevealText?.visibility = View.INVISIBLE
        binding?.emptyState?.priceRevealSubText?.visibility = View.INVISIBLE
    }

    private suspend fun playOfferAnimation() {
        if (isNormalScreen()) {
            val event = IapEvent.OFFER_REVEAL
            AnalyticsLogger.logEventWithCommonParams("show_" + event.eventName)
            val eventName = event.eventName
            PaywallTracker.trackShow(eventName)
            PaywallTracker.logEvent("show_" + eventName)
        }
        // On squarish screens, the top space, the claim button's bottom margin and the later
        // button's height are changed from dimension resources so that the overlay fits.
        if (ScreenUtil.isSquarish(applicationContext)) {
            val topParams = binding?.emptyState?.topSpace?.layoutParams
            if (topParams is ConstraintLayout.LayoutParams) {
                topParams.I = 0f
                binding?.emptyState?.topSpace?.layoutParams = topParams
            }
            val claimParams = binding?.emptyState?.claimButton?.layoutParams
            if (claimParams is ConstraintLayout.LayoutParams) {
                claimParams.bottomMargin = resources.getDimension(2131165892).toInt()
                binding?.emptyState?.claimButton?.layoutParams = claimParams
            }
            val laterParams = binding?.emptyState?.laterButton?.layoutParams
            if (laterParams is ConstraintLayout.LayoutParams) {
                laterParams.height = resources.getDimension(2131165872).toInt()
                binding?.emptyState?.laterButton?.layoutParams = laterParams
            }
        }
        binding?.emptyState?.discountText?.let {
            it.text = getString(2131887177, StringDecoder.decode("", ""))
            val textWidth = it.paint.measureText(it.text.toString())
            // Unlike the price gradient, this one spans the whole measured width of the discount
            // text.
            val gradient = LinearGradient(
                0f, 0f, textWidth, 0f,
                getColor(2131100810), getColor(2131099882), Shader.TileMode.CLAMP
            )
            it.paint.shader = gradient
            it.invalidate()
        }
        // Language group A hides offerLabel and shows extraText, and other languages get the
        // reverse; the 120 ms gap after offerLabel is skipped when the label is hidden.
        val languageGroupA = LocaleUtils.isLanguageGroupA(this)
        binding?.emptyState?.offerLabel?.let {
            it.visibility = if (languageGroupA) View.INVISIBLE else View.VISIBLE
            it.slideIn(220f, 840L, true)
        }
        if (!languageGroupA) {
            delay(120L)
        }
        binding?.emptyState?.discountText?.let {
            it.visibility = View.VISIBLE
            it.slideIn(220f, 840L, true)
        }
        delay(120L)
        binding?.emptyState?.giftAnimation?.let {
            it.visibility = View.VISIBLE
            it.slideIn(220f, 840L, true)
            it.h()
        }
        delay(120L)
        binding?.emptyState?.extraText?.let {
            it.visibility = if (languageGroupA) View.VISIBLE else View.INVISIBLE
            it.slideIn(220f, 840L, true)
        }
        // The 840 ms wait lets the last slide-in finish, and the following 1000 ms holds the offer
        // before the 800 ms fade-out.
        delay(840L)
        delay(1000L)
        binding?.emptyState?.offerLabel?.fadeOut(800L)
        binding?.emptyState?.discountText?.fadeOut(800L)
        binding?.emptyState?.giftAnimation?.fadeOut(800L)
        binding?.emptyState?.extraText?.fadeOut(800L)
        delay(800L)
        binding?.emptyState?.offerLabel?.visibility = View.INVISIBLE
        binding?.emptyState?.discountText?.visibility = View.INVISIBLE
        binding?.emptyState?.giftAnimation?.visibility = View.INVISIBLE
        binding?.emptyState?.extraText?.visibility = View.INVISIBLE
        binding?.emptyState?.giftBox?.visibility = View.INVISIBLE
        binding?.emptyState?.openAnimation?.let {
            it.visibility = View.VISIBLE
            it.h()
            it.d(AnimationListeners(this, 1))
        }
        val prices = ProductPriceRepository.getInstance(applicationContext)
        // Both per-plan prices fall back to PriceDefaults.defaultPrice when formatPrice returns
        // null, so the text is never built from a null value.
        val shortPlanPrice = prices.formatPrice(0.020833334f, 4) ?: PriceDefaults.defaultPrice(4)
        val yearPlanPrice = prices.formatPrice(0.020833334f, 12) ?: PriceDefaults.defaultPrice(12)
        val yearPrice = prices.getPrice(12)
        binding?.emptyState?.priceDetailText?.text = getString(2131886203, yearPrice)
        val saveText = getString(2131887952, yearPlanPrice)
        // The short plan price comes first, followed by the save text with one substring replaced.
        // The spans below find each price by its first occurrence in this string.
        val combined = "$shortPlanPrice ${saveText.replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))}"
        val spannable = SpannableString(combined)
        val shortStart = combined.indexOf(shortPlanPrice)
        setBoldSpan(spannable, shortStart, shortPlanPrice.length + shortStart)
        val yearStart = combined.indexOf(yearPlanPrice)
        // The year price gets a typeface span and a 1.5x relative size, while the short price is
        // only made bold.
        setTypefaceSpan(spannable, 2131296258, yearStart, yearPlanPrice.length + yearStart)
        setRelativeSizeSpan(spannable, 1.5f, yearStart, yearPlanPrice.length + yearStart)
        binding?.emptyState?.pricePerDayText?.text = spannable
        // When the offer ends inside the 30 minute window, the main screen switches to the deal
        // layout under the overlay.
        showRecentPurchase(false)
    }

    /**
     * The texts fade in together over 840 ms. At 400 ms the coupon image fades in while the light
     * burst fades out, at 840 ms the burst is hidden and the coupon shrinks back, and the price
     * texts start at 940 ms.
     */
    private suspend fun playIntroAnimation() {
        if (isNormalScreen()) {
            viewModel?.trackDealShow()
        }
        binding?.emptyState?.dimBackground?.let {
            it.visibility = View.VISIBLE
            it.fadeIn(840L, 0L).start()
        }
        binding?.emptyState?.titleText?.let {
            it.visibility = View.VISIBLE
            it.fadeIn(840L, 0L).start()
        }
        binding?.emptyState?.subtitleText?.let {
            it.visibility = View.VISIBLE
            it.fadeIn(840L, 0L).start()
        }
        binding?.emptyState?.hourText?.let {
            it.visibility = View.VISIBLE
            it.fadeIn(840L, 0L).start()
        }
        binding?.emptyState?.minuteText?.let {
            it.visibility = View.VISIBLE
            it.fadeIn(840L, 0L).start()
        }
        binding?.emptyState?.secondText?.let {
            it.visibility = View.VISIBLE
            it.fadeIn(840L, 0L).start()
        }
        binding?.emptyState?.timerLabel?.let {
            it.visibility = View.VISIBLE
            it.fadeIn(840L, 0L).start()
        }
        binding?.emptyState?.timerSeparator?.let {
            it.visibility = View.VISIBLE
            it.fadeIn(840L, 0L).start()
        }
        binding?.emptyState?.couponCard?.let {
            it.visibility = View.VISIBLE
            it.slideIn(120f, 840L, true)
        }
        binding?.emptyState?.claimButton?.let {
            it.visibility = View.VISIBLE
            it.slideIn(220f, 840L, true)
        }
        binding?.emptyState?.lightBurst?.let {
            it.visibility = View.VISIBLE
            // The pivot sits at the bottom centre, so the 0.1 to 1.1 scale grows the view upward
            // from its base.
            it.pivotX = it.width / 2.0f
            it.pivotY = it.height * 1.0f
            it.scale(0.1f, 1.1f, 0.1f, 1.1f, 840L)
        }
        binding?.emptyState?.couponImage?.let {
            it.pivotX = it.width / 2.0f
            it.pivotY = it.height * 1.0f
            it.scale(0.1f, 1.1f, 0.1f, 1.1f, 840L)
        }
        binding?.emptyState?.confettiAnimation?.let {
            it.visibility = View.VISIBLE
            it.h()
        }
        delay(400L)
        binding?.emptyState?.couponImage?.let {
            it.visibility = View.VISIBLE
            it.fadeIn(440L, 0L).start()
        }
        binding?.emptyState?.lightBurst?.fadeOut(440L)
        delay(440L)
        binding?.emptyState?.lightBurst?.visibility = View.INVISIBLE
        binding?.emptyState?.couponImage?.scale(1.1f, 1.0f, 1.1f, 1.0f, 400L)
        delay(100L)
        binding?.emptyState?.pricePerDayText?.let {
            it.visibility = View.VISIBLE
            it.fadeIn(840L, 0L).start()
        }
        binding?.emptyState?.priceDetailText?.let {
            it.visibility = View.VISIBLE
            it.fadeIn(840L, 0L).start()
        }
    }

    /**
     * Stores y as the new status first. A change on the main screen is forwarded to the view
     * model, except that switching to DEAL while the overlay is visible logs and returns before
     * the spacers are touched. An unchanged DEAL is forwarded again only when z is true.
     */
    private fun updateStatus(y: PremiumActivity.PlanState, z: Boolean) {
        val oldStatus = status
        status = y
        if (oldStatus.value != y.value && isNormalScreen()) {
            if (y.value == PremiumActivity.PlanState.DEAL.value && binding?.emptyState?.root?.visibility == View.VISIBLE) {
                LogWriter.write("" + StringDecoder.decode("", ""))
                return
            }
            viewModel?.updatePlanState(y)
        } else if (isNormalScreen() && y.value == PremiumActivity.PlanState.DEAL.value && z) {
            viewModel?.updatePlanState(y)
        }

        // DEAL sets the weights of spacer3, spacer2 and spacer1 to 16, 60 and 20, where the other
        // states use 25, 40 and 28; spacer4 to spacer6 keep 18 in both.
        if (y.value == PremiumActivity.PlanState.DEAL.value) {
            binding?.let {
                setSpaceWeight(it.spacer3, 16f)
                setSpaceWeight(it.spacer4, 18f)
                setSpaceWeight(it.spacer5, 18f)
                setSpaceWeight(it.spacer6, 18f)
                setSpaceWeight(it.spacer2, 60f)
                setSpaceWeight(it.spacer1, 20f)
            }

            // Posting the runnable lets it run after the new weights have been laid out.
            binding?.hintText?.post(ViewRunnables(this, 1))

        } else {
            binding?.let {
                setSpaceWeight(it.spacer3, 25f)
                setSpaceWeight(it.spacer4, 18f)
                setSpaceWeight(it.spacer5, 18f)
                setSpaceWeight(it.spacer6, 18f)
                setSpaceWeight(it.spacer2, 40f)
                setSpaceWeight(it.spacer1, 28f)
            }
        }
    }

    /**
     * A null space is ignored. Reassigning layoutParams is what makes the change take effect, and
     * params that are not ConstraintLayout params are reassigned unchanged.
     */
    private fun setSpaceWeight(space: Space?, weight: Float) {
        val s = space ?: return
        val lp = s.layoutParams
        if (lp is ConstraintLayout.LayoutParams) lp.I = weight
        s.layoutParams = lp
    }

    /**
     * A positive percent is used directly as the height; otherwise maxPx is used, so (0, 120)
     * gives 120.
     */
    private fun setSpaceHeight(space: Space?, percent: Int, maxPx: Int) {
        val s = space ?: return
        val lp = s.layoutParams
        lp.height = if (percent > 0) percent else maxPx
        s.layoutParams = lp
    }

    /**
     * While 0 < remaining ≤ 1,800,000 ms, it shows the deal group and zero-pads each unit. For
     * example, 1,234,567 ms gives 00:20:34, and with this cap the hours are always 00.
     */
    override fun onFinished() {
        val remainMs = IapPriceRefresh.getInstance().remainingTime(this@PremiumYazioActivity)
        if (remainMs > 0L && remainMs <= 1800000L) {
            if (binding?.dealGroup?.visibility != View.VISIBLE) {

                binding?.dealGroup?.visibility = View.VISIBLE

                binding?.normalGroup?.visibility = View.INVISIBLE
            }
            val hours = remainMs / 3600000L
            val hourStr = if (hours < 10) "0" + hours.toString() else hours.toString()
            val minutes = remainMs % 3600000L / 60000L
            val minuteStr = if (minutes < 10) "0" + minutes.toString() else minutes.toString()
            val seconds = remainMs % 60000L / 1000
            val secondStr = if (seconds < 10) "0" + seconds.toString() else seconds.toString()
            binding?.hourText?.text = hourStr
            binding?.minuteText?.text = minuteStr
            binding?.secondText?.text = secondStr

            if (binding?.emptyState?.root?.visibility == View.VISIBLE) {
                binding?.emptyState?.hourText?.text = hourStr
                binding?.emptyState?.minuteText?.text = minuteStr
                binding?.emptyState?.secondText?.text = secondStr
            }
        } else {
            // Once time runs out, the countdown stops, products reload and the normal group
            // returns.
            IapPriceRefresh.getInstance()
                .stop()

            viewModel?.loadProducts(false, AppConfig.getIapBoolean(this, true), false)

            binding?.dealGroup?.visibility = View.GONE

            binding?.normalGroup?.visibility = View.VISIBLE

            val showTime2 = FastingPrefs.getInstance(applicationContext).alertShowTime

            // The overlay is closed only when alertShowTime is set and more than 30 minutes old.
            if (showTime2 > 0L && System.currentTimeMillis() - showTime2 > 1800000L) {
                if (binding?.emptyState?.root?.visibility == View.VISIBLE) {

                    binding?.emptyState?.root?.visibility = View.GONE

                }
            }

            // DEAL becomes DEAL_ENDED so that updateStatus restores the normal spacer weights and
            // notifies the view model.
            if (status.value == PremiumActivity.PlanState.DEAL.value) {
                updateStatus(PremiumActivity.PlanState.DEAL_ENDED, false)
            }
        }
    }

    /**
     * Back does nothing while the overlay is visible. Otherwise, the default back handling runs
     * for every origin except GUIDE_SKIP, and trackBackPressed is logged in both cases.
     */
    override fun onBackPressed() {
        if (binding?.emptyState?.root?.visibility == View.VISIBLE) return
        if (isNormalScreen()) {
            viewModel?.trackBackClick()
        }

        if (!isRestrictedOrigin || origin == PremiumActivity.PremiumPlan.NEW_USER || origin == PremiumActivity.PremiumPlan.GUIDE || origin == PremiumActivity.PremiumPlan.GUIDE_RETRY) {
            super.onBackPressed()
            val message = StringDecoder.decode("", "")
            LogWriter.write("" + message)
        }
        tracker.trackBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val actionBar = binding?.actionBar
        if (actionBar != null && actionBar.visibility == View.VISIBLE) {
            val widthPixels = resources.displayMetrics.widthPixels
            val contentHeight = FastingPrefs.getInstance(this).screenHeightPixels2 -
                ViewDimens.getStatusBarHeight(this) - ViewDimens.getActionBarHeight(this)
            // On small screens (width under 1000 px and content under 1500 px), the header is
            // padded by 30% of the status bar height; for example, 80 px gives 24. Other screens
            // get half the status bar height, unless the locale is in language group B.
            if (widthPixels < 1000 && contentHeight < 1500) {
                val statusBarHeight = ViewDimens.getStatusBarHeight(this)
                binding?.header?.setPadding(0, statusBarHeight * 3 / 10, 0, 0)
            } else if (!LocaleUtils.isLanguageGroupB(this)) {
                val statusBarHeight = ViewDimens.getStatusBarHeight(this)
                if (widthPixels > 1200 && contentHeight > 1500) {
                    binding?.header?.setPadding(0, statusBarHeight / 2, 0, 0)
                } else {
                    binding?.header?.setPadding(0, statusBarHeight / 2, 0, 0)
                }
            }
        }

        setVariable(
            37, viewModel
        )

        // The first argument is true here, while onFinished reloads with false once the deal
        // expires.
        viewModel?.loadProducts(
            true,
            AppConfig.getIapBoolean(this, true),
            false
        )

        // Re-entering the screen within the 30 minute window puts back the deal layout before the
        // adapter is built.
        if (!AppConfig.getIapBoolean(this, true) && isNormalScreen()) {
            showRecentPurchase(false)
        }

        // The deal banner shows only when the lazy flag is set, the screen is the main type and
        // the IAP flag is false.
        val adapter = ResultsAdapter(
            showDealBanner && isNormalScreen() && !AppConfig.getIapBoolean(
                this,
                true
            )
        )
        adapter.onItemClickListener = ResultItemClickListener(this)
        productAdapter = adapter

        setVariable(2, adapter)

        binding?.productList?.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )

        // The observer is bound to this activity's lifecycle, so dealPayResult runs only while the
        // screen is alive.
        LiveEventBus
            .get<String>(StringDecoder.decode("", ""))
            .observe(this, Observer(::dealPayResult))

        if (isNormalScreen()) {
            PaywallTracker.showIapEvent()
            if (FastingPrefs.getInstance(applicationContext).isNewUser) {
                ConversionReporter.report(applicationContext)
            }
        }

        FastingPrefs.getInstance(applicationContext).isShowStartFastingDialog = false

        NotificationHelper.sendRetryNotification()

        // The NONE to NORMAL change calls updateStatus, which also applies the normal spacer
        // weights.
        if (status == PremiumActivity.PlanState.NONE) {
            updateStatus(PremiumActivity.PlanState.NORMAL, false)
        }

        // Passing true schedules the overlay after the configured delay instead of showing it
        // right away.
        showDealIfEligible(true)

        IapAnalytics.logMandatoryPaywall(origin, StringDecoder.decode("", ""))

        // These calls give leadingIcon and bottomText a second set of listeners with 1500 ms
        // windows; onViewAvailable also sets listeners on both views.
        binding?.leadingIcon?.setDebouncedClickListener(1500L, CloseClickHandler(this, 0))

        binding?.bottomText?.setDebouncedClickListener(1500L, ClickCallbacks(this, 1))

        val spannable = SpannableString(getString(2131886936))
        setBoldSpan(spannable, 0, spannable.length)

        binding?.hintText?.text = spannable
        binding?.titleLayout?.titleText?.text = spannable

        if (ScreenUtil.isSmallDisplay(this)) {
            binding?.priceText?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, resources.getDimension(2131167241)
            )
        }

        // The squarish check runs after the small-display one, so it sets the final text size when
        // both apply.
        if (ScreenUtil.isSquarish(this)) {
            binding?.priceText?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, resources.getDimension(2131167245)
            )
        }
    }

    // Handles the purchase result posted from the deal offer flow
    private fun dealPayResult(msg: String) {
        IapTracker.logMessage("iap -- dealPayResult -- $msg")
        // This one-shot guard stops a repeated bus message from running the purchase success steps
        // twice.
        if (hasDealPaySuccess) {
            IapTracker.logMessage("iap -- dealPayResult hasDealPaySuccess = -- $hasDealPaySuccess")
            return
        }
        // TextUtils.equals handles a null message, and any message other than DEAL_PAY_TAG is
        // ignored.
        if (!TextUtils.equals(msg, DEAL_PAY_TAG)) {
            IapTracker.logMessage("iap -- dealPayResult  not from iap -- $msg")
            return
        }

        // Without a meta trial record, the method returns before setting the flag, so a later
        // message can still be handled.
        if (!AppSettings.getInstance(this).hasMetaTrialRecord(this)) return
        IapTracker.logMessage(StringDecoder.decode("", ""))
        hasDealPaySuccess = true
        viewModel?.hideLoading()
        viewModel?.onDealPaySuccess(
            dealPending, status, origin, isNormalScreen()
        )
        // -1 is sent when there is no view model to report the selected product.
        NotificationHelper.sendStepNotification(
            viewModel?.selectedProductIndex() ?: -1
        )
        goToNextScreen()
    }

    override fun onResume() {

        super.onResume()
        // Only the main screen type re-attaches to the countdown; onStop stops it every time.
        if (isNormalScreen()) {

            IapPriceRefresh.getInstance()
                .attach(this)
        }

    }

    override fun onStop() {
        super.onStop()

        IapPriceRefresh.getInstance()
            .stop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        hasWindowFocus = hasFocus
        // When focus returns after a deferred deal, it waits one second and then calls
        // showDealIfEligible(false), which runs the eligibility gates again and shows the overlay
        // at once.
        if (hasFocus && pendingResume) {

            lifecycleScope.launch {

                delay(1000L)
                if (!hasFocus) return@launch

                if (pendingResume) showDealIfEligible(false)

            }

        }

    }

    companion object {
        @JvmField
        val DEAL_PAY_TAG: String = StringDecoder.decode("", "")

        @JvmField
        val EXTRA_LOG_ORIGIN: String = StringDecoder.decode("", "")
    }
}
