/*
 * Shows nine selectable reasons for gaining weight, and routes taps on the items, the footer
 * buttons and the system back press through shared handlers. onBindingReady wires the clicks and
 * logs a show event. onInvisible resets every view's alpha and scale, and plays the staggered
 * slide-in only the first time, guarded by shouldAnimateIn. An item tap goes through selectItem,
 * which debounces the tap, marks that preset as the only selected one and calls animateOutAndExit.
 * That method runs the exit animations once, guarded by isTransitioning, and records the choice in
 * AppSettings and analytics.
 */
package app.guide

import app.guide.SpanUtils as GuideViewHelper
import app.analytics3.AnalyticsLogger
import android.content.Context
import android.os.SystemClock
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.animation.fadeOut
import app.animation.slideIn
import app.animation.zoomOut
import app.animation.AnimationPresets as AnimatorHelper
import app.shared.SharedInstance
import app.databinding.ProfileBinding
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import app.prefs.AppSettings
import app.progress.ProgressBinder
import app.text.StringDecoder
import app.util2.setDebouncedClickListener as setClickCallback
import app.fasting.viewmodel3.BaseItemViewModel
import app.fasting.viewmodel3.FastingPresetListViewModel
import app.animation.AnimationPresets as ViewResets

class GainWeightReasonFragment : 
    BindingFragment<FastingPresetListViewModel, ProfileBinding>(),
    BackPressHandler {

    val screenName: String get() = StringDecoder.decode("", "")

    override fun getLayoutId(): Int = R.layout.fragment_gain_weight_reason

    val hasActionBar: Boolean get() = true

    override fun getViewModelClass() = FastingPresetListViewModel::class.java

    /**
     * Cleared after the first entrance animation, so later calls to onInvisible only reset the
     * views.
     */
    var shouldAnimateIn = true
    /**
     * Set by animateOutAndExit and not cleared anywhere in this class, so once an exit starts,
     * further exits and back presses are ignored.
     */
    var isTransitioning = false

    override fun onBindingReady() {
        val b = binding
        if (b != null) {
            b.footerItem.apply {
                progressBar?.let { progressView ->
                    ProgressBinder.bindProgress("", "", this@GainWeightReasonFragment.requireContext(), progressView)
                }
                backButton.setClickCallback { handleBackPress() }
                nextButton.setClickCallback(CallbackAdapter2(this@GainWeightReasonFragment, 1))
                GuideViewHelper.bindLabel("", "", nextButton, nextButton)
            }

            b.section.titleText.setClickCallback(CallbackFunction(this, 0))

            // Item views map in order to indices 0 to 8; debouncing for these plain listeners
            // happens inside selectItem.
            b.itemOne.view.setOnClickListener { selectItem(0) }
            b.itemTwo.view.setOnClickListener { selectItem(1) }
            b.itemThree.view.setOnClickListener { selectItem(2) }
            b.itemFour.view.setOnClickListener { selectItem(3) }
            b.itemFive.view.setOnClickListener { selectItem(4) }
            b.itemSix.view.setOnClickListener { selectItem(5) }
            b.itemSeven.view.setOnClickListener { selectItem(6) }
            b.itemEight.view.setOnClickListener { selectItem(7) }
            b.itemNine.view.setOnClickListener { selectItem(8) }
        }
        AnalyticsLogger.logEvent("", "", "cateName", screenName + " --" + "show")
    }

    override fun onInvisible() {
        val b = binding
        if (b != null) {
            val views = arrayOf<View>(
                b.titleText,
                b.itemOne.view, b.itemTwo.view, b.itemThree.view,
                b.itemFour.view, b.itemFive.view, b.itemSix.view,
                b.itemSeven.view, b.itemEight.view, b.itemNine.view,
                b.section.titleText
            )
            // Reset alpha and scale of every view; the scale helper returns the next index
            var i = 0
            // The bound 11 equals the array length, and the loop advances only through the index
            // that resetScale returns, with a step of 1.
            while (i < 11) {
                val view = views[i]
                ViewResets.applyAlpha(view, "view", 1f, view, "view")
                i = AnimatorHelper.resetScale(view, 1f, 1f, i, 1)
            }
        }

        // Slide offsets grow by 40 per item, from 120 up to 360, and the last three items share
        // 360.
        if (shouldAnimateIn) {
            binding?.let { animated ->
                animated.titleText.slideIn()
                animated.itemOne.view.slideIn(120f, 880L, false)
                animated.itemTwo.view.slideIn(160f, 880L, false)
                animated.itemThree.view.slideIn(200f, 880L, false)
                animated.itemFour.view.slideIn(240f, 880L, false)
                animated.itemFive.view.slideIn(280f, 880L, false)
                animated.itemSix.view.slideIn(320f, 880L, false)
                animated.itemSeven.view.slideIn(360f, 880L, false)
                animated.itemEight.view.slideIn(360f, 880L, false)
                animated.itemNine.view.slideIn(360f, 880L, false)
                animated.section.titleText.slideIn(120f, 800L, false)
            }
            shouldAnimateIn = false
        }
        viewModel?.trackShow()
    }

    fun selectItem(index: Int) {
        val now = SystemClock.elapsedRealtime()
        // Taps within 500 ms of the last accepted one are dropped; for example, a tap at 1000
        // followed by one at 1400 (a gap of 400) ignores the second.
        if (now - lastClickTime <= 500) return
        lastClickTime = now

        viewModel?.let { vm ->
            if (index >= 0 && index < (vm.presets.value?.size ?: 0)) {
                vm.presets.value?.forEachIndexed { i, item -> item.isSelected = i == index }
                vm.presets.value = vm.presets.value  // Trigger update
                vm.selectedIndex = if (vm.presets.value?.get(index)?.isSelected == true) index else -1
            }
        }
        // Passing false takes the non-skip branch, which saves and logs the selection.
        animateOutAndExit(false)
    }

    fun animateOutAndExit(skipped: Boolean) {
        if (isTransitioning) return
        isTransitioning = true

        binding?.let { b ->
            listOf<View>(
                b.titleText,
                b.itemOne.view, b.itemTwo.view, b.itemThree.view,
                b.itemFour.view, b.itemFive.view, b.itemSix.view,
                b.itemSeven.view, b.itemEight.view, b.itemNine.view,
            ).forEach { it.fadeOut() }
            // The section title zooms out with a listener attached, while the other views only
            // fade.
            b.section.titleText.zoomOut(FadeEndListener(this, 1))
        }

        if (skipped) {
            viewModel?.trackSkip()
            // Create the shared instance on first use
            if (SharedInstance.instance == null) {
                synchronized(SharedInstance::class.java) {
                    SharedInstance.instance = SharedInstance()
                }
            }
            SharedInstance.instance!!
        } else {
            viewModel?.let { vm ->
                vm.trackNext()
                // The last selected preset wins, and -1 means none is selected or there is no
                // list.
                val selectedPosition = vm.presets.value?.indexOfLast { it.isSelected } ?: -1
                AppSettings.with(FastingApp.instance).selectedPresetId = selectedPosition
                // The event label is one-based: position 2 gives "reason_3", and no selection
                // gives "reason_0".
                BaseItemViewModel.trackEvent(StringDecoder.decode("", ""), "reason_" + (1 + selectedPosition))
                AnalyticsLogger.logEvent(
                    "",
                    "",
                    "cateName",
                    "gain weight reason selectedPosition = $selectedPosition"
                )
            }
        }
    }

    fun handleBackPress() {
        if (isTransitioning) return
        viewModel?.trackBack()

        // Back navigation is forwarded only when the host activity implements NavigationListener;
        // otherwise only the back event is tracked.
        if (activity is NavigationListener) {
            (activity as NavigationListener).onBackClick(StringDecoder.decode("", ""))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the fragment as lifecycle owner and enabled from the start, so the
        // system back press uses the same guarded path as the back button.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = handleBackPress()
            }
        )
    }
}
