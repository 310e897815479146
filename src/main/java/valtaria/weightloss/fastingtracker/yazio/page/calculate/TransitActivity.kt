/*
 * Plays an animated transition step with a progress bar, two labels, a tip dot and header and
 * footer actions. On a resume flagged by hasStarted, onResume rewinds and replays the Lottie
 * animation and slides the labels in. startAnimation runs the outro: it records step 6 in
 * AppSettings, fades the labels, resumes the animation and zooms the header out.
 * TransitAnimationListener reads animating and completed. While playing, back presses are ignored.
 * A result code of 1 is forwarded so the calling screens close.
 */
package valtaria.weightloss.fastingtracker.yazio.page.calculate

import app.animation.AnimationPresets
import app.databinding.ToolbarContainerBinding
import app.animation.util.TransitAnimationListener
import app.picker.ActionLambda2
import app.selnozo.ClickAction
import app.prefs.AppSettings
import app.text.StringDecoder
import app.util2.setDebouncedClickListener as setClickListener
import app.util2.setDebouncedClickListener

import android.content.Intent
import android.view.View
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView

import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import valtaria.weightloss.fastingtracker.yazio.view.ProgressHorizontalView as HorizontalProgressView

class TransitActivity : BindingActivity<BaseViewModel, ToolbarContainerBinding>() {

    /**
     * These views are looked up lazily on first access, which needs the layout to be set first.
     */
    private val progressView by lazy { findViewById<HorizontalProgressView>(R.id.progressView) }
    private val root by lazy { findViewById<View>(R.id.root) }
    private val dot by lazy { findViewById<View>(R.id.dot) }
    val animationView by lazy { findViewById<LottieAnimationView>(R.id.animation) }
    private val label1 by lazy { findViewById<TextView>(R.id.label1) }
    private val label2 by lazy { findViewById<TextView>(R.id.label2) }

    override fun getLayoutId() = R.layout.activity_transit

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    private var isPlaying = false

    override fun onViewBound() {
        // The progress bar is fixed at 0.462 on this screen.
        progressView.setProgress(0.462f)
        // A no-op listener on the root makes it take taps, so they do nothing further.
        root.setClickListener { }

        dot.setClickListener {
            TipActivity.start(this@TransitActivity)
        }
        binding?.headerView?.label?.setDebouncedClickListener(800L) { _ ->
            ActionLambda2(this, 2)(null)
        }
        binding?.footerView?.iconImage?.setDebouncedClickListener(800L, ClickAction(this, 2))
        animationView.apply {
            setImageAssetsFolder(StringDecoder.decode("", ""))
            setAnimation(StringDecoder.decode("", ""))
            playAnimation()

            addAnimatorUpdateListener(TransitAnimationListener(this@TransitActivity))
        }
    }

    /**
     * Starting as true makes the first onResume play the intro.
     */
    private var hasStarted = true
    private var hasEnded = false

    /** The names [app.animation.util.TransitAnimationListener] reads the two flags by. */
    var animating: Boolean
        get() = isPlaying
        set(value) { isPlaying = value }
    val completed: Boolean get() = hasEnded

    fun startAnimation(isEnd: Boolean) {
        // Setting hasStarted again means the next onResume replays the intro from 0, while
        // completed now reports true.
        hasStarted = true
        hasEnded = true
        AppSettings.getInstance(this).step = 6
        val label1 = label1
        val label2 = label2
        // The outro begins only once while isPlaying stays true; repeated calls only refresh the
        // flags and the step.
        if (!isPlaying) {
            isPlaying = true
            AnimationPresets.fadeOut(label1, 0L, null, 30)
            AnimationPresets.fadeOut(label2, 0L, null, 30)
            val animationView = animationView
            animationView?.resumeAnimation()
            binding?.headerView?.label?.let {
                AnimationPresets.zoomOut(it, null)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 1) {
            setResult(1)
            finish()
        }
    }

    override fun onBackPressed() {
        // Back is swallowed while the outro plays.
        if (isPlaying) return
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // The !! throws if the binding or header label is null.
        AnimationPresets.animateAll(binding?.headerView?.label!!)
        // The flag is cleared here, so a later resume, such as returning from TipActivity, does
        // not replay the intro unless startAnimation set it again.
        if (hasStarted) {
            hasStarted = false
            hasEnded = false
            val animationView = animationView
            animationView.progress = 0f
            animationView.playAnimation()
            val label1 = label1
            val label2 = label2
            AnimationPresets.slideIn(label1, 0f, 0L, false, 62)
            // The second label enters 880 ms later from an offset of 120.
            AnimationPresets.slideIn(label2, 120f, 880L, false, 48)
            binding?.headerView?.label?.let {
                AnimationPresets.pulse(it)
            }
        }
    }

    companion object {
        /**
         * This is result code 0, as opposed to the code 1 that closes the chain.
         */
        const val NO_RESULT = 0
    }
}
