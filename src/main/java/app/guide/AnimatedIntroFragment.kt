/*
 * Intro guide screen that animates its views, reports show, back, skip and next to the view model,
 * and leaves navigation to the hosting activity. onBindingReady wires the progress bar's back icon
 * and label and the action text. onInvisible resets the four views and plays the entrance
 * animations on its first call only. Both back paths go through onBackRequested, and animateOut
 * runs the exit animation once, guarded by isAnimating.
 */
package app.guide

import app.guide.SpanUtils as LabelBinder
import android.content.Context
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.analytics3.AnalyticsLogger
import app.animation.AnimationPresets
import app.animation.AnimationPresets as AnimatorHelper
import app.animation.AnimationPresets as ViewResetHelper
import app.databinding.ConstraintTextBinding
import app.fasting.viewmodel3.GuideProgressViewModel
import app.fasting.viewmodel3.PlainViewModel
import app.init.ActivityInit
import app.security4.SignatureVerifier
import app.shared.SharedInstance
import app.text.StringDecoder
import app.util2.setDebouncedClickListener as setClickListener
import app.util2.setDebouncedClickListener
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment

class AnimatedIntroFragment : BindingFragment<PlainViewModel, ConstraintTextBinding>(), GuideScreen {

    /**
     * Set by animateOut and checked by it and by onBackRequested, so a second tap or a back press
     * during the exit is ignored; no code in this class clears it.
     */
    var isAnimating = false
    /**
     * Cleared on the first onInvisible call, so the entrance animations play once per fragment
     * instance.
     */
    var firstLaunch = true

    override fun getLayoutId(): Int = 2131558611
    override fun getViewModelClass() = PlainViewModel::class.java
    val trackingName: String
        get() = StringDecoder.decode("", "")
    val isAnimated = true

    override fun onInvisible() {
        binding?.run {
            val views = arrayOf<View>(actionText, contentLayout, titleText, descriptionText)
            var i = 0
            while (i < 4) {
                val view = views[i]
                ViewResetHelper.reset(view, "view", 1f, view, "view")
                // The helper also returns the index of the next view
                i = AnimatorHelper.resetAndNext(view, 1f, 1f, i, 1)
            }
        }
        if (firstLaunch) {
            firstLaunch = false
            binding?.run {
                AnimationPresets.run {
                    animateValues(contentLayout, 1.5f, 1f, 1.5f, 1f, 750L)
                    slideIn(titleText, 120f, 0L)
                    slideIn(descriptionText, 120f, 0L)
                    // Unlike the title and description, which pass 0, the action text passes 1020
                    // and an extra false.
                    slideIn(actionText, 120f, 1020L, false)
                }
            }
        }
        viewModel?.trackShow()
    }

    override fun onBindingReady() {
        // Runs the activity init and signature check before any view is wired.
        requireActivity().run {
            ActivityInit.start(this)
            SignatureVerifier.verifyAppSignature(this)
        }
        binding?.run {
            progressBar?.run {
                iconView.setClickListener { onBackRequested() }
                progressView.setProgress(
                    GuideProgressViewModel.getProgress(this@AnimatedIntroFragment.context, StringDecoder.decode("", ""))
                )
                // The label takes the skip path (animateOut(true)); the action text below takes
                // the next path.
                labelText.setClickListener { animateOut(true) }
                LabelBinder.bindLabel("", "", labelText, labelText)
            }
        }
        binding?.run {
            actionText?.setDebouncedClickListener(800L) {
                animateOut(false)
            }
        }
        AnalyticsLogger.logEvent("", "", "cateName", trackingName + " --show")
    }

    fun onBackRequested() {
        // While the exit runs, back does nothing; otherwise it is tracked and passed to a host
        // activity that implements NavigationListener, and to nothing if the host doesn't.
        if (isAnimating) return
        viewModel?.trackBack()
        (activity as? NavigationListener)?.onBackClick(StringDecoder.decode("", ""))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fragment is the lifecycle owner, so the dispatcher drops this enabled callback when
        // the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackRequested()
            }
        })
    }

    fun animateOut(cancelled: Boolean) {
        if (isAnimating) return
        isAnimating = true
        binding?.run {
            AnimationPresets.fadeOut(contentLayout)
            AnimationPresets.fadeOut(descriptionText)
            AnimationPresets.fadeOut(titleText)
            actionText?.let { AnimationPresets.zoomOut(it, AnimatorEndListener3(this@AnimatedIntroFragment)) }
        }
        // True comes from the label, is tracked as a skip and ensures SharedInstance exists; false
        // is tracked as next.
        if (cancelled) {
            viewModel?.trackSkip()
            // Creates the shared instance on first use
            if (SharedInstance.instance == null) {
                synchronized(SharedInstance::class.java) {
                    SharedInstance.instance = SharedInstance()
                }
            }
            SharedInstance.instance!!
        } else {
            viewModel?.trackNext()
        }
    }

}
