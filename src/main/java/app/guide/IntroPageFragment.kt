/*
 * Shows an introductory onboarding page with a header and a next button, animates it in and out,
 * and reports show, next, skip and back to the view model. onBindingReady wires the header back
 * and skip controls and the next button, then adjusts the button margin and text sizes for small
 * or squarish screens. onInvisible restores the seven content views, plays the entrance animation
 * once and records the show. Next and skip both go through playExitAnimation, which sets isExiting
 * so later taps and back presses are ignored. System back, registered in onAttach, shares
 * handleBackPress with the header back icon.
 */
package app.guide

import app.guide.SpanUtils as OnboardingUi
import app.analytics3.AnalyticsLogger
import android.content.Context
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentActivity
import app.animation.AnimationPresets
import app.animation.AnimationPresets as AnimatorHelper

import app.databinding.TextCardBinding
import app.text.StringDecoder
import app.animation.util.ResultCallback
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import security2.Integrity as SignatureVerifier
import app.shared.SharedInstance
import texts.TextsResolver
import app.util2.ScreenUtil
import app.util2.setDebouncedClickListener
import app.util2.setDebouncedClickListener as setSafeClickListener
import app.fasting.viewmodel3.FastingStatsViewModel
import app.fasting.viewmodel3.OnboardingViewModel2.Helper as OnboardingProgress

class IntroPageFragment : BindingFragment<FastingStatsViewModel, TextCardBinding>(),
    BackPressHandler {
    /**
     * Set by playExitAnimation and not cleared here, so once the page begins to leave, further
     * taps and back presses are dropped.
     */
    var isExiting = false
    /**
     * Cleared by the first onInvisible call so the entrance animation plays only once.
     */
    var entranceAnimationPending = true
    override fun getLayoutId(): Int = R.layout.fragment_onboarding_sub2
    override fun getViewModelClass(): Class<FastingStatsViewModel> = FastingStatsViewModel::class.java
    val isBottomNavHidden: Boolean
        get() = true

    override fun onInvisible() {
        val binding = binding
        if (binding != null) {
            // The loop below walks exactly seven views by index, so adding one here needs its
            // bound changed too.
            val views = arrayOf<View>(
                binding.subtitleText,
                binding.iconImage,
                binding.hintText,
                binding.labelText,
                binding.divider,
                binding.valueText,
                binding.bottomClickContainer
            )
            var i = 0
            while (i < 7) {
                val view = views[i]
                ResultCallback.fadeView(view, "view", 1f, view, "view")
                // The counter moves only by the value applyScale returns, so the loop ends only
                // when that value reaches 7 or more.
                i = AnimatorHelper.applyScale(view, 1f, 1f, i, 1)
            }
        }
        // The entrance animation only runs the first time the page is shown
        if (entranceAnimationPending) {
            entranceAnimationPending = false
            val binding2 = binding
            if (binding2 != null) {
                // The icon starts at 1.5 and shrinks to 1.0 over 750 ms while the text views slide
                // in with no delay.
                AnimationPresets.animateValues(binding2.iconImage, 1.5f, 1.0f, 1.5f, 1.0f, 750L, null, null, 448)
                AnimationPresets.slideIn(binding2.subtitleText, 120f, 0L, false, 56)
                AnimationPresets.slideIn(binding2.hintText, 120f, 0L, false, 56)
                AnimationPresets.slideIn(binding2.labelText, 120f, 0L, false, 56)
                AnimationPresets.slideIn(binding2.divider, 120f, 0L, false, 56)
                AnimationPresets.slideIn(binding2.valueText, 120f, 0L, false, 56)
                // The button waits 1020 ms so it appears after the text has slid in.
                AnimationPresets.slideIn(
                    binding2.bottomClickContainer,
                    120f,
                    1020L,
                    false,
                    32
                )
            }
        }
        val currentViewModel = viewModel
        // Recorded on every call, not only the first one.
        currentViewModel?.trackShow()
    }

    /**
     * Runs once the binding exists. Each step re-reads binding and does nothing if it is null.
     */
    override fun onBindingReady() {
        val activity: FragmentActivity = requireActivity()
        TextsResolver.init(activity)
        SignatureVerifier.verifySignature(activity)
        val binding = binding
        if (binding != null) {
            val header = binding.header
            if (header != null) {
                val backIcon = header.iconImage
                backIcon.setSafeClickListener { handleBackPress() }
                val progress = OnboardingProgress.progressFor(requireContext(), StringDecoder.decode("", ""))
                header.progressView.setProgress(progress)
                val skipText = header.labelText
                // Skip passes true, so playExitAnimation records trackSkip instead of trackNext.
                skipText.setSafeClickListener { playExitAnimation(true) }
                OnboardingUi.styleSkipText("", "", skipText, skipText)
            }
        }
        val binding2 = binding
        if (binding2 != null) {
            val nextButton = binding2.bottomClickContainer
            if (nextButton != null) {
                // The 800 ms debounce drops quick repeat taps before isExiting is even checked.
                nextButton.setDebouncedClickListener(800L) { playExitAnimation(false) }
            }
        }
        // The small-display check wins. A screen that is both small and squarish only gets the
        // space_32 margin and keeps its text sizes.
        if (ScreenUtil.isSmallDisplay(FastingApp.getInstance())) {
            val binding4 = binding
            if (binding4 != null) {
                val rootLayout = binding4.rootLayout
                if (rootLayout != null) {
                    val constraintSet = ConstraintSet()
                    // Cloning copies the layout's current constraints, and the margin change takes
                    // effect only when applyTo writes the set back.
                    constraintSet.clone(rootLayout)
                    val dimension = resources.getDimension(R.dimen.space_32).toInt()
                    constraintSet.getConstraint(R.id.bottomClickContainer).layout.bottomMargin = dimension
                    constraintSet.applyTo(rootLayout)
                }
            }
        } else if (ScreenUtil.isSquarish(FastingApp.getInstance())) {
            // Squarish screens get a space_44 button margin and fixed text sizes from dimension
            // resources.
            val binding5 = binding
            if (binding5 != null) {
                val rootLayout2 = binding5.rootLayout
                if (rootLayout2 != null) {
                    val constraintSet2 = ConstraintSet()
                    constraintSet2.clone(rootLayout2)
                    val dimension2 = resources.getDimension(R.dimen.space_44).toInt()
                    constraintSet2.getConstraint(R.id.bottomClickContainer).layout.bottomMargin = dimension2
                    constraintSet2.applyTo(rootLayout2)
                }
            }
            val binding6 = binding
            if (binding6 != null) {
                val subtitleText = binding6.subtitleText
                // Unit 0 is pixels, so the value from getDimension, already in pixels, is used as
                // is with no second scaling.
                subtitleText?.setTextSize(0, resources.getDimension(R.dimen.text_38))
            }
            val binding7 = binding
            if (binding7 != null) {
                val valueText = binding7.valueText
                valueText?.setTextSize(0, resources.getDimension(R.dimen.text_36))
            }
            val binding8 = binding
            if (binding8 != null) {
                val labelText = binding8.labelText
                labelText?.setTextSize(0, resources.getDimension(R.dimen.text_30))
            }
            val binding9 = binding
            if (binding9 != null) {
                val hintText = binding9.hintText
                hintText?.setTextSize(0, resources.getDimension(R.dimen.text_30))
            }
        }
        AnalyticsLogger.logEvent("", "", "cateName", this.screenName + " --show")
    }

    /**
     * Fades the six text and image views and zooms out the next button with FragmentExitAction as
     * its follow-up. It then records skip or next on the view model. A second call while exiting
     * returns at once.
     */
    fun playExitAnimation(skipped: Boolean) {
        if (isExiting) {
            return
        }
        isExiting = true
        val binding = binding
        if (binding != null) {
            AnimationPresets.fadeOut(binding.subtitleText, 0L, null, 30)
            AnimationPresets.fadeOut(binding.iconImage, 0L, null, 30)
            AnimationPresets.fadeOut(binding.labelText, 0L, null, 30)
            AnimationPresets.fadeOut(binding.hintText, 0L, null, 30)
            AnimationPresets.fadeOut(binding.divider, 0L, null, 30)
            AnimationPresets.fadeOut(binding.valueText, 0L, null, 30)
        }
        val binding2 = binding
        if (binding2 != null) {
            val nextButton = binding2.bottomClickContainer
            if (nextButton != null) {
                AnimationPresets.zoomOut(
                    nextButton,
                    FragmentExitAction(this, 3)
                )
            }
        }
        if (skipped) {
            val currentViewModel = viewModel
            currentViewModel?.trackSkip()
            // Creates the SharedInstance singleton under a class lock the first time a skip
            // happens.
            if (SharedInstance.instance == null) {
                synchronized(SharedInstance::class.java) {
                    SharedInstance.instance = SharedInstance()
                }
            }
            val sharedInstance = SharedInstance.instance!!
            sharedInstance.javaClass
        } else {
            val currentViewModel = viewModel
            currentViewModel?.trackNext()
        }
    }

    /**
     * Ignored once an exit has begun. Otherwise it records the back tap and passes navigation to
     * the activity when it implements NavigationListener.
     */
    fun handleBackPress() {
        if (isExiting) {
            return
        }
        val currentViewModel = viewModel
        currentViewModel?.trackBack()
        if (activity is NavigationListener) {
            (activity as NavigationListener).onBackClick(StringDecoder.decode("", ""))
        }
    }

    val screenName: String
        get() = StringDecoder.decode("", "")

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Bound to this fragment as lifecycle owner, so it handles system back only while the
        // fragment is started and is removed on destroy.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPress()
                }
            })
    }
}
