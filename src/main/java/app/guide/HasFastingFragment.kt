/*
 * Onboarding screen that asks whether the user has fasted before, with five tappable rows.
 * onBindingReady wires the toolbar back icon, the skip labels, the title and the rows; onInvisible
 * resets the views and plays a staggered slide-in only on the first call. Tapping a row marks that
 * item as selected in the view model's items, and then fadeOutAndClose saves the choice to
 * AppSettings, logs analytics and fades every view out, passing an ExitTransitionCallback with
 * mode 1 to the final zoom-out. While isTransitioning is true, both fadeOutAndClose and handleBack
 * do nothing.
 */
package app.guide

import app.guide.SpanUtils as TextHelper
import android.content.Context
import android.os.SystemClock
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.analytics3.AnalyticsLogger
import app.animation.AnimationPresets
import app.animation.util.ResultCallback
import app.animation.AnimationPresets as AnimatorHelper
import app.databinding.HeaderContentBinding
import app.fasting.viewmodel3.BaseItemViewModel
import app.fasting.viewmodel3.GuideStepViewModel
import app.fasting.viewmodel3.ScheduleChoiceViewModel
import app.prefs.AppSettings
import app.model.ScreenNames
import app.shared.SharedInstance
import app.text.StringDecoder
import app.ui.KeyboardHider
import app.util2.setDebouncedClickListener
import app.util2.setDebouncedClickListener as setIntervalClickListener
import app.window.ActivityWindowHelper
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class HasFastingFragment : BindingFragment<ScheduleChoiceViewModel, HeaderContentBinding>(), BackPressHandler {

    /**
     * This is decoded again on each read and used as the prefix of the show log entry.
     */
    val trackingName: String
        get() = StringDecoder.decode("", "")

    /**
     * This is set when an exit starts, and it blocks repeated exits and back navigation while it
     * stays true.
     */
    var isTransitioning = false
    /**
     * This limits the slide-in in onInvisible to its first call.
     */
    var firstShow = true

    override fun getLayoutId(): Int = R.layout.fragment_has_fasting_before

    val shouldAnimateIn: Boolean
        get() = true

    override fun getViewModelClass(): Class<ScheduleChoiceViewModel> = ScheduleChoiceViewModel::class.java

    override fun onBindingReady() {
        KeyboardHider.hide(requireActivity())

        ActivityWindowHelper.setup(requireActivity())

        binding?.apply {
            includedToolbar?.apply {
                iconImage.setDebouncedClickListener {
                    handleBack()
                }

                // The toolbar progress bar is filled from the guide step view model, keyed by this
                // screen's step name.
                val progress = GuideStepViewModel.getProgress(requireContext(), StringDecoder.decode("", ""))
                progressView.setProgress(progress)

                // Both this label and subtitleText call fadeOutAndClose(true), which skips the
                // question without saving an answer.
                labelText.setDebouncedClickListener {
                    fadeOutAndClose(true)
                }
                TextHelper.applyText("", "", labelText, labelText)
            }

            // Positions follow item order, not row names: fourthRow selects item 1 and secondRow
            // selects item 4.
            firstRow.root.setOnClickListener { selectPosition(0) }
            fourthRow.root.setOnClickListener { selectPosition(1) }
            fifthRow.root.setOnClickListener { selectPosition(2) }
            thirdRow.root.setOnClickListener { selectPosition(3) }
            secondRow.root.setOnClickListener { selectPosition(4) }

            subtitleText.setDebouncedClickListener { fadeOutAndClose(true) }
        }

        // A title tap leaves as a normal answer and saves whatever is currently selected; repeat
        // taps are held off for 800 ms.
        binding?.titleText?.setIntervalClickListener(800L) {
            fadeOutAndClose(false)
        }
        AnalyticsLogger.log("", "", "cateName", "$trackingName --show")
    }

    override fun onInvisible() {
        binding?.apply {
            // Reset every view to its resting state before the entry animation
            val views = arrayOf<View>(titleText, firstRow.root, fourthRow.root, fifthRow.root,
                thirdRow.root, secondRow.root, subtitleText)
            var index = 0
            // The counter is advanced only by the value that AnimatorHelper.resetScale returns, so
            // the loop ends only when that call moves the index past 6.
            while (index < 7) {
                val view = views[index]
                ResultCallback.fadeView(view, "view", 1f, view, "view")
                index = AnimatorHelper.resetScale(view, 1f, 1f, index, 1)
            }

            if (firstShow) {
                firstShow = false
                binding?.let { b ->
                    AnimationPresets.slideIn(b.titleText)
                    // The numeric arguments grow row by row, from 120f to 280f and from 880 to
                    // 1020, so the rows enter one after another.
                    AnimationPresets.slideIn(b.firstRow.root, 120f, 880L, false)
                    AnimationPresets.slideIn(b.fourthRow.root, 160f, 960L, false)
                    AnimationPresets.slideIn(b.fifthRow.root, 200f, 1020L, false)
                    AnimationPresets.slideIn(b.thirdRow.root, 240f, 1020L, false)
                    AnimationPresets.slideIn(b.secondRow.root, 280f, 1020L, false)
                    AnimationPresets.slideIn(b.subtitleText, 120f, 1020L, false)
                }
            }

            viewModel?.trackShow()
        }
    }

    /**
     * Taps within 500 ms of the last accepted one are dropped; for example, taps at 1000 ms and
     * 1400 ms leave the second ignored.
     */
    fun selectPosition(position: Int) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime <= 500) return
        lastClickTime = now

        viewModel?.run {
            if (position >= 0 && position <= (items.value?.size ?: 0)) {
                // Only the item at position becomes selected and all the others are cleared, so at
                // most one item stays selected.
                items.value?.forEachIndexed { idx, item ->
                    item.isSelected = idx == position
                }
                // Assigning the same list again re-emits it, so observers redraw the selection.
                items.value = items.value
            }
        }
        fadeOutAndClose(false)
    }

    fun fadeOutAndClose(isSkip: Boolean) {
        if (!isTransitioning) {
            if (!isSkip) {
                viewModel?.let { state ->
                    AppSettings.getInstance(FastingApp.instance).hasFastingBeforeIndex = state.findSelectedIndex()
                    val selectedPosition = state.findSelectedIndex()
                    AnalyticsLogger.log("", "", "cateName", "HasFastingBefore_A selectedPosition = $selectedPosition")
                }
            }

            // This is set before the animations, so a second tap during the fade is ignored.
            isTransitioning = true
            binding?.apply {
                AnimationPresets.fadeOut(titleText)
                AnimationPresets.fadeOut(firstRow.root)
                AnimationPresets.fadeOut(fourthRow.root)
                AnimationPresets.fadeOut(fifthRow.root)
                AnimationPresets.fadeOut(thirdRow.root)
                AnimationPresets.fadeOut(secondRow.root)
                // Only the subtitle's zoom-out carries the exit callback, so whatever follows the
                // exit depends on that animation finishing.
                AnimationPresets.zoomOut(subtitleText, ExitTransitionCallback(this@HasFastingFragment, 1))
            }

            if (isSkip) {
                viewModel?.trackSkip()
                // Makes sure the shared instance is created
                SharedInstance.getInstance()
            } else {
                viewModel?.let { state ->
                    state.trackNext()
                    // The event suffix is one-based: selected index 2 logs the HAS_FASTING_BEFORE
                    // value followed by _3, and no selection logs nothing.
                    if (state.findSelectedIndex() >= 0) {
                        BaseItemViewModel.trackEvent(
                            StringDecoder.decode("", ""),
                            "${ScreenNames.HAS_FASTING_BEFORE.value}_${state.findSelectedIndex() + 1}"
                        )
                    }
                }
            }
        }
    }

    fun handleBack() {
        // A host activity that is not a NavigationListener leaves the screen as it is after the
        // back tracking.
        if (!isTransitioning) {
            viewModel?.trackBack()
            (activity as? NavigationListener)?.goBack(StringDecoder.decode("", ""))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is tied to this fragment's lifecycle and routes the system back button
        // through handleBack, so it obeys the same isTransitioning guard.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBack()
                }
            }
        )
    }
}
