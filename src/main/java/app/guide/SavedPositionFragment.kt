/*
 * Runs a two-choice guide screen. Tapping the left or right card marks option 0 or 1 as the
 * selected one in the view model's options list and then advances, and tapping the title also
 * advances. Advancing goes through onSelectionChanged, which fades and zooms the views out, saves
 * the chosen index in FastingPrefs and logs analytics events. onInvisible restores those views on
 * every show and plays the slide-in entrance only once. After the first advance, isAnimating turns
 * further advances and back presses into no-ops, and this class never clears it.
 */
package app.guide

import app.guide.SpanUtils as GuideLabelHelper
import app.fasting.prefs.FastingPrefs
import android.animation.ValueAnimator
import android.content.Context
import android.os.SystemClock
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.analytics3.AnalyticsLogger
import app.handlers.ActionFunction1
import app.ui.ViewEventFunction
import app.animation.AnimationPresets as AnimatorHelper
import app.databinding.FastingSummaryBinding4
import app.fasting.viewmodel3.BaseItemViewModel
import app.fasting.viewmodel3.TwoOptionViewModel
import app.text.LogTagHelper
import app.progress.ProgressBinder
import app.shared.SharedInstance
import app.text.StringDecoder
import app.util2.setDebouncedClickListener
import app.animation.AnimationPresets as ViewScaleReset
import app.animation.AnimationPresets as ViewAlphaReset
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class SavedPositionFragment :
    BindingFragment<TwoOptionViewModel, FastingSummaryBinding4>(), GuideScreen {

    /**
     * Starts true and is cleared by the first onInvisible, so the entrance animation runs once per
     * fragment instance.
     */
    var isFirstShow = true
    /**
     * Set by onSelectionChanged before the exit animations start. While it is true,
     * onSelectionChanged and onBackPressed return at once.
     */
    var isAnimating = false

    override fun getViewModelClass() = TwoOptionViewModel::class.java
    override fun getLayoutId() = R.layout.fasting_summary
    /**
     * Serves as the label of the show analytics event logged in onBindingReady.
     */
    fun getTitle() = StringDecoder.decode("", "")

    fun isDismissible() = true

    override fun onBindingReady() {
        AnalyticsLogger.logEvent("", "", "cateName", getTitle() + "  --show")


        binding?.apply {
            statsItem.apply {
                ProgressBinder.bindProgress("", "", this@SavedPositionFragment.context, progressView)
                iconImage.setDebouncedClickListener(ViewEventFunction(this@SavedPositionFragment, 3))
                labelText.setDebouncedClickListener(ActionFunction1(this@SavedPositionFragment, 4))
                GuideLabelHelper.prepareLabel("", "", labelText, labelText)
            }

            // Tapping the title advances without changing the selection, so the index saved is
            // whatever findSelectedIndex already reports.
            this@SavedPositionFragment.binding?.titleText?.setDebouncedClickListener(800L) {
                onSelectionChanged(isSkip = false)
            }

            // The right card selects index 1 and the left card selects index 0.
            rightCard.root.setOnClickListener { selectPosition(1) }
            leftCard.root.setOnClickListener { selectPosition(0) }
        }
    }

    override fun onInvisible() {
        binding?.apply {
            // Restore the views left faded out by a previous transition
            val views = arrayOf<View>(
                titleText, valueText,
                rightCard.root, leftCard.root
            )
            // Nothing here increments i. The index moves on only through the value resetScale
            // returns, and that is what ends the loop.
            var i = 0
            while (i < views.size) {
                val view = views[i]
                ViewAlphaReset.resetAlpha(view, "view", 1f, view, "view")
                i = ViewScaleReset.resetScale(view, 1f, 1f, i, 1)
            }
        }
        // The alpha and scale reset above runs on every call, but only the first call plays the
        // entrance.
        if (isFirstShow) {

            binding?.apply {
                AnimatorHelper.slideIn(valueText)

                AnimatorHelper.slideIn(rightCard.root, 120f, 880L, false)
                AnimatorHelper.slideIn(leftCard.root, 120f, 960L, false)

                AnimatorHelper.slideIn(titleText, 120f, 1020L, false)
            }
            isFirstShow = false
        }

        viewModel?.trackShow()
    }

    fun selectPosition(position: Int) {
        // Prevent rapid double-selection
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // lastClickTime is static on BindingFragment, so clicks on other screens count too. A
        // click at 10000 ms followed by one at 10300 ms is dropped, because 300 is not over 500,
        // while a click at 10600 ms passes.
        if (elapsedRealtime - BindingFragment.lastClickTime > 500L) {
            BindingFragment.lastClickTime = elapsedRealtime

            viewModel?.let { vm ->
                if (position >= 0 && position <= (vm.options.value?.size ?: 0)) {
                    vm.options.value?.forEachIndexed { index, item ->
                        item.isSelected = index == position
                    }

                    // Assigns the list back after its items were changed in place, so anything
                    // watching options sees the new isSelected flags.
                    vm.options.value = vm.options.value
                }
            }

            // Advances even when the position check above fails and the selection is left as it
            // was.
            onSelectionChanged(isSkip = false)
        }
    }

    fun onSelectionChanged(isSkip: Boolean) {
        // Stops a second advance from starting while the exit animations run.
        if (isAnimating) return

        isAnimating = true

        binding?.apply {
            AnimatorHelper.fadeOut(valueText)

            AnimatorHelper.fadeOut(rightCard.root)
            AnimatorHelper.fadeOut(leftCard.root)

            // Only the title's zoom has an end callback, and it hands off to AnimatorEndDispatcher
            // with code 0. The other views only fade.
            AnimatorHelper.zoomOut(this@SavedPositionFragment.binding?.titleText!!) {
                AnimatorEndDispatcher(this@SavedPositionFragment, 0).onAnimationEnd(ValueAnimator())
            }
        }

        if (!isSkip) {
            viewModel?.let { vm ->
                val selectedIndex = vm.findSelectedIndex()
                LogTagHelper.logValue(selectedIndex, "save Position to sp = ", "msg", "LogPrinter", "tag")
                // Only non-skip advances write this preference, so a skip leaves the stored
                // position as it was.
                FastingPrefs.getInstance(FastingApp.getInstance()).guideAnythingChangePosition = selectedIndex
                AnalyticsLogger.logEvent("", "", "cateName", "Anything Changed savedPosition is:$selectedIndex")
            }
        }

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

                val selectedIndex = vm.findSelectedIndex()

                // A negative index logs no change event. Index 0 and every other index get two
                // different event suffixes.
                if (selectedIndex >= 0) {
                    val value = when (selectedIndex) {
                        0 -> StringDecoder.decode("", "MiiNINCX")
                        else -> StringDecoder.decode("", "")
                    }
                    BaseItemViewModel.trackEvent(StringDecoder.decode("", ""), "changed_" + value)

                }
            }
        }
    }

    /**
     * Back is ignored once an advance has begun, so the screen cannot be left in the middle of its
     * exit animation.
     */
    fun onBackPressed() {
        if (isAnimating) return

        viewModel?.trackBack()
        (activity as? NavigationListener)?.navigateBack(StringDecoder.decode("", ""))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With the fragment as lifecycle owner, the callback is enabled only while the fragment is
        // at least started and is removed when the fragment is destroyed.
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
