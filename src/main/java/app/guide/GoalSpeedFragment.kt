/*
 * Runs a goal-speed onboarding screen built around a seek bar. Each onInvisible call resets the
 * animated views and reports a show event; only the first call also plays the entrance animations.
 * onBindingReady runs the trial and promotion checks against the host activity, wires the back,
 * skip and next buttons with an 800 ms debounce, and hands seek bar changes to
 * ProgressSeekBarListener. saveSpeedAndExit stores the view model's stage on both skip and next,
 * sets isClosing, plays the exit animations and logs a skip or the chosen speed, while handleBack
 * does nothing once closing.
 */
package app.guide

import app.analytics3.AnalyticsLogger
import android.content.Context
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.animation.zoomOut as applyContainerFade
import app.animation.fadeOut as ignitePfxEntrance
import app.animation.slideIn as loopSpeedLeading
import app.animation.fadeIn as loopWithReturn
import app.animation.AnimationPresets as AnimatorHelper
import app.databinding.SliderSettingsBinding
import app.animation.AnimationPresets as FadeHelper
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import app.model.ScreenNames as AppScreen
import app.prefs.AppSettings
import app.progress.ProgressBinder as OnboardingProgress
import promotion.PromotionDialogHelper
import app.text.StringDecoder
import trial.TrialExpirationManager
import app.util2.setDebouncedClickListener
import app.util2.updateVisibilityForFlags
import app.fasting.viewmodel3.ProgressStageViewModel

class GoalSpeedFragment : BindingFragment<ProgressStageViewModel, SliderSettingsBinding>(), BackPressHandler {
    /**
     * Set by saveSpeedAndExit after the stage is saved; once it is true, saveSpeedAndExit and
     * handleBack return at once, so the stage is saved and the exit plays at most once.
     */
    @JvmField
    var isClosing = false

    /**
     * Cleared after the first entrance animation, so later onInvisible calls only reset the views.
     */
    @JvmField
    var forcePopulateOnce = true

    fun getScreenName(): String = StringDecoder.decode("", "")

    override fun getLayoutId(): Int = 2131558674

    fun usesNavigationBar() = true

    override fun getViewModelClass() = ProgressStageViewModel::class.java

    override fun onInvisible() {
        binding?.let { b ->
            val progressBar = b.speedSeekBar
            // Restore every animated view to its resting state
            val views = arrayOf<View>(
                b.titleText, b.speedValueText, progressBar, b.speedDescriptionText,
                b.startLabel, b.endLabel, b.infoCard, b.nextButton
            )
            var i = 0
            // The bound 8 matches the size of views; the four mark views are not reset here,
            // though they are animated in and out below.
            while (i < 8) {
                val view = views[i]
                FadeHelper.applyAlpha(view, "view", 1f, view, "view")
                i = AnimatorHelper.applyScaleAndAdvance(view, 1f, 1f, i, 1)
            }
        }

        if (forcePopulateOnce) {
            binding?.let { bnd ->
                bnd.titleText.loopSpeedLeading()

                bnd.speedValueText.loopWithReturn().start()
                bnd.speedDescriptionText.loopWithReturn().start()
                bnd.speedSeekBar.loopWithReturn().start()
                bnd.secondMark.loopWithReturn().start()

                bnd.fourthMark.loopWithReturn().start()
                bnd.thirdMark.loopWithReturn().start()
                bnd.firstMark.loopWithReturn().start()

                bnd.startLabel.loopWithReturn().start()
                bnd.endLabel.loopWithReturn().start()
                bnd.infoCard.loopWithReturn().start()

                // The next button uses the slide-in helper, while the other views use fade-in
                // animators that are started explicitly.
                bnd.nextButton.loopSpeedLeading(120f, 1020L, false)
            }
            forcePopulateOnce = false
        }

        viewModel?.trackShow()
    }

    override fun onBindingReady() {
        val ctx = requireActivity()
        // Runs with the host activity each time the binding becomes ready.
        TrialExpirationManager.checkPermissions(ctx)
        PromotionDialogHelper.observeActiveTrialExpiration(ctx)
        binding?.header?.progressView?.let { card ->
            OnboardingProgress.bind("", "", context, card)
        }
        binding?.header?.backButton?.setDebouncedClickListener(800L) {
            handleBack()
        }
        binding?.header?.skipButton?.setDebouncedClickListener(800L) {
            saveSpeedAndExit(true)
        }
        // Called after the click listener is set, so the skip button's visibility depends on
        // updateVisibilityForFlags whatever its listener is.
        binding?.header?.skipButton?.updateVisibilityForFlags()

        binding?.nextButton?.setDebouncedClickListener(800L) {
            saveSpeedAndExit(false)
        }

        // Seek bar changes go to a listener that holds this fragment, so it can act on the view
        // model.
        binding?.speedSeekBar?.setOnSeekBarChangeListener(ProgressSeekBarListener(this))
        AnalyticsLogger.logCategory("", "", "cateName", getScreenName() + " --show")
    }

    fun saveSpeedAndExit(skip: Boolean) {
        if (isClosing) return

        viewModel?.let { m0 ->
            AppSettings.getInstance(FastingApp.instance).saveGoalSpeed(m0.stage)
            AnalyticsLogger.logCategory("", "", "cateName", "saveGoalSpeed  speed= " + m0.stage.speed)
        }
        isClosing = true

        binding?.let { d ->
            d.titleText.ignitePfxEntrance()
            d.speedValueText.ignitePfxEntrance()
            d.speedDescriptionText.ignitePfxEntrance()
            d.speedSeekBar.ignitePfxEntrance()

            d.startLabel.ignitePfxEntrance()
            d.endLabel.ignitePfxEntrance()
            d.infoCard.ignitePfxEntrance()

            d.secondMark.ignitePfxEntrance()
            d.fourthMark.ignitePfxEntrance()
            d.thirdMark.ignitePfxEntrance()

            d.firstMark.ignitePfxEntrance()
            // Only the next button's exit animation carries an end listener,
            // AnimationEndListener12 with this fragment and 1.
            d.nextButton.applyContainerFade(AnimationEndListener12(this, 1))
        }

        if (skip) {
            viewModel?.trackSkip()
        } else {
            // Uses the absolute value of stage.level, or 1 when there is no stage; a level of -3
            // logs "speed_3".
            val speedVal = viewModel?.stage?.let { Math.abs(it.level) } ?: 1
            FastingApp.instance.applicationContext
            AnalyticsLogger.logEvent(StringDecoder.decode("", ""), "speed_$speedVal")
            viewModel?.let { m0 ->
                m0.trackNext()
                val speedVal = m0.stage?.let { Math.abs(it.level) } ?: 1
                // Uses the same absolute level as above: a level of 2 gives the choose_speed key
                // followed by "_2".
                m0.trackChoice(AppScreen.choose_speed.key + "_" + speedVal)
            }
        }
    }

    fun handleBack() {
        // Once the exit has started, back presses are neither tracked nor forwarded to the
        // activity.
        if (isClosing) return

        viewModel?.trackBack()
        if (activity is NavigationListener) {
            (activity as NavigationListener).onBackClick(StringDecoder.decode("", ""))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Bound to this fragment's lifecycle, so system back reaches handleBack only while the
        // fragment is started, and the callback is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBack()
            }
        })
    }
}
