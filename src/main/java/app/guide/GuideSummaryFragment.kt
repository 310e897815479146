/*
 * Drives the summary screen of the guide. onBindingReady wires the progress header, the skip link
 * and analytics. onInvisible resets the views, plays the entry animation on its first call only
 * and may track a show. playExitAnimation fades the content and navigates home once the skip text
 * has zoomed out. animatedIn works as a one-way latch: once playExitAnimation sets it, repeated
 * exit calls and all back navigation through goBackToPrevious are ignored.
 */
package app.guide

import app.fasting.prefs.FastingPrefs
import android.content.Context
import android.view.View
import androidx.activity.OnBackPressedCallback
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import tracking.Tracker
import verification.SignatureVerifier
import app.databinding.ImageTextBinding
import app.fasting.viewmodel3.ProgressStepViewModel
import app.fasting.viewmodel3.OnboardingViewModel2
import app.text.StringDecoder
import app.analytics3.AnalyticsLogger
import app.animation.AnimationPresets as AnimatorHelper
import app.animation.util.ResultCallback
import app.shared.SharedInstance
import app.util2.setDebouncedClickListener as setClickListener
import app.util2.setDebouncedClickListener
import app.animation.AnimationPresets

class GuideSummaryFragment : BindingFragment<ProgressStepViewModel, ImageTextBinding>(), GuideScreen {
    override fun getViewModelClass(): Class<ProgressStepViewModel> = ProgressStepViewModel::class.java
    override fun getLayoutId(): Int = R.layout.f_info_progress_4
    fun getCateName(): String {
        return StringDecoder.decode("", "")
    }
    fun shouldShowToolbar(): Boolean {
        return true
    }

    override fun onInvisible() {
        binding?.let {
            val views = arrayOf<View>(
                it.skipText,
                it.heroImage,
                it.titleText,
                it.subtitleText,
            )
            var i = 0
            // Same reset loop as the other guide screens: the index is taken from the helper's
            // return value instead of an increment here.
            while (i < views.size) {
                val view = views[i]
                ResultCallback.apply(view, "view", 1f, view, "view")
                i = AnimatorHelper.advance(view, 1f, 1f, i, 1)
            }
        }
        // firstRun limits the entry animation to the first onInvisible call; later calls only
        // reset the views and track.
        if (firstRun) {
            firstRun = false
            // The hero gets 1.5f to 1.0f in both value pairs over a 750 duration, while the title
            // and subtitle slide in with zero delay.
            binding?.let { b ->

                AnimationPresets.animateValues(
                    b.heroImage,
                    1.5f,
                    1.0f,
                    1.5f,
                    1.0f,
                    duration = 750
                )

                AnimationPresets.slideIn(b.titleText, 120f, delay = 0)

                AnimationPresets.slideIn(b.subtitleText, 120f, delay = 0)

                // Unlike the title and subtitle, the skip text passes 1020L and false in place of
                // a zero delay.
                AnimationPresets.slideIn(b.skipText, 120f, 1020L, false)
            }
        }

        viewModel?.let {
            // A show is tracked only while the stored flag says the user has not rated yet.
            if (!FastingPrefs.getInstance(FastingApp.getInstance()).isAlreadyRateUs) {
                it.trackShow()
            }
        }
    }

    var animatedIn = false
    var firstRun = true
    override fun onBindingReady() {
        val act = requireActivity()
        Tracker.track(act)
        SignatureVerifier.verify(act)

        binding?.progressGroup?.let { g ->
            g.iconImage.setClickListener { goBackToPrevious() }
            val prog = OnboardingViewModel2.getScrollProgress(context, StringDecoder.decode("", ""))
            g.progressView.setProgress(prog)
            // A label tap navigates through the global next action, using the progress group's
            // root as the anchor view.
            g.labelText.setClickListener {
                navigateManual(
                    binding?.progressGroup!!.root,
                    R.id.action_next_global
                )
            }
            SpanUtils.bindLabel("", "", g.labelText, g.labelText)
        }

        // 800L is passed as the debounce interval, filtering repeated taps on skip.
        binding?.skipText?.setDebouncedClickListener(800L) {
            viewModel?.trackSkip()
            navigateManual(
                binding?.root!!,
                R.id.action_summaryFragment_to_registerFragment
            )
        }

        AnalyticsLogger.log(
            "",
            "",
            "cateName",
            "${getCateName()} --show"
        )
    }

    fun playExitAnimation(isReg: Boolean) {
        // The flag is set before any animation starts, so a second call during the fade returns at
        // once.
        if (animatedIn) return
        animatedIn = true

        binding?.let { b ->
            AnimationPresets.fadeOut(b.heroImage)
            AnimationPresets.fadeOut(b.subtitleText)
            AnimationPresets.fadeOut(b.titleText)
        }

        // Navigation to home runs in the zoom-out callback, so it only happens when the skip text
        // exists; without it the content fades but no navigation starts.
        binding?.skipText?.let {
            AnimationPresets.zoomOut(it) {
                navigateNext(binding?.skipText ?: binding?.root!!, R.id.navigation_home)
            }
        }

        if (isReg) {
            viewModel?.trackRegister()

            // On the register path the shared instance is created here when none exists yet.
            if (SharedInstance.instance == null) {
                synchronized(SharedInstance::class.java) {
                    SharedInstance.instance = SharedInstance()
                }
            }
            // The shared instance must exist from here on
            SharedInstance.instance!!
        } else {
            viewModel?.trackSkip()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)


        requireActivity().onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back presses use the same guarded path as the header icon, so they are
                    // ignored once the exit animation has begun.
                    goBackToPrevious()
                }
            })
    }

    fun goBackToPrevious() {
        if (animatedIn) return

        viewModel?.trackBack()

        (activity as? NavigationListener)?.onBackClick(StringDecoder.decode("", ""))
    }
}
