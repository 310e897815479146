/*
 * Runs an onboarding page that shows a value with its unit, a title and a theme-dependent icon,
 * and reports show, back, skip and next events through WeightDifferenceViewModel. onBindingReady
 * wires both the status bar label and the title tap to onProFragmentEnd, observes textValue to
 * animate the value text, and picks the icon for the current theme. onProFragmentEnd sets the
 * exiting flag, plays the exit animations and gives the title's zoom-out an AnimationCallback.
 * Once exiting is set, further taps and back presses are ignored.
 */
package app.guide

import app.guide.SpanUtils as LabelBinder
import android.content.Context
import android.view.View
import androidx.activity.OnBackPressedCallback
import animation.AnimationCallback
import app.analytics3.AnalyticsLogger
import app.animation.fadeOut
import app.animation.slideIn
import app.animation.zoomOut
import app.databinding.ValueRowBinding2
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import app.model.ThemeType as ThemeMode
import app.prefs.AppSettings
import app.shared.SharedInstance
import app.integrity7.SignatureVerifier
import system.SystemGuard
import app.util2.setDebouncedClickListener as setClickListener
import app.util2.setDebouncedClickListener
import app.fasting.viewmodel3.OnboardingViewModel
import app.fasting.viewmodel3.WeightDifferenceViewModel

class FastingProgressFragment :
    BindingFragment<WeightDifferenceViewModel, ValueRowBinding2>(),
    BackPressHandler {

    /**
     * Set when an exit starts and never cleared in this class, so an instance runs its exit at
     * most once.
     */
    var exiting = false
    /**
     * Cleared by the first onInvisible so the slide-in plays only once. Unlike the clock page,
     * later calls do nothing extra.
     */
    var entryAnimationPending = true

    fun categoryName(): String = StringDecoder.decode("", "")

    override fun getLayoutId(): Int = R.layout.value_row2

    fun isTransparent(): Boolean = true

    override fun getViewModelClass(): Class<WeightDifferenceViewModel> = WeightDifferenceViewModel::class.java

    override fun onInvisible() {
        binding?.apply {
            // Restore the views to their resting state before they are animated in
            for (view in arrayOf<View>(titleText, iconView, unitText, valueText)) {
                view.alpha = 1f
                view.scaleX = 1f
                view.scaleY = 1f
            }
        }
        if (entryAnimationPending) {
            entryAnimationPending = false
            binding?.apply {
                unitText.slideIn(120f, 0)
                valueText.slideIn(120f, 0)
                titleText.slideIn(120f, 1020, false)
            }
        }
        // Counted on every call, not only the first one.
        viewModel?.trackShow()
    }

    override fun onBindingReady() {
        val ctx = requireActivity()

        SystemGuard.check(ctx)
        SignatureVerifier.check(ctx)

        binding?.apply {
            itemSection?.apply {
                backImage.setClickListener { onBackPressed() }

                progressView.setProgress(OnboardingViewModel.getStepProgress(context, StringDecoder.decode("", "")))

                // A tap on the status bar label takes the positive (skip) exit.
                labelText.setClickListener { onProFragmentEnd(true) }
                LabelBinder.bindLabel("", "", labelText, labelText)
            }
        }

        binding?.apply {
            // The title tap is debounced at 800 ms and takes the next path; the exiting flag still
            // blocks a second exit.
            titleText.setDebouncedClickListener(800) { onProFragmentEnd(false) }
        }

        AnalyticsLogger.logEvent("", "", "cateName", "${categoryName()} --show")
        // Observing with the fragment as owner delivers values only while the fragment is active
        // and stops when it is destroyed. Each new value first pulses textXml and then animates it
        // to that value; if textXml is absent, nothing happens.
        viewModel?.textValue?.let { liveData ->
            liveData.observe(this) {
                binding?.textXml?.let { textView ->
                    animatePulseScale(textView)
                    textView.animateAnimation(it)
                }
            }
        }
        // Only an exact match with ThemeMode.DARK's value gets the dark icon; any other mode falls
        // back to the light one.
        when (AppSettings.getInstance(FastingApp.getInstance().applicationContext).currentMode()) {
            ThemeMode.DARK.value -> {
                binding?.iconView?.setImageResource(R.drawable.fasting_progress_dark)
            }
            else -> {
                binding?.iconView?.setImageResource(R.drawable.fasting_progress_light)
            }
        }
    }

    fun onProFragmentEnd(isPositiveAction: Boolean) {
        if (exiting) return
        exiting = true

        binding?.apply {
            iconView.fadeOut()
            valueText.fadeOut()
            unitText.fadeOut()
        }
        // This method does not navigate itself; the title's zoom-out hands off to an
        // AnimationCallback built with this fragment.
        binding?.titleText?.zoomOut(AnimationCallback(this@FastingProgressFragment, 2))

        // The exit animations run either way; only the analytics event and the SharedInstance
        // setup depend on the choice.
        if (isPositiveAction) {
            viewModel?.trackSkip()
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

    fun onBackPressed() {
        // Back is ignored once an exit has started, so it cannot race the running exit animations.
        if (exiting) return
        viewModel?.trackBack()
        (activity as? NavigationListener)?.navigateBack(StringDecoder.decode("", ""))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        })
    }
}
