/*
 * Guide step screen with a title, five option rows and a next button, backed by
 * WindowSelectionViewModel. onBindingReady attaches the toolbar, next-button and per-row click
 * handlers. onInvisible resets the views, slides them in once per instance and logs a show.
 * selectItem selects one option and hands off to hideContent, which sets isLeaving, fades the
 * views out, and then either logs a skip or stores and reports the chosen position. Back handling
 * also checks isLeaving.
 */
package app.guide

import android.content.Context
import android.os.SystemClock
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.actions.BottomButtonClickCallback
import app.actions.ToolbarIconClickCallback
import app.actions.ToolbarLabelClickCallback
import app.analytics3.AnalyticsLogger
import app.animation.AnimationPresets
import app.animation.AnimationPresets as AnimatorHelper
import app.databinding.StatsScreenBinding
import app.fasting.viewmodel3.BaseItemViewModel
import app.fasting.viewmodel3.WindowSelectionViewModel
import app.handlers.ActionClickListener
import app.handlers.ClickHandler
import app.handlers.CreateFoodClickListener
import app.handlers.InsightClickListener2
import app.handlers.NotificationsClickListener
import app.progress.ProgressBinder
import app.prefs.AppSettings
import app.shared.SharedInstance
import app.text.StringDecoder
import app.util2.setDebouncedClickListener as setSingleClickListener
import app.animation.AnimationPresets as ViewStateHelper
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class WorkScheduleFragment : BindingFragment<WindowSelectionViewModel, StatsScreenBinding>()
    , BackPressHandler {

    /**
     * Set by the first hideContent call and never cleared in this class; after that, later
     * hideContent calls and back presses do nothing.
     */
    var isLeaving = false
    /**
     * Starts true so the slide-in entrance runs only on the first onInvisible; it is cleared right
     * after the animations start.
     */
    var entranceAnimationPending = true

    override fun onInvisible() {
        val current = binding
        if (current != null) {
            val views = arrayOf<View>(
                current.titleText,
                current.statRow1.root,
                current.statRow2.root,
                current.statRow3.root,
                current.statRow4.root,
                current.statRow5.root,
                current.buttons.nextButton
            )

            // Each view gets resetAlpha and resetScale with 1.0 values. The index advances only
            // through the value resetScale returns, so that call controls how the loop moves
            // through the array.
            var i = 0
            while (i < views.size) {
                val view = views[i]
                ViewStateHelper.resetAlpha(view, "view", 1.0f, view, "view")
                i = AnimatorHelper.resetScale(view, 1.0f, 1.0f, i, 1)
            }
        }

        if (entranceAnimationPending) {
            val animated = this.binding
            if (animated != null) {
                AnimationPresets.slideIn(animated.titleText, 0.0f, 0L, false, 62)
                AnimationPresets.slideIn(animated.statRow1.root, 120.0f, 880L, false, 48)
                AnimationPresets.slideIn(animated.statRow2.root, 160.0f, 880L, false, 48)
                AnimationPresets.slideIn(animated.statRow3.root, 200.0f, 880L, false, 48)
                AnimationPresets.slideIn(animated.statRow4.root, 240.0f, 880L, false, 48)
                AnimationPresets.slideIn(animated.statRow5.root, 280.0f, 880L, false, 48)
                AnimationPresets.slideIn(animated.buttons.nextButton, 120.0f, 800L, false, 32)
            }
            entranceAnimationPending = false
        }

        // Unlike the entrance animation, trackShow fires on every onInvisible call.
        viewModel?.trackShow()
    }

    override fun onBindingReady() {
        val current = binding
        if (current != null) {
            // Toolbar with progress bar
            val toolbar = current.toolbar
            val progressView = toolbar.progressView
            if (progressView != null) {
                ProgressBinder.bindProgress("", "", requireContext(), progressView)
            }
            // The icon, label and next button use the aliased debounced click setter, while the
            // option rows below use plain setOnClickListener.
            toolbar.iconImage.setSingleClickListener(ToolbarIconClickCallback(this, 10))
            toolbar.labelText.setSingleClickListener(ToolbarLabelClickCallback(this, 6))
            SpanUtils.styleLabel("", "", toolbar.labelText, toolbar.labelText)

            // Next button
            current.buttons.nextButton.setSingleClickListener(BottomButtonClickCallback(this, 10))

            // Option clicks
            current.statRow1.root.setOnClickListener(ClickHandler(this, 3))
            current.statRow2.root.setOnClickListener(InsightClickListener2(this, 3))
            current.statRow3.root.setOnClickListener(NotificationsClickListener(this, 4))
            current.statRow4.root.setOnClickListener(CreateFoodClickListener(this, 5))
            current.statRow5.root.setOnClickListener(ActionClickListener(this, 3))
        }

        // Log Shown
        AnalyticsLogger.log("", "", "cateName", "$screenName --show")
    }

    /**
     * Selects the option at index and then leaves through hideContent(false). An index below 0 or
     * past the end of the list changes no selection, but the screen still leaves.
     */
    fun selectItem(index: Int) {
        val currentTime = SystemClock.elapsedRealtime()
        // Calls are dropped when less than 500 ms have passed since the last accepted click, as
        // recorded in the static BindingFragment.lastClickTime. For example, if a click is
        // accepted at 10000 ms, a call at 10300 ms is ignored and one at 10600 ms runs.
        if (currentTime - BindingFragment.lastClickTime > 500L) {
            BindingFragment.lastClickTime = currentTime

            val vm = viewModel
            if (vm != null && index >= 0) {
                val options = vm.optionsLiveData
                // A null list counts as size 0, so every index fails this check.
                if (index < (options.value?.size ?: 0)) {
                    // Exactly one option ends up selected, the one at index; all others are
                    // cleared.
                    options.value?.forEachIndexed { i, option ->
                        option.isSelected = i == index
                    }
                    // Reassigning the same list makes LiveData notify its observers, because
                    // changing items in place does not.
                    options.value = options.value

                    val updated = options.value
                    if (updated != null) {
                        val option = updated[index]
                        // selectedOption becomes index when that option is now selected, and -1
                        // otherwise.
                        vm.selectedOption = if (option != null && option.isSelected) index else -1
                    } else {
                        vm.selectedOption = -1
                    }
                }
            }

            hideContent(false)
        }
    }

    fun hideContent(skipped: Boolean) {
        if (isLeaving) return
        isLeaving = true

        val current = this.binding
        if (current != null) {
            AnimationPresets.fadeOut(current.titleText, 0L, null, 30)
            AnimationPresets.fadeOut(current.statRow1.root, 0L, null, 30)
            AnimationPresets.fadeOut(current.statRow2.root, 0L, null, 30)
            AnimationPresets.fadeOut(current.statRow3.root, 0L, null, 30)
            AnimationPresets.fadeOut(current.statRow4.root, 0L, null, 30)
            AnimationPresets.fadeOut(current.statRow5.root, 0L, null, 30)
            AnimationPresets.zoomOut(current.buttons.nextButton, AnimationEndListener8(this, 1))
        }

        // A skip only logs the skip event and stores no position.
        if (skipped) {
            viewModel?.trackSkip()
            if (SharedInstance.instance == null) {
                synchronized(SharedInstance::class.java) {
                    SharedInstance.instance = SharedInstance()
                }
            }
            // Makes sure the shared instance exists
            SharedInstance.instance!!
        } else {
            val vm = viewModel
            if (vm != null) {
                vm.trackNext()
                // This is -1 when no option is selected or the list is null, and -1 is still
                // stored.
                val selectedIndex = vm.optionsLiveData.value?.indexOfLast { it.isSelected } ?: -1
                AppSettings.getInstance(FastingApp.getAppContext()).workSchedulePosition = selectedIndex
                val eventName = StringDecoder.decode("", "")
                // The position is reported 1-based: index 2 gives schedule_3, and no selection
                // gives schedule_0.
                val position = 1 + selectedIndex
                BaseItemViewModel.trackEvent(eventName, "schedule_$position")
                AnalyticsLogger.log("", "", "cateName", "workSchedule selectedPosition = $selectedIndex")
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressedClose()
            }
        })
    }

    fun onBackPressedClose() {
        // A back press during the exit that follows a choice is ignored, so no back event or
        // navigation is sent.
        if (isLeaving) return
        viewModel?.trackBack()
        if (activity is NavigationListener) {
            (activity as NavigationListener).navigateBack(StringDecoder.decode("", ""))
        }
    }

    val screenName: String get() = StringDecoder.decode("", "")
    override fun getLayoutId(): Int = 2131558673
    val isCancelable: Boolean get() = true
    override fun getViewModelClass(): Class<WindowSelectionViewModel> = WindowSelectionViewModel::class.java
}
