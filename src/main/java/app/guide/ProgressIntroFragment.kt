/*
 * Shows an intro step of the same onboarding flow: a top bar with back, skip and progress, a value
 * with its unit inside a container, and a tappable title. A skip or next tap goes to handleResult,
 * which is guarded by hasTransitioned so it runs once; it fades the value views, zooms the title
 * out and records the choice on the view model. onInvisible restores alpha and scale on the four
 * views and runs the entrance animations only the first time. System back presses are routed into
 * onBackPressed from onAttach.
 */
package app.guide

import app.guide.SpanUtils as LabelHelper
import android.content.Context
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.analytics3.AnalyticsLogger
import app.animation.AnimationPresets
import app.animation.AnimationPresets as AnimatorHelper
import app.databinding.StatsBinding6
import app.guard.IntegrityGuard
import app.integrity.SignatureGuard
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import app.model.ScreenNames
import app.shared.SharedInstance
import app.text.StringDecoder
import app.util2.setDebouncedClickListener as setClickListener
import app.util2.setDebouncedClickListener
import app.fasting.viewmodel3.NoOpTitleVm
import app.fasting.viewmodel3.OnboardingViewModel2.Helper as OnboardingProgress
import app.animation.AnimationPresets as ViewStateHelper

class ProgressIntroFragment :
    BindingFragment<NoOpTitleVm, StatsBinding6>(),
    BackPressHandler {

    /**
     * Consumed by the first onInvisible call so the container scale-in and the slide-ins play once
     * per instance.
     */
    var isFirstRun = true
    /**
     * Once true, it blocks further exits and any back navigation for the rest of this fragment's
     * life.
     */
    var hasTransitioned = false

    fun getTrackingName(): String {
        return StringDecoder.decode("", "")
    }

    override fun getLayoutId(): Int {
        return R.layout.smooth_layout
    }

    fun hasToolbar(): Boolean {
        return true
    }

    override fun getViewModelClass(): Class<NoOpTitleVm> {
        return NoOpTitleVm::class.java
    }

    override fun onBindingReady() {
        val context = requireActivity()
        IntegrityGuard.verifyIntegrity(context)
        SignatureGuard.verifySignature(context)
        // The bar is wired only when the included layout is present: its icon goes back, its label
        // skips, and its progress view shows the value the onboarding helper returns for this
        // step's key.
        binding?.include?.let { bar ->
            bar.iconImage.setClickListener {
                onBackPressed()
            }
            val progress = OnboardingProgress.getProgress(getContext(), StringDecoder.decode("", ""))
            bar.progressView.setProgress(progress)
            bar.labelText.setClickListener {
                handleResult(true)
            }
            LabelHelper.decorate("", "", bar.labelText, bar.labelText)
        }
        // The title continues with skip set to false, behind an 800 ms debounce against repeated
        // taps.
        binding?.title?.setDebouncedClickListener(800L) {
            handleResult(false)
        }
        // Logs a show event on every binding setup, labelled with the tracking name.
        AnalyticsLogger.logEvent("", "", "cateName", getTrackingName() + " --show")
    }

    /**
     * Back is tracked and handed to the host only while no transition is running and only if the
     * activity implements NavigationListener.
     */
    fun onBackPressed() {
        if (hasTransitioned) return
        viewModel?.trackBack()
        val host = activity
        if (host is NavigationListener) {
            (host as NavigationListener).onBackClick(StringDecoder.decode("", ""))
        }
    }

    /**
     * Only the container and the two value texts fade; the title is zoomed out separately, with an
     * end handler built from this fragment and 1.
     */
    fun handleResult(skip: Boolean) {
        if (hasTransitioned) return
        hasTransitioned = true

        binding?.let { b ->
            AnimationPresets.fadeOut(b.container)
            AnimationPresets.fadeOut(b.valueText)
            AnimationPresets.fadeOut(b.unitText)
        }

        binding?.title?.let { AnimationPresets.zoomOut(it, AnimationEndHandler(this, 1)) }

        if (skip) {
            viewModel?.trackSkip()
            // lazily create the shared instance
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

    /**
     * Hiding the page resets all four views to full alpha and unit scale; the loop bound 4 has to
     * stay equal to the array length, since the index moves only by what resetScaleAndNext
     * returns.
     */
    override fun onInvisible() {
        binding?.let { b ->
            // reset each view before the entrance animations run
            val views = arrayOf<View>(b.title, b.container, b.unitText, b.valueText)
            var i = 0
            while (i < 4) {
                val view = views[i]
                ViewStateHelper.resetAlpha(view, "view", 1.0f, view, "view")
                i = AnimatorHelper.resetScaleAndNext(view, 1.0f, 1.0f, i, 1)
            }
        }

        if (isFirstRun) {
            isFirstRun = false
            binding?.let { b ->
                AnimationPresets.animateValues(b.container, 1.5f, 1.0f, 1.5f, 1.0f, 750)
                AnimationPresets.slideIn(b.unitText, 120f, 0)
                AnimationPresets.slideIn(b.valueText, 120f, 0)
                AnimationPresets.slideIn(b.title, 120f, 1020, false)
            }
        }

        // trackShow runs each time the page is hidden, not only on the first call.
        viewModel?.let { vm ->
            vm.trackShow()
            val screen = ScreenNames.INTRO
            // item ids for the show event are built but not sent
            "show_" + screen.value
            "show_" + screen.value
        }
    }

    /**
     * Registering with the fragment as lifecycle owner ties the callback's life to this fragment,
     * so it stops intercepting back presses once the fragment is destroyed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val dispatcher = requireActivity().onBackPressedDispatcher
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }
        dispatcher.addCallback(this, callback)
    }
}
