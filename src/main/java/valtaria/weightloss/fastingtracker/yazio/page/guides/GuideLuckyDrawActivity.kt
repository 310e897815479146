/*
 * Runs the guide's lucky draw page. onCreate reads the variant flag and any saved draw state, then
 * subscribes to a deal-result event and to endTime. onViewBound stamps the draw start once,
 * publishes the stored end time, picks the draw or reveal stage, and hooks up the animation,
 * layout and click listeners. Those listeners receive this activity and reach back through its
 * public flags and methods such as startAnimation, scaleCard and onRevealed. isDrawFinished
 * carries the state across restarts: onRevealed sets it, onSaveInstanceState saves it and onCreate
 * reads it back, so a recreated page skips the animation and shows the result at once.
 */
package valtaria.weightloss.fastingtracker.yazio.page.guides

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.MutableLiveData
import app.databinding.FastingPlanBinding
import app.fasting.prefs.FastingPrefs
import app.fasting.viewmodel3.ShowItemScreen
import app.guide.GuideImageLoader
import app.guide.LuckyDrawAnimationListener
import app.guide.LuckyDrawDealObserver
import app.guide.LuckyDrawLayoutListener
import app.guide.LuckyDrawObserver
import app.text.StringDecoder
import app.ui.ClickDispatcher2
import app.ui.ViewActionFunction
import app.util2.setDebouncedClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

/**
 * Lucky draw page of the guide: the slot machine animation plays once the card is laid out,
 * and at the reveal point the offer is shown; buying it goes through the deal purchase.
 */
class GuideLuckyDrawActivity : BindingActivity<ShowItemScreen, FastingPlanBinding>() {

    // Launched as the alternative variant (other images and result)
    var isAltFlow = false
    /**
     * Both getters only mirror isAltFlow, so isAltVariant and useAlternateResult can never differ.
     */
    val isAltVariant: Boolean get() = isAltFlow
    val useAlternateResult: Boolean get() = isAltFlow

    var hasDealPaySuccess = false
    /**
     * isDrawFinished becomes true at the reveal point or when restored from saved state; hasDrawn
     * only reads it.
     */
    var isDrawFinished = false
    val hasDrawn: Boolean get() = isDrawFinished

    /**
     * isViewReady turns true in the composition-loaded listener set in onViewBound. These flags
     * and sizes are public fields, so the listener objects given this activity can reach them.
     */
    var isViewReady = false
    var isLayoutDone = false
    var isScaleStarted = false
    var isProgressApplied = false
    var isAnimationStarted = false
    var topMarginPx = 0
    var cardWidthPx = 0f

    // Very tall screens shrink the card to the screen width
    val shrinkEnabled: Boolean
        get() = resources.displayMetrics.heightPixels >= 2 * resources.displayMetrics.widthPixels

    /**
     * Holds the draw's end in millis. onViewBound fills it from FastingPrefs, and
     * LuckyDrawObserver observes it from onCreate on, so a value set later still reaches the
     * observer.
     */
    val endTime = MutableLiveData<Long>()

    val showItemScreen: ShowItemScreen? get() = viewModel

    override fun getLayoutId(): Int = R.layout.activity_guide_lucky_draw

    override fun getViewModelClass(): Class<ShowItemScreen> = ShowItemScreen::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both fields are set before super.onCreate, so they already hold their values when the
        // base class's onCreate runs. isDrawFinished is false on a fresh start and the saved value
        // after recreation.
        isAltFlow = intent.getBooleanExtra(EXTRA_ALT, false)
        isDrawFinished = savedInstanceState?.getBoolean(EXTRA_DRAW_FINISHED, false) ?: false
        super.onCreate(savedInstanceState)
        // The deal purchase reports its result on the same (hidden) event key as the discount page
        LiveEventBus.get<String>(StringDecoder.decode("", "")).observe(this, LuckyDrawDealObserver(this))
        endTime.observe(this, LuckyDrawObserver(this))
    }

    override fun onViewBound() {
        val prefs = FastingPrefs.getInstance(this)
        // The start time is stamped only while it is still 0, so later visits keep the first one.
        if (prefs.luckyDrawStartTime == 0L) {
            prefs.luckyDrawStartTime = System.currentTimeMillis()
        }
        // Setting the value notifies the endTime observer registered in onCreate.
        endTime.value = prefs.luckyDrawEndTime
        showStage(if (isDrawFinished) REVEAL_STAGE else DRAW_STAGE)
        binding?.animationView?.apply {
            setImageAssetDelegate(GuideImageLoader(this@GuideLuckyDrawActivity))
            addAnimatorUpdateListener(LuckyDrawAnimationListener(this@GuideLuckyDrawActivity))
            addLottieOnCompositionLoadedListener { isViewReady = true }
        }
        // A pre-draw listener runs after layout and before the frame is drawn, when iconExtraB and
        // its neighbours have their sizes.
        binding?.iconExtraB?.viewTreeObserver?.addOnPreDrawListener(LuckyDrawLayoutListener(this))
        binding?.icon?.setOnClickListener(ClickDispatcher2(this, 2))
        // the call-to-action buys the deal (as DiscountLuckyDrawActivity's ripple button, CallbackAdapter kind 5)
        binding?.actionButton?.setDebouncedClickListener(800L, ViewActionFunction(this, 4))
        // A finished or restored draw shows its result right away; a new draw does not call
        // showResult here.
        if (isDrawFinished) {
            showResult(if (useAlternateResult) ALTERNATE_RESULT else DEFAULT_RESULT)
        }
    }

    fun startAnimation() {
        // These guards start the animation at most once per activity instance, and never once the
        // draw has finished, including a draw restored as finished.
        if (isAnimationStarted || isDrawFinished) return
        isAnimationStarted = true
        binding?.animationView?.playAnimation()
    }

    fun showStage(stage: Int) {
        val revealed = stage == REVEAL_STAGE
        // INVISIBLE keeps the hidden group's space, so switching stages does not shift the layout.
        // REVEAL_STAGE shows groupSecond; any other value shows groupFirst.
        binding?.groupFirst?.visibility = if (revealed) View.INVISIBLE else View.VISIBLE
        binding?.groupSecond?.visibility = if (revealed) View.VISIBLE else View.INVISIBLE
    }

    fun showResult(result: Int) {
        // Unlike showStage, this uses GONE. A value other than DEFAULT_RESULT or ALTERNATE_RESULT
        // hides both groups.
        binding?.groupThird?.visibility = if (result == DEFAULT_RESULT) View.VISIBLE else View.GONE
        binding?.groupFourth?.visibility = if (result == ALTERNATE_RESULT) View.VISIBLE else View.GONE
    }

    fun onRevealed() {
        // The flag is set first, so any later startAnimation call returns early and
        // onSaveInstanceState keeps the reveal.
        isDrawFinished = true
        binding?.actionButton?.enqueueSteps()
        ShowItemScreen.showItem(if (isAltFlow) 2 else 1)
    }

    fun updateEndTime(endTime: Long) {
        // Time left in whole seconds, clamped to 0 once past. For example, 3,725,400 ms gives 3725
        // s, shown as 01:02:05 (3725/3600 = 1, 3725/60%60 = 2, 3725%60 = 5). Hours are not
        // wrapped, so 100 hours or more shows three digits.
        val left = max(0L, endTime - System.currentTimeMillis()) / 1000L
        binding?.labelThree?.text =
            String.format(Locale.getDefault(), "%02d:%02d:%02d", left / 3600, left / 60 % 60, left % 60)
    }

    fun scaleTitle(view: AppCompatTextView?, scaleFactor: Float, isShrink: Boolean, keepLines: Boolean) {
        view ?: return
        val size = view.textSize
        // Shrinking never enlarges and growing never reduces. At 40 px, factor 0.8 gives 32 px
        // when shrinking but stays at 40 px when growing; factor 1.2 gives 48 px only when
        // growing.
        val target = if (isShrink) min(size, size * scaleFactor) else max(size, size * scaleFactor)
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, target)
        // keepLines resets extra line spacing to 0 and the multiplier to 1; scaleCard always
        // passes false.
        if (keepLines) {
            view.setLineSpacing(0f, 1f)
        }
    }

    fun scaleCard(scaleFactor: Float, isShrink: Boolean) {
        scaleTitle(binding?.subtitleText, scaleFactor, isShrink, false)
        scaleTitle(binding?.labelOne, scaleFactor, isShrink, false)
        scaleTitle(binding?.labelTwo, scaleFactor, isShrink, false)
        scaleTitle(binding?.valueOne, scaleFactor, isShrink, false)
        scaleTitle(binding?.valueTwo, scaleFactor, isShrink, false)
        scaleTitle(binding?.valueThree, scaleFactor, isShrink, false)
        scaleTitle(binding?.valueFour, scaleFactor, isShrink, false)
    }

    fun scaleContent(scaleX: Float, scaleY: Float, isShrink: Boolean) {
        val card = binding?.shadowLayout ?: return
        // When shrinking, each axis is capped at 1 so the card never grows; otherwise the factors
        // apply as given, even above 1.
        card.scaleX = if (isShrink) min(1f, scaleX) else scaleX
        card.scaleY = if (isShrink) min(1f, scaleY) else scaleY
    }

    fun onScaleApplied() {
        // Makes the whole page fully opaque once scaling has been applied.
        binding?.rootLayout?.alpha = 1f
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(EXTRA_DRAW_FINISHED, isDrawFinished)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the action button's steps that onRevealed queued.
        binding?.actionButton?.stop()
    }

    companion object {
        const val DRAW_STAGE = 0
        const val REVEAL_STAGE = 1
        const val DEFAULT_RESULT = 0
        const val ALTERNATE_RESULT = 1
        const val EXTRA_ALT = "extra_alt"
        const val EXTRA_DRAW_FINISHED = "extra_draw_finished"

        // Callers reach the starter under these names too
        val launcher get() = this
        val navigator get() = this

        @JvmStatic
        fun start(context: Context, isAlt: Boolean) {
            val intent = Intent(context, GuideLuckyDrawActivity::class.java)
            intent.putExtra(EXTRA_ALT, isAlt)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity, such as the application.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        fun launch(context: Context, isAlt: Boolean) = start(context, isAlt)

        @JvmStatic
        fun getViewRect(activity: Activity, view: View): Rect {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            return Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
        }
    }
}
