/*
 * Shows a question screen with seven option rows taken from the FastingTypeViewModel's options
 * list. Tapping a row marks it as the only selected item and calls finishSelection. Tapping the
 * header or toolbar action skips without choosing. finishSelection plays the exit animations once,
 * guarded by the animating flag. It then saves the chosen index to AppSettings and logs events.
 * onInvisible resets every view's transform and plays the staggered entry animation only the first
 * time. Back presses call handleBackPress, which does nothing once the exit has started.
 */
package app.guide

import android.content.Context
import android.os.SystemClock
import androidx.activity.OnBackPressedCallback
import app.animation.AnimationPresets
import app.databinding.TrackerBinding
import app.fasting.viewmodel3.BaseItemViewModel
import app.fasting.viewmodel3.FastingTypeViewModel
import app.progress.ProgressBinder as ProgressManager
import app.util2.LocaleUtils
import app.util2.setDebouncedClickListener as onClick
import app.prefs.AppSettings
import app.shared.SharedInstance
import app.text.StringDecoder
import app.model.ScreenNames
import app.analytics3.AnalyticsLogger
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class ProgressFragment : BindingFragment<FastingTypeViewModel, TrackerBinding>(),
    BackPressHandler {

    var firstLoad = true
    var animating = false

    override fun getLayoutId() = 2131558668

    override fun getViewModelClass() = FastingTypeViewModel::class.java

    fun shouldShowToolbar() = true

    override fun onBindingReady() {
        binding?.let { b ->
            b.includeHeader.progressView?.let { pv ->
                ProgressManager.bind("", "", context, pv)
            }
            // Header icon, header label and toolbar action all take the skip path, so no index is
            // saved for them.
            b.includeHeader.iconImage.onClick { finishSelection(true) }
            b.includeHeader.labelText.onClick { finishSelection(true) }
            SpanUtils.bindLabel("", "", b.includeHeader.labelText, b.includeHeader.labelText)
            b.includeToolbar.actionText.onClick { finishSelection(true) }
            b.rowOne.root.setOnClickListener { selectPosition(0) }
            b.rowTwo.root.setOnClickListener { selectPosition(1) }
            b.rowThree.root.setOnClickListener { selectPosition(2) }
            b.rowFour.root.setOnClickListener { selectPosition(3) }
            b.rowFive.root.setOnClickListener { selectPosition(4) }
            b.rowSix.root.setOnClickListener { selectPosition(5) }
            b.rowSeven.root.setOnClickListener { selectPosition(6) }
            // 0 and 8 are View.VISIBLE and View.GONE, so the fourth row shows only when
            // LocaleUtils.isEnabled is true.
            b.rowFour.root
                .setVisibility(if (LocaleUtils.isEnabled(FastingApp.instance.applicationContext)) 0 else 8)
        }
        // Logs a show event tagged with the category name.
        AnalyticsLogger.log("", "", "cateName", "${getCategoryName()} --show")
    }

    fun selectPosition(position: Int) {
        // ignore taps that follow the previous one within 500 ms
        val now = SystemClock.elapsedRealtime()
        // lastClickTime lives on BindingFragment rather than on this instance, so a tap on another
        // fragment also counts. For example, after a tap at 1000 ms, a tap at 1400 returns here
        // and one at 1501 goes through.
        if (now - BindingFragment.lastClickTime <= 500L) return
        BindingFragment.lastClickTime = now

        val vm = viewModel
        // A null view model, a negative position or a position past the list's end changes
        // nothing, yet finishSelection still runs and records -1.
        if (vm != null && position >= 0) {
            if (position < (vm.options.value?.size ?: 0)) {
                vm.options.value?.forEachIndexed { idx, item ->
                    item.isSelected = (idx == position)
                }
                // The items were changed in place, so the same list is written back to options so
                // its holder sees an update.
                vm.options.value = vm.options.value
                // Right after the loop this normally equals position, and it is -1 only if the
                // item lookup yields null.
                vm.selectedIndex = if (vm.options.value?.get(position)?.isSelected == true) position else -1
            }
        }

        // A tap always ends the screen, even if the position was ignored above.
        finishSelection(debugWaterFlag = false)
    }

    fun finishSelection(debugWaterFlag: Boolean) {
        // The flag makes the exit run once and also blocks back presses, and nothing in this class
        // resets it.
        if (animating) return
        animating = true

        binding?.let { b ->
            AnimationPresets.slideOut(b.titleText)
            AnimationPresets.slideOut(b.rowOne.root)
            AnimationPresets.slideOut(b.rowTwo.root)
            AnimationPresets.slideOut(b.rowThree.root)
            AnimationPresets.slideOut(b.rowFour.root)
            AnimationPresets.slideOut(b.rowFive.root)
            AnimationPresets.slideOut(b.rowSix.root)
            AnimationPresets.slideOut(b.rowSeven.root)
            // Only the toolbar action gets a listener, which receives this fragment.
            AnimationPresets.animateOut(b.includeToolbar.actionText, FragmentAnimatorListener(this))
        }

        if (debugWaterFlag) {
            viewModel?.trackSkip()
            // create the shared instance on first use
            if (SharedInstance.instance == null) {
                synchronized(SharedInstance::class.java) {
                    SharedInstance.instance = SharedInstance()
                }
            }
            SharedInstance.instance!!
        } else {
            val vm = viewModel
            if (vm != null) {
                vm.trackNext()
                val selected = vm.options.value
                var selectedPosition = -1
                if (selected != null) {
                    // Scanning from the end means the highest selected index wins if several are
                    // flagged, and -1 remains if none are.
                    for (i in selected.indices.reversed()) {
                        if (selected[i].isSelected) {
                            selectedPosition = i
                            break
                        }
                    }
                }
                // With no selection the stored index is -1.
                AppSettings.getInstance(FastingApp.instance).trackerProgressIndex = selectedPosition
                // The suffix is 1-based: selectedPosition 2 gives "_3", and -1 gives "_0".
                BaseItemViewModel.trackEvent(StringDecoder.decode("", "") , "${ScreenNames.TRACKER_PROGRESS.path}_${1+selectedPosition}")
                AnalyticsLogger.log("", "", "cateName", "tracker progress selectedPosition = $selectedPosition")
            }
        }
    }

    override fun onInvisible() {
        binding?.let { b ->
            val views = listOf(
                b.titleText,
                b.rowOne.root,
                b.rowTwo.root,
                b.rowThree.root,
                b.rowFour.root,
                b.rowFive.root,
                b.rowSix.root,
                b.rowSeven.root,
                b.includeToolbar.actionText
            )
            // Restores full opacity and natural scale each time the screen becomes visible, so
            // views changed by earlier animations show normally.
            for (v in views) {
                v.alpha = 1f
                v.scaleX = 1f
                v.scaleY = 1f
            }
        }

        if (firstLoad) {
            binding?.let { b ->
                AnimationPresets.slideIn(b.titleText)
                // The second argument rises by 40 per row, from 120 to 360, with the third fixed
                // at 880.
                AnimationPresets.slideIn(b.rowOne.root, 120f, 880L, false)
                AnimationPresets.slideIn(b.rowTwo.root, 160f, 880L, false)
                AnimationPresets.slideIn(b.rowThree.root, 200f, 880L, false)
                AnimationPresets.slideIn(b.rowFour.root, 240f, 880L, false)
                AnimationPresets.slideIn(b.rowFive.root, 280f, 880L, false)
                AnimationPresets.slideIn(b.rowSix.root, 320f, 880L, false)
                AnimationPresets.slideIn(b.rowSeven.root, 360f, 880L, false)
                AnimationPresets.slideIn(b.includeToolbar.actionText, 120f, 800L, false)
            }
            // The entry animation plays once per fragment instance.
            firstLoad = false
        }

        val vm = viewModel
        if (vm != null) {
            vm.trackShow()
            "show_${ScreenNames.TRACKER_PROGRESS.path}"
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is registered with this fragment as lifecycle owner and starts enabled.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        })
    }

    fun handleBackPress() {
        // Once the exit has begun, back is swallowed without tracking or navigating.
        if (animating) return
        viewModel?.trackBack()
        (activity as? NavigationListener)?.goBack(StringDecoder.decode("", ""))
    }

    fun getCategoryName() = StringDecoder.decode("", "")
}
