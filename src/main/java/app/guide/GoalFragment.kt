/*
 * Guide step screen backed by FastingHintsViewModel and GoalWavingBinding. onBindingReady sets up
 * the host activity helpers, wires the icon and next-button clicks and fills the caption from the
 * view model's protocol. onInvisible logs a show while the guide is unfinished and replays the
 * reset-then-animate entrance. Back presses, registered in onAttach, log a back event and ask a
 * NavigationListener host to go back.
 */
package app.guide

import app.fasting.prefs.FastingPrefs
import android.content.Context
import androidx.activity.OnBackPressedCallback
import app.analytics3.AnalyticsLogger
import app.animation.AnimationPresets
import app.callbacks.ViewActionHandler2
import app.databinding.GoalWavingBinding
import app.model.GoalType
import app.fasting.viewmodel3.FastingHintsViewModel
import app.screen.ScreenHelper
import app.text.StringDecoder
import app.ui.listeners2.ExploreActionHandler
import app.util2.setDebouncedClickListener
import app.util2.setDebouncedClickListener as setSingleClickListener
import app.window.ActivityHelperP
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel

class GoalFragment : BindingFragment<FastingHintsViewModel, GoalWavingBinding>(), BackPressHandler {

    var animationPending = false
    /**
     * This is always true, so onInvisible always takes the animated branch.
     */
    val wavingEnabled = true

    /**
     * Cancels the waving view's scrollJob when both the binding and the job exist.
     */
    override fun onVisible() {
        binding?.wavingView?.scrollJob?.cancel(null)
    }

    override fun onInvisible() {
        val vm = viewModel
        if (vm != null) {
            // trackShow is logged only while FastingPrefs reports the guide as not completed.
            if (!FastingPrefs.getInstance(FastingApp.getInstance()).isGuideCompleted()) {
                vm.trackShow()
            }
        }

        if (wavingEnabled) {
            val views = this.binding
            if (views != null) {
                val nextButton = views.planBlock.nextButton
                val captionText = views.captionText
                val wavingView = views.wavingView
                // resetViews runs before the animations on every call, so each onInvisible replays
                // the whole entrance.
                AnimationPresets.resetViews(captionText, wavingView, nextButton)
                val current = this.binding
                if (current != null) {
                    AnimationPresets.slideIn(current.captionText, 0.0f, 0L, false, 62)
                    AnimationPresets.animateValues(
                        current.wavingView, 0.8f, 1.0f, 0.8f, 1.0f, 400L, null, null, 448
                    )
                    current.wavingView.bindLifecycleOwner(this)
                    AnimationPresets.slideIn(current.planBlock.nextButton, 120.0f, 1020L, false, 32)
                }
                wavingView.bindLifecycleOwner(this)
            }
        } else {
            binding?.wavingView?.bindLifecycleOwner(this)
        }
    }

    override fun onBindingReady() {
        val hostActivity = requireActivity()
        ActivityHelperP.setup(hostActivity)
        ScreenHelper.setup(hostActivity)
        // Icon clicks go through setDebouncedClickListener with an 800 argument; the next button
        // uses the same function through its alias, without one.
        binding?.iconView?.setDebouncedClickListener(800L, ExploreActionHandler(this, 1))
        binding?.let {
            it.planBlock.nextButton.setSingleClickListener(ViewActionHandler2(this, 2))
        }

        val captionText = binding?.captionText
        if (captionText != null) {
            val vm = viewModel
            // The caption depends on the GoalType ordinal of vm.protocol: ordinal 2 and ordinal 5
            // each get their own string resource, and every other ordinal shares a third. The text
            // then passes through SpanUtils.highlightText. With no view model the caption is
            // empty.
            captionText.text = if (vm != null) {
                val ordinal = (vm.protocol.value as GoalType).ordinal
                val text = BaseViewModel.getString2(
                    if (ordinal != 2) (if (ordinal != 5) 2131887172 else 2131887167) else 2131887171
                )
                SpanUtils.highlightText(2131100780, 2131296258, text)
            } else {
                ""
            }
        }

        AnalyticsLogger.log("", "", "cateName", "$screenTag --show")
    }

    fun onBackPressedClose() {
        viewModel?.trackBack()
        if (activity is NavigationListener) {
            (activity as NavigationListener).navigateBack(StringDecoder.decode("", ""))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is registered with this fragment as owner and created enabled, so it takes
        // every back press while the fragment is started and goes away with the fragment's
        // lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressedClose()
            }
        })
    }

    companion object {
        /**
         * Decoded once when the companion is initialised, then shared by every instance through
         * screenName and the show log.
         */
        val screenTag = StringDecoder.decode("", "")
    }

    val screenName: String get() = screenTag
    override fun getLayoutId(): Int = 2131558629
    val isCancelable: Boolean get() = true
    override fun getViewModelClass(): Class<FastingHintsViewModel> = FastingHintsViewModel::class.java
}
