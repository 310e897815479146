/*
 * Shows one step of a guided onboarding flow: a top bar with back, skip and progress, plus a title
 * the user taps to continue. Both taps lead to handleResult, which fades every content view, zooms
 * the title out and records skip or next on the view model. hasTransitioned makes that exit
 * one-shot and also blocks back navigation once it has started. onInvisible restores alpha and
 * scale on all views and plays the title entrance only on its first call. onAttach sends system
 * back presses through the same guarded onBackPressed.
 */
package app.guide

import app.guide.SpanUtils as LabelHelper
import android.content.Context
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.analytics3.AnalyticsLogger
import app.animation.AnimationPresets
import app.animation.AnimationPresets as AnimatorHelper
import app.databinding.FastingPlanBinding4
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import app.model.ScreenNames
import app.security3.SignatureVerifier
import app.shared.SharedInstance
import signaturecheck.AppSignatureCheck
import app.text.StringDecoder
import app.util2.ScreenUtil
import app.util2.setDebouncedClickListener as setClickListener
import app.util2.setDebouncedClickListener
import app.fasting.viewmodel3.CalPlanVm
import app.fasting.viewmodel3.OnboardingViewModel2.Helper as OnboardingProgress
import app.animation.AnimationPresets as ViewStateHelper

class ProgressDetailFragment :
    BindingFragment<CalPlanVm, FastingPlanBinding4>(),
    BackPressHandler {

    /**
     * Cleared by the first onInvisible call, so the title entrance plays once per fragment
     * instance, not each time the page becomes visible again.
     */
    var isFirstRun = true
    /**
     * Set by the first handleResult call and never reset; after that, later handleResult calls and
     * onBackPressed return at once, so a double tap or a back press during the exit animation does
     * nothing.
     */
    var hasTransitioned = false

    fun getTrackingName(): String {
        return StringDecoder.decode("", "")
    }

    override fun getLayoutId(): Int {
        return R.layout.char_indicator_layout
    }

    fun hasToolbar(): Boolean {
        return true
    }

    override fun getViewModelClass(): Class<CalPlanVm> {
        return CalPlanVm::class.java
    }

    /**
     * Both signature checks run against the host activity before any view is wired;
     * requireActivity throws if the fragment is not attached.
     */
    override fun onBindingReady() {
        val context = requireActivity()
        SignatureVerifier.verifySignature(context)
        AppSignatureCheck.verifySignature(context)
        binding?.let { b ->
            b.includedNutrients?.let { bar ->
                bar.iconImage.setClickListener {
                    onBackPressed()
                }
                // Progress is looked up through the onboarding helper for this step's key and
                // pushed straight into the bar's progress view.
                val progress = OnboardingProgress.getProgress(getContext(), StringDecoder.decode("", ""))
                bar.progressView.setProgress(progress)
                // The bar label is the skip control, so it passes true; the title below passes
                // false for the normal next path.
                bar.labelText.setClickListener {
                    handleResult(true)
                }
                LabelHelper.decorate("", "", bar.labelText, bar.labelText)
            }
        }
        // The 800 ms debounce drops rapid repeat taps before they reach handleResult, on top of
        // the hasTransitioned guard.
        binding?.titleText?.setDebouncedClickListener(800L) {
            handleResult(false)
        }
        // On small screens the subtitle gets a fixed height from a dimension resource, truncated
        // to whole pixels by toInt; reassigning layoutParams makes the view apply the new height.
        if (ScreenUtil.isSmallScreen(FastingApp.getInstance())) {
            binding?.let { b ->
                b.subtitleText?.let { tv ->
                    val params = tv.layoutParams
                    if (params != null) {
                        params.height = resources.getDimension(R.dimen.two_hundred_ten_wf).toInt()
                        binding?.subtitleText?.layoutParams = params
                    }
                }
            }
        }
        // Logged on every binding setup, with the tracking name plus a show suffix as the label.
        AnalyticsLogger.logEvent("", "", "cateName", getTrackingName() + " --show")
    }

    /**
     * The skip flag chooses only which tracking call runs (trackSkip or trackNext); the fade and
     * zoom animations are the same either way, and the zoom listener receives this fragment.
     */
    fun handleResult(skip: Boolean) {
        if (hasTransitioned) return
        hasTransitioned = true

        binding?.let { b ->
            AnimationPresets.fadeOut(b.subtitleText)
            AnimationPresets.fadeOut(b.markerTwo)
            AnimationPresets.fadeOut(b.labelText)
            AnimationPresets.fadeOut(b.markerOne)
            AnimationPresets.fadeOut(b.iconOne)
            AnimationPresets.fadeOut(b.iconTwo)
            AnimationPresets.fadeOut(b.iconThree)
            AnimationPresets.fadeOut(b.unitOne)
            AnimationPresets.fadeOut(b.unitTwo)
            AnimationPresets.fadeOut(b.unitThree)
            AnimationPresets.fadeOut(b.clockView)
            AnimationPresets.fadeOut(b.cardOne)
            AnimationPresets.fadeOut(b.cardThree)
            AnimationPresets.fadeOut(b.cardTwo)
            AnimationPresets.fadeOut(b.columnOne)
            AnimationPresets.fadeOut(b.columnThree)
            AnimationPresets.fadeOut(b.columnTwo)
        }

        binding?.titleText?.let { AnimationPresets.zoomOut(it, FragmentAnimationEndListener(this)) }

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
     * Once a transition has started, back is ignored. Otherwise it is tracked and forwarded only
     * when the host activity implements NavigationListener; with any other host nothing navigates.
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
     * Each time the page is hidden, all 18 views are put back to full alpha and unit scale, so a
     * later exit fade or zoom starts from a visible state.
     */
    override fun onInvisible() {
        binding?.let { b ->
            // reset each view before the entrance animations run
            val views = arrayOf<View>(
                b.titleText, b.subtitleText, b.markerTwo, b.labelText, b.markerOne,
                b.iconOne, b.iconTwo, b.iconThree, b.unitOne,
                b.unitTwo, b.unitThree, b.clockView, b.cardOne,
                b.cardThree, b.cardTwo, b.columnOne, b.columnThree,
                b.columnTwo
            )
            // The index advances only through the value resetScaleAndNext returns for the current
            // index and a step of 1. The bound 18 must match the array size, so adding or removing
            // a view means changing both.
            var i = 0
            while (i < 18) {
                val view = views[i]
                ViewStateHelper.resetAlpha(view, "view", 1.0f, view, "view")
                i = AnimatorHelper.resetScaleAndNext(view, 1.0f, 1.0f, i, 1)
            }
        }

        if (isFirstRun) {
            isFirstRun = false
            binding?.titleText?.let { tv ->
                AnimationPresets.animateAll(tv)
                AnimationPresets.slideIn(tv, 120f, 1020, false)
            }
        }

        // trackShow runs on every call, unlike the entrance animation, which is gated by
        // isFirstRun.
        viewModel?.let { vm ->
            vm.trackShow()
            // item id for the show event is built but not sent
            "show_" + ScreenNames.DETAIL.id
        }
    }

    /**
     * The callback is registered with the fragment as lifecycle owner, so the dispatcher removes
     * it when this fragment is destroyed.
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
