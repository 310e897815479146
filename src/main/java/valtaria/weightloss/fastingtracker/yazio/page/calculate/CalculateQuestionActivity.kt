/*
 * Runs a question screen built around one Lottie animation, an icon, two text views and a header
 * label. onViewBound loads the animation and attaches the click handlers. onResume rewinds and
 * plays the animation, slides in both texts and pulses the label, but only on the first resume. A
 * result code of 1 from a child screen is passed on before this screen finishes.
 */
package valtaria.weightloss.fastingtracker.yazio.page.calculate

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import app.databinding.BaseActivityBinding
import app.animation.AnimationPresets
import app.feedback2.ViewProvider
import app.handlers.DispatchFunction1
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import listeners.AnimationListener
import app.text.StringDecoder
import app.ui.ClickFunction
import app.ui.FunctionDispatcher
import app.ui.MiscSupplier
import app.ui.ViewProvider2
import app.util2.setDebouncedClickListener as setClickAction
import app.util2.setDebouncedClickListener

class CalculateQuestionActivity(): BindingActivity<BaseViewModel, BaseActivityBinding>() {

    var animating: Boolean = false
    var firstResume: Boolean = true
    var finishing: Boolean = false
    /**
     * Each view is resolved lazily on first access. getAnimationView returns lottieView, so every
     * animation call works on the same instance.
     */
    val lottieView: LottieAnimationView by lazy(ViewProvider2(this, 4))
    val iconView: ImageView by lazy { MiscSupplier(this, 5)() as ImageView }
    val titleText: TextView by lazy { FunctionDispatcher(this, 5)() as TextView }
    val subtitleText: TextView by lazy { ViewProvider(this, 5)() as TextView }

    override fun getLayoutId(): Int = 2131558433
    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun onViewBound() {
        getAnimationView().setImageAssetsFolder(StringDecoder.decode("", ""))
        getAnimationView().setAnimation(StringDecoder.decode("", ""))
        getAnimationView().addAnimatorUpdateListener(AnimationListener(this, 1))
        // The icon click is set without an explicit interval, while the header label below gets an
        // 800 ms debounce.
        setClickAction(iconView, ClickFunction(this, 1))
        val label = binding?.headerBinding?.label
        if (label != null) {
            setDebouncedClickListener(label, 800L, DispatchFunction1(this, 2))
        }
    }

    fun getAnimationView(): LottieAnimationView = lottieView

    override fun onActivityResult(request: Int, result: Int, data: Intent?) {
        super.onActivityResult(request, result, data)
        if (result == 1) {
            setResult(1)
            finish()
        }
    }

    override fun onBackPressed() {
        // While finishing is true, back presses are ignored.
        if (this.finishing) {
            return
        }
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // This line needs the header binding and its label to exist, because !! throws if either
        // is null. The animateAll call runs on every resume.
        AnimationPresets.animateAll(binding?.headerBinding?.label!!)
        if (this.firstResume) {
            this.firstResume = false
            this.animating = false
            // The animation is rewound to progress 0 so it always replays from the first frame.
            getAnimationView().setProgress(0.0f)
            getAnimationView().playAnimation()
            AnimationPresets.slideIn(titleText)
            AnimationPresets.slideIn(subtitleText, 120.0f, 880L, false)
            val label = binding?.headerBinding?.label
            if (label != null) {
                AnimationPresets.pulse(label)
            }
        }

    }

    companion object {

        @JvmField
        val initialStep: Int = 0
    }
}
