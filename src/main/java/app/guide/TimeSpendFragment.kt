/*
 * Runs a four-choice guide screen whose tiles map to positions 0 to 3 of the view model's options
 * list. A tile tap, after the shared 500 ms debounce, marks that option as the only selected one,
 * copies the position into vm.selectedIndex and advances through onSelectionChanged. Advancing
 * fades the title and the tiles and zooms the footer out. A non-skip advance also stores the last
 * selected position in AppSettings and logs it. onInvisible restores the faded views on each show
 * and plays the entrance once. After the first advance, isAnimating turns further advances and
 * back presses into no-ops within this class.
 */
package app.guide

import app.guide.SpanUtils as GuideLabelHelper
import android.animation.ValueAnimator
import android.content.Context
import android.os.SystemClock
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.analytics3.AnalyticsLogger
import app.handlers.ActionDispatcher
import app.handlers.ActionHandler
import app.picker.ActionLambda
import app.animation.AnimationPresets as AnimatorHelper
import app.databinding.StatsBinding
import app.fasting.viewmodel3.BaseItemViewModel
import app.fasting.viewmodel3.FeatureListViewModel
import app.prefs.AppSettings
import app.progress.ProgressBinder
import app.shared.SharedInstance
import app.text.StringDecoder
import app.util2.setDebouncedClickListener
import app.animation.AnimationPresets as ViewScaleReset
import app.animation.AnimationPresets as ViewAlphaReset
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class TimeSpendFragment :
    BindingFragment<FeatureListViewModel, StatsBinding>(), GuideScreen {

    /**
     * Cleared by the first onInvisible, so the staggered entrance plays only once per fragment
     * instance.
     */
    var isFirstShow = true
    /**
     * Set when an advance starts and never cleared in this class. While it is true,
     * onSelectionChanged and onBackPressed do nothing.
     */
    var isAnimating = false

    override fun getViewModelClass() = FeatureListViewModel::class.java
    override fun getLayoutId() = R.layout.stats
    /**
     * Serves as the label of the show event logged at the end of onBindingReady.
     */
    fun getTitle() = StringDecoder.decode("", "")

    fun isDismissible() = true

    override fun onBindingReady() {
        binding?.apply {

            statsItem.apply {
                // progressView is nullable in this binding, so the progress bar is bound only when
                // the view exists.
                progressView?.let { ProgressBinder.bindProgress("", "", this@TimeSpendFragment.context, it) }

                iconImage.setDebouncedClickListener(ActionDispatcher(this@TimeSpendFragment, 11))
                labelText.setDebouncedClickListener(ActionHandler(this@TimeSpendFragment, 9))
                GuideLabelHelper.prepareLabel("", "", labelText, labelText)
            }

            footerText.setDebouncedClickListener(ActionLambda(this@TimeSpendFragment, 3))

            // The tiles are numbered from 1 but select the zero-based positions 0 to 3.
            tile1.root.setOnClickListener { selectPosition(0) }
            tile2.root.setOnClickListener { selectPosition(1) }
            tile3.root.setOnClickListener { selectPosition(2) }
            tile4.root.setOnClickListener { selectPosition(3) }

        }
        // The show event is logged only after all click listeners are attached.
        AnalyticsLogger.logEvent("", "", "cateName", getTitle() + " --show")
    }

    override fun onInvisible() {
        binding?.apply {
            // Restore the views left faded out by a previous transition
            val views = arrayOf<View>(
                titleText,
                tile1.root,
                tile2.root,
                tile3.root,
                tile4.root,
                footerText
            )
            // Nothing here increments i. The index advances only through the value resetScale
            // returns.
            var i = 0
            while (i < views.size) {
                val view = views[i]
                ViewAlphaReset.resetAlpha(view, "view", 1f, view, "view")
                i = ViewScaleReset.resetScale(view, 1f, 1f, i, 1)
            }
        }
        // The alpha and scale are restored on every call, but the entrance plays only the first
        // time.
        if (isFirstShow) {

            binding?.apply {
                AnimatorHelper.slideIn(titleText)
                AnimatorHelper.slideIn(tile1.root, 120f, 880L, false)
                AnimatorHelper.slideIn(tile2.root, 160f, 880L, false)
                AnimatorHelper.slideIn(tile3.root, 200f, 880L, false)
                AnimatorHelper.slideIn(tile4.root, 240f, 880L, false)
                AnimatorHelper.slideIn(footerText, 120f, 800L, false)
            }

            isFirstShow = false
        }

        viewModel?.trackShow()
    }

    fun selectPosition(position: Int) {
        // Ignore clicks that come within 500 ms of the previous one
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // lastClickTime is shared through BindingFragment and is updated only when a click is
        // accepted. After a click at 10000 ms, a click at 10400 ms is dropped and one at 10600 ms
        // passes.
        if (elapsedRealtime - BindingFragment.lastClickTime > 500L) {
            BindingFragment.lastClickTime = elapsedRealtime

            viewModel?.let { vm ->
                if (position >= 0 && position < (vm.options.value?.size ?: 0)) {
                    vm.options.value?.forEachIndexed { index, item ->
                        item.isSelected = index == position
                    }
                    // Assigns the list back after its items were changed in place, so observers of
                    // options pick up the new flags.
                    vm.options.value = vm.options.value

                    // selectedIndex follows the flag just written. With four options and position
                    // 2, the flags become false, false, true, false and selectedIndex becomes 2.
                    // It falls back to -1 if that item is not selected or the list is null.
                    val list = vm.options.value
                    if (list != null) {
                        if (list[position]?.isSelected == true) {
                            vm.selectedIndex = position
                        } else {
                            vm.selectedIndex = -1
                        }
                    } else {
                        vm.selectedIndex = -1
                    }
                }
            }

            // Advances even when the position was out of range and nothing was changed.
            onSelectionChanged(isSkip = false)
        }
    }

    fun onSelectionChanged(isSkip: Boolean) {
        // Stops a second advance from starting while the exit animations run.
        if (isAnimating) return

        isAnimating = true

        binding?.apply {
            AnimatorHelper.fadeOut(titleText)
            AnimatorHelper.fadeOut(tile1.root)
            AnimatorHelper.fadeOut(tile2.root)
            AnimatorHelper.fadeOut(tile3.root)
            AnimatorHelper.fadeOut(tile4.root)
            // Only the footer's zoom has an end callback, and it hands off to
            // AnimationEndListener10 with code 1.
            AnimatorHelper.zoomOut(footerText) {
                AnimationEndListener10(this@TimeSpendFragment, 1).onAnimationEnd(ValueAnimator())
            }
        }

        // A skip records only the skip event, so the stored position and the timespend event are
        // left untouched.
        if (isSkip) {
            viewModel?.trackSkip()
            // Make sure the shared instance exists
            if (SharedInstance.instance == null) {
                synchronized(SharedInstance::class.java) {
                    SharedInstance.instance = SharedInstance()
                }
            }
            SharedInstance.instance!!
        } else {
            viewModel?.let { vm ->
                vm.trackNext()
                // indexOfLast gives -1 when no option is selected or options is null.
                val selectedPosition = vm.options.value?.indexOfLast { it.isSelected } ?: -1
                AppSettings.getInstance(FastingApp.appContext()).timeSpendSelectedPosition = selectedPosition
                // The event suffix is one-based. Position 2 yields timespend_3, and no selection
                // yields timespend_0.
                BaseItemViewModel.trackEvent(StringDecoder.decode("", ""), "timespend_" + (1 + selectedPosition))

                AnalyticsLogger.logEvent("", "", "cateName", "TimeSpend selectedPosition = $selectedPosition")
            }
        }
    }

    /**
     * Back navigation is blocked once an advance has begun, so the exit animation cannot be cut
     * short.
     */
    fun onBackPressed() {
        if (isAnimating) return

        viewModel?.trackBack()
        (activity as? NavigationListener)?.navigateBack(StringDecoder.decode("", ""))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With the fragment as lifecycle owner, the callback is active only while the fragment is
        // at least started and is dropped when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            }
        )
    }
}
