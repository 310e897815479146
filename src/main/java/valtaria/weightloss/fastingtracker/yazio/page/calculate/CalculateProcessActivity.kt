/*
 * Runs a calculation screen whose two Lottie animations, counter view and two buttons play an
 * entrance sequence on resume and an exit sequence on request. Launcher.start stores the input in
 * a static companion field and then starts this activity for a result. onViewBound attaches the
 * click and animation listeners, onResume replays the entrance while firstResume is set, and
 * animateOut resumes the Lottie animations and fades or zooms the other views out. The four flags
 * are shared between these methods, and transitioning blocks both a repeated exit and the back
 * button.
 */
package valtaria.weightloss.fastingtracker.yazio.page.calculate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import app.animation.util.CalculateProcessAnimListener
import calculation.CalculateInput
import app.callbacks4.ExpandAnimationListener
import com.airbnb.lottie.LottieAnimationView
import app.databinding.LottieCardBinding3
import app.animation.AnimationPresets
import app.handlers.ClickDispatcher
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import app.picker.CallbackAdapter
import app.referrer.SwitchTask
import app.text.StringDecoder
// the header and footer are the page's two buttons (title: animateOut(false), subtitle: goNext), which pulse and zoom out
import app.ui.SwitchFunction1
import app.ui.SwitchSupplier
import app.feedback2.ViewProvider
import app.ui.ViewSupplier2
import app.fasting.viewmodel.PlaceholderViewModel
import app.util2.setDebouncedClickListener

class CalculateProcessActivity(): BindingActivity<PlaceholderViewModel, LottieCardBinding3>() {

    /**
     * These lazy lookups read binding with !!, so the first access must come after the binding is
     * set, from onViewBound onward, or it throws.
     */
    val headerView: View by lazy { binding!!.titleView }
    val footerView: View by lazy { binding!!.subtitleView }
    val counterView: View by lazy { SwitchSupplier(this, 2)() as View }
    val loadingAnimation: LottieAnimationView by lazy { SwitchTask(payload = this, kind = 2)() as LottieAnimationView }
    val progressAnimation: LottieAnimationView by lazy { ViewSupplier2(this, 2)() as LottieAnimationView }
    /**
     * animateOut sets this flag. While it is true, later animateOut calls return at once and back
     * presses are ignored.
     */
    var transitioning: Boolean = false
    var animating: Boolean = false
    var showResult: Boolean = false
    /**
     * This flag limits the entrance sequence in onResume to one run. animateOut sets it back to
     * true so that the entrance plays again on the next resume.
     */
    var firstResume: Boolean = true

    companion object {

        // Input handed over to this screen by the launcher
        @JvmField
        var pendingInput: CalculateInput? = null
    }

    object Launcher {

        @JvmStatic
        fun start(context: Context, input: CalculateInput?) {
            // The input travels through a static field rather than the intent, so it must be
            // assigned before the activity starts.
            CalculateProcessActivity.pendingInput = input
            val intent = Intent(context, CalculateProcessActivity::class.java)
            // The context must be an Activity, or the cast throws ClassCastException. Request code
            // 0 lets this screen report back through setResult.
            val activity = context as Activity
            activity.startActivityForResult(intent, 0)
            activity.overridePendingTransition(2130771980, 2130771981)
        }
    }

    override fun getLayoutId(): Int = 2131558432
    override fun getViewModelClass(): Class<PlaceholderViewModel> = PlaceholderViewModel::class.java

    override fun onViewBound() {
        val iconView = binding?.iconView
        if (iconView != null) {
            // Each of the three click targets is given an 800 ms debounce interval.
            setDebouncedClickListener(iconView, 800L, CallbackAdapter(this, 3))
        }
        val secondaryAnimation = binding?.secondaryAnimation
        if (secondaryAnimation != null) {
            secondaryAnimation.setImageAssetsFolder(StringDecoder.decode("", ""))
            secondaryAnimation.setAnimation(StringDecoder.decode("", ""))
            secondaryAnimation.addAnimatorUpdateListener(CalculateProcessAnimListener(this, secondaryAnimation))
        }
        val primaryAnimation = binding?.primaryAnimation
        if (primaryAnimation != null) {
            primaryAnimation.setAnimation(StringDecoder.decode("", ""))
            primaryAnimation.addAnimatorUpdateListener(ExpandAnimationListener(primaryAnimation, 1))
        }
        val titleView = binding?.titleView
        if (titleView != null) {
            setDebouncedClickListener(titleView, 800L, SwitchFunction1(4, this))
        }
        val subtitleView = binding?.subtitleView
        if (subtitleView != null) {
            setDebouncedClickListener(subtitleView, 800L, ClickDispatcher(this, 2))
        }
    }

    /** The subtitle button (ClickDispatcher case 2) leaves the page. */
    fun goNext(showResult: Boolean) = animateOut(showResult)

    fun animateOut(showResult: Boolean) {
        // The guard keeps the exit from running twice. All flags are set before any animation
        // starts, so handlers fired by those animations see the new state.
        if (this.transitioning) {
            return
        }
        this.transitioning = true
        this.firstResume = true
        this.animating = true
        this.showResult = showResult
        val secondaryAnimation = binding?.secondaryAnimation
        if (secondaryAnimation != null) {
            // resumeAnimation continues each Lottie animation from its current frame instead of
            // rewinding it.
            secondaryAnimation.resumeAnimation()
        }
        val primaryAnimation = binding?.primaryAnimation
        if (primaryAnimation != null) {
            primaryAnimation.resumeAnimation()
        }
        AnimationPresets.fadeOut(counterView)
        AnimationPresets.zoomOut(footerView, null)
        AnimationPresets.zoomOut(headerView, null)
        AnimationPresets.fadeOut(loadingAnimation)
    }

    override fun onActivityResult(request: Int, result: Int, data: Intent?) {
        super.onActivityResult(request, result, data)
        // A result code of 1 from a screen started here is passed on with setResult(1), and this
        // activity finishes, so a chain of these screens closes together.
        if (result == 1) {
            setResult(1)
            finish()
        }
    }

    override fun onBackPressed() {
        if (this.transitioning) {
            return
        }
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // animateAll runs on every resume. Everything below runs only on the first resume after
        // creation or after animateOut.
        AnimationPresets.animateAll(headerView, footerView)
        if (this.firstResume) {
            this.firstResume = false
            AnimationPresets.slideIn(counterView)
            AnimationPresets.fadeIn(loadingAnimation).start()
            this.animating = false
            // Both Lottie animations are rewound to progress 0 before they play, so they start
            // from the first frame even if an exit left them partway through.
            progressAnimation.setProgress(0.0f)
            progressAnimation.playAnimation()
            loadingAnimation.setProgress(0.0f)
            loadingAnimation.playAnimation()
            AnimationPresets.pulse(headerView)
            AnimationPresets.pulse(footerView)
        }
    }
}
