/*
 * Runs a lucky draw screen driven by a Lottie animation, which ends in a discounted subscription
 * offer. onCreate restores the saved animation progress and subscribes to a purchase-result event.
 * onViewBound sizes the animation, paints gradient titles, builds the price texts, wires the click
 * handlers and picks the start or the result state. changeUiStatus chooses between the draw state
 * and the result state by comparing the animation progress with 0.6, while updateGroupsIfReady
 * shows the result groups once several readiness flags all hold. A matching purchase event with
 * premium status goes through handlePaySuccess, and hasDealPaySuccess stops later events from
 * repeating it.
 */
package valtaria.weightloss.fastingtracker.yazio.page.guides

import app.fasting.prefs.FastingPrefs
import androidx.core.view.OneShotPreDrawListener
import com.airbnb.lottie.LottieCompositionFactory
import app.callbacks4.ClickActionHandler as LuckyDrawClickAction
import analytics.AnalyticsTracker
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.animation.AnimationPresets
import app.picker.ClickRouter2 as LuckyDrawClickListener
import app.text.StringDecoder
import com.jeremyliao.liveeventbus.LiveEventBus
import analytics.ConversionTracker
import app.databinding.ContentBinding
import valtaria.weightloss.fastingtracker.yazio.page.guides.ActivityFlagSupplier
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.iap.IapTracker
import valtaria.weightloss.fastingtracker.yazio.iap.PurchaseManager
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.min
import app.picker.CallbackAdapter
import app.picker.ClickRouter2
import app.slotmachine.assets.AssetBitmapLoader
import app.guide.DiscountShadowResizer
import app.guide.GuidePreDrawListener
import app.guide.LuckyDrawAnimationListener2
import app.shared.SharedInstance as PageTracker
import app.shared.SharedInstance as PageTrackerEvents
import app.prefs.AppSettings
import app.billing.ErrorCodes as DefaultPrices
import app.billing.PriceMultiplier as PriceFormatter
import app.ui.SwitchSupplier
import app.model.ScreenNames
import valtaria.weightloss.fastingtracker.yazio.page.guides.setDimension
import app.util2.LottieFontDelegate
import app.util2.ViewDimens
import util.reportEvent
import app.util2.setDebouncedClickListener
import app.util2.setForegroundColorSpan
import app.util2.setRelativeSizeSpan
import app.util2.setStrikethroughSpan
import app.util2.setTypefaceSpan
import app.fasting.viewmodel3.BaseItemViewModel
import app.fasting.viewmodel3.PageViewModel

class DiscountLuckyDrawActivity : BindingActivity<PageViewModel, ContentBinding>() {

    /**
     * Set to true when changeUiStatus enters the result state and back to false when it resets to
     * the draw state.
     */
    var isUiShown = false
    /**
     * Read by changeUiStatus and updateGroupsIfReady. While it is false, resultGroup and
     * offerGroup stay INVISIBLE even in the result state.
     */
    var isDiscountEligible = false

    // Tracks if the lucky draw is fully completed
    var isCompleted = false

    /**
     * Set once handlePaySuccess confirms premium status. The event observer in onCreate returns
     * early while it is true, so a repeated result event cannot run handlePaySuccess twice.
     */
    var hasDealPaySuccess = false

    /**
     * Evaluated lazily on first read in handlePaySuccess. When true, a successful purchase
     * restarts MainActivity before this page finishes.
     */
    val isDiscountDialogEnabled: Boolean by lazy(ActivityFlagSupplier(this, 7))

    /**
     * The supplier's result is cast to Boolean on first read. When true, the purchase observer
     * logs the purchase and conversion analytics before handling success.
     */
    val isDealPayEnabled: Boolean by lazy { SwitchSupplier(this, 4)() as Boolean }

    /**
     * Restored in onCreate before super.onCreate, so it already holds the saved value when
     * onViewBound seeks the animation.
     */
    var lottieProgress = 0f

    /**
     * updateGroupsIfReady treats 0 as "nothing recorded" and will not show the result groups while
     * it is 0.
     */
    var progressSnapshot: Float = 0f

    @JvmField
    var isAnimationReady = false

    var isLayoutReady = false

    override fun getLayoutId() = R.layout.item_adv

    override fun getViewModelClass() = PageViewModel::class.java

    override fun onViewBound() {
        reportEvent(StringDecoder.decode("", ""), null)

        // Set different LayoutParams based on screen size
        val screenWidth = resources.displayMetrics.widthPixels

        // Usable height is the stored screen height minus the status bar and action bar heights.
        val maxHeight = FastingPrefs.getInstance(this).screenHeight -
                ViewDimens.getStatusBarHeight(this) -
                ViewDimens.getActionBarHeight(this)

        // Compares the screen with a 750x1624 reference aspect using integer math. For example,
        // width 1080 gives 1080*1624/750 = 2338; if maxHeight is 2000 the animation would be
        // taller than the space, so it is fitted by height instead.
        if ((screenWidth < 750 && maxHeight < 1624) ||
            screenWidth * 1624 / 750 > maxHeight
        ) {
            (binding?.lottieView?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                // In ConstraintLayout a width of 0 means match constraints, so the width follows
                // the constraints while the height fills the parent.
                width = 0
                height = ConstraintLayout.LayoutParams.MATCH_PARENT
            }
        }

        // The draw counts as finished if the launching intent says so or if the restored progress
        // is exactly the final frame.
        isCompleted = intent.getBooleanExtra(EXTRA_DRAW_FINISHED, false) || lottieProgress == FULL_PROGRESS

        binding?.lottieView?.apply {
            imageAssetsFolder = StringDecoder.decode("", "")
            val fileName = StringDecoder.decode("", "")
            // Loads the composition synchronously on the main thread and caches it under "asset_"
            // plus the file name. A null value means loading failed, and the next check then falls
            // back to setAnimation with another asset name.
            val loaded = LottieCompositionFactory.fromAssetSync(this@DiscountLuckyDrawActivity, fileName, "asset_$fileName").value
            if (loaded != null) {
                setComposition(loaded)
            }
            if (loaded == null) {
                setAnimation(StringDecoder.decode("", ""))
            }
            setFontAssetDelegate(LottieFontDelegate())

            // The update listener is called on every animation frame.
            addAnimatorUpdateListener(LuckyDrawAnimationListener2(this@DiscountLuckyDrawActivity))
            setImageAssetDelegate(AssetBitmapLoader(this@DiscountLuckyDrawActivity))
        }

        // Any exception while building the shaders is only printed, and the rest of the setup
        // still runs.
        try {
            // A vertical gradient across one line height, so every line of the title shades from
            // the start color to the end color.
            binding?.gradientTitleText?.let { view ->
                val shader = LinearGradient(
                    0f, 0f, 0f, view.getLineHeight().toFloat(),
                    getColor(R.color.discount_halt_tittle_color_start),
                    getColor(R.color.discount_halt_tittle_color_end),
                    Shader.TileMode.CLAMP
                )
                view.paint.shader = shader
                view.invalidate()
            }

            // A horizontal gradient as wide as the text measured now, with the colors reversed
            // compared with the title.
            binding?.discountValueText?.let { view ->
                val width = view.paint.measureText(view.text.toString())
                val shader = LinearGradient(
                    0f, 0f, width, 0f,
                    getColor(R.color.discount_halt_tittle_color_end),
                    getColor(R.color.discount_halt_tittle_color_start),
                    Shader.TileMode.CLAMP
                )
                view.paint.shader = shader
                view.invalidate()
            }

            binding?.discountLabelText?.let { view ->
                val width = view.paint.measureText(view.text.toString())
                val shader = LinearGradient(
                    0f, 0f, width, 0f,
                    getColor(R.color.discount_halt_tittle_color_end),
                    getColor(R.color.discount_halt_tittle_color_start),
                    Shader.TileMode.CLAMP
                )
                view.paint.shader = shader
                view.invalidate()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Seeks to the restored frame, and resumes playback only if the animation had not reached
        // the end.
        if (lottieProgress > 0f) {
            binding?.lottieView?.progress = lottieProgress
            if (lottieProgress < FULL_PROGRESS) {
                binding?.lottieView?.resumeAnimation()
            }
        }

        // Taps within 800 ms of the previous one are ignored, the same as for rippleButton.
        // drawButton and clickArea below have no debounce.
        binding?.secondaryButton?.setDebouncedClickListener(800L, LuckyDrawClickAction(this, 2))

        binding?.rippleButton?.setDebouncedClickListener(800L, CallbackAdapter(this, 5))

        binding?.drawButton?.setOnClickListener(LuckyDrawClickListener(this, 1))

        binding?.clickArea?.setOnClickListener(ClickRouter2(this, 3))

        val iapTracker = PurchaseManager.getInstance(this)
        binding?.rippleButtonText?.text = getString(R.string.discount_page_btn)
        // Formatted prices for product indices 8 and 4 are inserted into the upgrade string.
        val oldPrice = iapTracker.getPriceFormat(8)
        val newPrice = iapTracker.getPriceFormat(4)

        val fullText = getString(R.string.btn_upgrade, oldPrice, newPrice)
        val spannableStringU = SpannableString(fullText)

        // The strikethrough runs from the first occurrence of newPrice to the end of fullText, so
        // any text after the price is struck as well.
        spannableStringU.setStrikethroughSpan(fullText.indexOf(newPrice), fullText.length)

        binding?.let {
            it.priceText?.let {
                it.text = spannableStringU
            }
        }

        // Scales price 8 by 0.020833334, which is 1/48. If the tracker returns null, the same
        // factor is applied to the fallback values from DefaultPrices for the same index.
        val perMonth = iapTracker.getMultiplePrice(0.020833334f, 8)
            ?: PriceFormatter.multiplyPrice(
                DefaultPrices.getDescription(8),
                DefaultPrices.getLimit(8),
                0.020833334f
            )

        val text = getString(R.string.discount_page_per_month, perMonth)
        val spannableM = SpannableString(text)

        // The color span covers only the price. The size and typeface spans run from the price to
        // the end of the text.
        val priceStart = text.indexOf(perMonth)
        val priceEnd = priceStart + perMonth.length

        val highlightColor = Color.parseColor(StringDecoder.decode("", ""))
        spannableM.setForegroundColorSpan(highlightColor, priceStart, priceEnd)

        spannableM.setRelativeSizeSpan(1.5f, priceStart, text.length)

        spannableM.setTypefaceSpan(R.font.roboto_regular, priceStart, text.length)

        binding?.let {
            it.perDayPriceText?.let {
                it.text = spannableM
            }
        }

        binding?.rippleButton?.let { button ->
            val params = button.layoutParams as? ConstraintLayout.LayoutParams
            // A bias of 0.95 places the button near the bottom of its constrained range. It is set
            // before the first layout pass, so it takes effect there.
            params?.verticalBias = 0.95f
        }

        // The resizer runs once, just before the shadow layout's first draw, when its size is
        // known.
        binding?.shadowLayout?.let { layout ->
            OneShotPreDrawListener.add(layout, DiscountShadowResizer(layout, this))
        }

        // A finished draw jumps straight to the last frame and skips changeUiStatus. Otherwise
        // changeUiStatus picks the state from the current frame.
        if (isCompleted) {
            binding?.lottieView?.progress = FULL_PROGRESS
        } else {
            changeUiStatus()
        }

        // This listener is not one-shot, so it is called before every draw until it is removed.
        binding?.secondaryButton?.viewTreeObserver?.addOnPreDrawListener(GuidePreDrawListener(this))
    }

    /**
     * Does nothing unless the user is now premium. Finishing always follows success, whether or
     * not MainActivity is started.
     */
    fun handlePaySuccess(tag: String) {
        IapTracker.IapEvents.logMessage("DiscountLuckDrawPage -- afterSuccess -- $tag")
        AppSettings.getInstance(this)
        if (AppSettings.isPremium(this)) {
            IapTracker.IapEvents.logMessage(StringDecoder.decode("", ""))
            hasDealPaySuccess = true
            viewModel?.onPurchaseSuccess()
            if (isDiscountDialogEnabled) {
                FastingPrefs.getInstance(applicationContext).onDiscountPurchased()
                Intent(this, MainActivity::class.java).apply {
                    // The extra's value, 104, is passed as it stands to MainActivity.
                    putExtra(StringDecoder.decode("", ""), 104)
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                }.also { startActivity(it) }
            }
            finish()
        }
    }

    /**
     * The boundary is inclusive: progress 0.6 keeps the draw state, while 0.61 switches to the
     * result state.
     */
    fun changeUiStatus() {
        val progress = binding?.lottieView?.progress ?: 0f

        if (progress <= LOW_PROGRESS_THRESHOLD) {
            if (viewModel != null) {
                PageViewModel.logScreenView(ScreenNames.LUCKY_DRAW_START.value)
            }
            if (viewModel != null) {
                PageViewModel.logAction(StringDecoder.decode("", ""))
            }
            isUiShown = false
            isCompleted = false

            binding?.drawGroup?.visibility = View.VISIBLE
            binding?.resultGroup?.visibility = View.INVISIBLE
            binding?.rippleButton?.stop()
            // Stops the ripple and removes any running rotation, so a return to the draw state
            // does not leave result animations going.
            binding?.rotateView?.clearAnimation()

        } else {
            // Hiding and disabling the draw button keeps it from being tapped again once the
            // result is showing.
            binding?.drawButton?.visibility = View.INVISIBLE
            binding?.drawButton?.isEnabled = false

            if (viewModel != null) {
                PageViewModel.logScreenView(ScreenNames.LUCKY_DRAW_RESULT.value)
            }

            if (viewModel != null) {
                val tempProductId = ScreenNames.LUCKY_DRAW_OFFER.value
                AnalyticsTracker.logEvent(StringDecoder.decode("", ""))
                AnalyticsTracker.logShow("show_$tempProductId")
            }
            if (viewModel != null) {
                PageViewModel.logAction(StringDecoder.decode("", ""))
            }

            isUiShown = true
            isCompleted = true

            if (isDiscountEligible) {
                binding?.resultGroup?.visibility = View.VISIBLE
            } else {
                binding?.resultGroup?.visibility = View.INVISIBLE
            }
            binding?.drawGroup?.visibility = View.INVISIBLE

            if (isDiscountEligible) {
                binding?.offerGroup?.visibility = View.VISIBLE
            } else {
                binding?.offerGroup?.visibility = View.INVISIBLE
            }

            binding?.hintView?.visibility = View.GONE
            // lifecycleScope cancels this coroutine on destroy, so the delayed ripple restart
            // cannot touch a destroyed page.
            lifecycleScope.launch {
                binding?.rippleButton?.let {
                    AnimationPresets.animateAlphaScale(it, 0f, 1f, 0f, 1f, 800L)
                }

                binding?.rippleButtonText?.let {
                    AnimationPresets.animateAlphaScale(it, 0f, 1f, 0f, 1f, 800L)
                }

                // The ripple steps are queued 1.5 s after the 800 ms fades were started.
                delay(1500L)
                binding?.rippleButton?.let {
                    it.stopped = false
                    it.enqueueSteps()
                }
            }

            // One full turn about the view's center every 6 s. A repeatCount of -1 is
            // Animation.INFINITE, and fillAfter keeps the final transform.
            RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                fillAfter = true
                repeatCount = -1
                duration = 6000L
                interpolator = LinearInterpolator()
            }.let { rotation ->
                binding?.rotateView?.run {
                    // Clearing first replaces any rotation left from an earlier call instead of
                    // stacking a second one.
                    clearAnimation()
                    animation = rotation
                    animation.start()
                }
            }
        }
    }

    /**
     * Uses 0.64 instead of 0.6, so a progress of 0.62 shows the result UI but still reports
     * TEXT_LOW_PROGRESS.
     */
    fun getCurrentStatusText(): String {
        val progress = binding?.lottieView?.progress ?: 0f
        return if (progress >= HIGH_PROGRESS_THRESHOLD) {
            TEXT_HIGH_PROGRESS
        } else {
            TEXT_LOW_PROGRESS
        }
    }

    /**
     * Shrinking never enlarges and growing never shrinks. With 40 px and factor 0.8, shrink gives
     * min(40, 32) = 32, while grow gives max(40, 32) = 40, which leaves the size unchanged.
     */
    fun scaleTextSize(view: AppCompatTextView?, scaleFactor: Float, isShrink: Boolean, isContentString: Boolean) {
        val originalTextSize = view?.textSize ?: 0f
        val targetTextSize = if (isShrink) {
            min(originalTextSize, originalTextSize * scaleFactor)
        } else {
            max(originalTextSize, originalTextSize * scaleFactor)
        }
        view?.setTextSize(TypedValue.COMPLEX_UNIT_PX, targetTextSize)

        if (isContentString) {
            val scaleval = resources.getDimension(R.dimen.discount_cell_view_margin).toInt()
            // Receives the size from before scaling, along with the cell margin.
            view!!.setDimension(
                scaleval,
                originalTextSize.toInt()
            )
        }
    }

    /**
     * Only gradientTitleText and discountValueText pass true, so only those two also get
     * setDimension.
     */
    fun scaleAllTexts(scaleFactor: Float, isShrink: Boolean) {
        scaleTextSize(binding?.perDayPriceText, scaleFactor, isShrink, false)
        scaleTextSize(binding?.priceText, scaleFactor, isShrink, false)
        scaleTextSize(binding?.gradientTitleText, scaleFactor, isShrink, true)
        scaleTextSize(binding?.subtitleText, scaleFactor, isShrink, false)
        scaleTextSize(binding?.discountValueText, scaleFactor, isShrink, true)
        scaleTextSize(binding?.discountLabelText, scaleFactor, isShrink, false)
    }

    fun updateGroupsIfReady() {
        // Show the result once the draw is finished and layout and animation are ready
        if (isCompleted && isDiscountEligible &&
            isLayoutReady && isAnimationReady && progressSnapshot != 0f
        ) {
            // Applies the same visibility changes as the eligible result branch of changeUiStatus,
            // without the animations. When any condition fails, nothing is hidden.
            binding?.resultGroup?.visibility = View.VISIBLE
            binding?.drawGroup?.visibility = View.INVISIBLE
            binding?.offerGroup?.visibility = View.VISIBLE
            binding?.hintView?.visibility = View.GONE
        }
    }

    fun trackPagePause(pageName: String?) {
        // Creates the shared tracker on first use under a class lock. checkNotNull throws
        // IllegalStateException if it is still null.
        if (PageTracker.instance == null) {
            synchronized(PageTracker::class.java) {
                PageTracker.instance = PageTracker()
            }
        }
        checkNotNull(PageTracker.instance)
        // A null or empty name falls back to the progress-based status text. onPause passes "", so
        // it always reports that text.
        PageTrackerEvents.onPagePause(if (pageName.isNullOrEmpty()) getCurrentStatusText() else pageName)
    }

    fun trackPageResume(pageName: String?) {
        if (PageTracker.instance == null) {
            synchronized(PageTracker::class.java) {
                PageTracker.instance = PageTracker()
            }
        }
        checkNotNull(PageTracker.instance)
        // Uses the same fallback as trackPagePause, so resume and pause report the same name for
        // the same frame.
        PageTrackerEvents.onPageResume(if (pageName.isNullOrEmpty()) getCurrentStatusText() else pageName)
    }

    companion object {
        val SAVED_PROGRESS_KEY: String = StringDecoder.decode("", "")
        val EXTRA_DRAW_FINISHED: String = StringDecoder.decode("", "")
        /**
         * Inclusive upper bound of the draw state in changeUiStatus.
         */
        const val LOW_PROGRESS_THRESHOLD = 0.6f
        /**
         * Lower bound for TEXT_HIGH_PROGRESS in getCurrentStatusText.
         */
        private const val HIGH_PROGRESS_THRESHOLD = 0.64f
        const val FULL_PROGRESS = 1f

        val TEXT_LOW_PROGRESS: String = StringDecoder.decode("", "")
        val TEXT_HIGH_PROGRESS: String = StringDecoder.decode("", "")
    }

    // Back navigation is disabled on this page
    override fun onBackPressed() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so lottieProgress is set before view setup runs.
        lottieProgress = savedInstanceState?.getFloat(SAVED_PROGRESS_KEY, 0f) ?: 0f

        // Passing zero for both animations turns off the window transition.
        overridePendingTransition(0, 0)
        super.onCreate(savedInstanceState)

        // Observing with this activity as owner ties the subscription to its lifecycle.
        LiveEventBus.get<String>(StringDecoder.decode("", "")).observe(this, Observer<String> { tag ->
            IapTracker.IapEvents.logMessage("DiscountLuckDrawPage -- dealPayResult -- $tag")
            if (hasDealPaySuccess) {
                IapTracker.IapEvents.logMessage("DiscountLuckDrawPage -- dealPayResult hasDealPaySuccess = -- $hasDealPaySuccess")
                return@Observer
            }
            // Only one tag goes on. For any other tag the event is only logged, and a matching tag
            // without premium status does nothing further.
            if (TextUtils.equals(tag, StringDecoder.decode("", ""))) {
                AppSettings.getInstance(this)
                if (AppSettings.isPremium(this)) {
                    IapTracker.IapEvents.logMessage(StringDecoder.decode("", ""))
                    if (isDealPayEnabled) {
                        val itemViewModel: BaseItemViewModel? = viewModel
                        if (itemViewModel != null) {
                            itemViewModel.logPurchase(ScreenNames.LUCKY_DRAW_PURCHASE.value)
                            AnalyticsTracker.logEvent(StringDecoder.decode("", ""))
                            AnalyticsTracker.logAction(StringDecoder.decode("", ""))
                            ConversionTracker.trackPurchase(FastingApp.getInstance(), 5)
                        }
                        if (viewModel != null) {
                            PageViewModel.logAction(StringDecoder.decode("", ""))
                        }
                    }
                    handlePaySuccess(tag)
                }
            } else {
                IapTracker.IapEvents.logMessage("DiscountLuckDrawPage -- dealPayResult -- Not from discount dialog -- $tag")
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the ripple button's queued steps when the page is destroyed.
        binding?.rippleButton?.stop()
    }

    override fun onPause() {
        super.onPause()
        trackPagePause("")
    }

    override fun onResume() {
        super.onResume()
        trackPageResume("")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the current frame so onCreate can seek back to it after recreation.
        val progress = binding?.lottieView?.progress ?: 0f
        outState.putFloat(SAVED_PROGRESS_KEY, progress)
    }
}
