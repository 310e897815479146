/*
 * Shows an onboarding card with a title and two stat options. Tapping an option marks it selected
 * in the view model's option list and then starts the exit; tapping the title starts the exit
 * without touching the selection. Each onInvisible call resets the four views through the
 * animation presets, and only the first call also plays staggered slide-ins. finishPlan is guarded
 * by isExiting so its animations, prefs write and tracking run once. Back presses and the footer
 * icon and label all go through navigateBack, which does nothing once the exit has begun.
 */
package app.guide

import app.guide.SpanUtils as LabelSetup
import app.fasting.prefs.FastingPrefs
import android.content.Context
import android.os.SystemClock
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.animation.AnimationPresets
import app.databinding.ProgressCardBinding2
import app.log.DebugLog
import app.animation.AnimationPresets as ViewReset
import app.fasting.viewmodel3.BaseItemViewModel
import app.fasting.viewmodel3.SavedOptionViewModel
import app.shared.SharedInstance
import app.analytics3.AnalyticsLogger
import app.animation.AnimationPresets as ViewLoop
import app.model.ScreenNames as GuidePage
import app.progress.ProgressBinder as GuideProgress
import app.text.StringDecoder
import app.util2.setDebouncedClickListener
import app.util2.setDebouncedClickListener as setIntervalClickListener
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class FastingProgressFragment3 : BindingFragment<SavedOptionViewModel, ProgressCardBinding2>(),
    BackPressHandler {

    /**
     * Set by the first finishPlan call; later finishPlan and navigateBack calls return
     * immediately.
     */
    var isExiting: Boolean = false
    /**
     * Cleared after the first onInvisible so the entrance animations play once per fragment
     * instance.
     */
    var isFirstShow = true

    override fun getLayoutId(): Int = R.layout.progress_card2

    override fun getViewModelClass(): Class<SavedOptionViewModel> =
        SavedOptionViewModel::class.java

    fun getTrackName(): String = StringDecoder.decode("", "")

    fun hasBackButton(): Boolean = true

    override fun onInvisible() {
        binding?.apply {
            val views = arrayOf<View>(
                titleText,
                valueText,
                rightStat.root,
                leftStat.root
            )
            // The index is advanced by ViewLoop.next rather than incremented here, so how far the
            // loop goes depends on what that call returns.
            var index = 0
            while (index < views.size) {
                val view = views[index]
                ViewReset.reset(view, "view", 1f, view, "view")
                index = ViewLoop.next(view, 1f, 1f, index, 1)
            }
        }
        if (isFirstShow) {
            binding?.apply {
                AnimationPresets.slideIn(valueText)
                // Both stats slide by 120f over 880 ms, while the title below uses 1020 ms and so
                // finishes last.
                AnimationPresets.slideIn(rightStat.root, 120f, 880L, false)
                AnimationPresets.slideIn(leftStat.root, 120f, 880L, false)
                AnimationPresets.slideIn(titleText, 120f, 1020L, false)
            }
            isFirstShow = false
        }
        viewModel?.trackShow()
    }

    override fun onBindingReady() {
        AnalyticsLogger.log("", "", "cateName", getTrackName() + "  --show")
        binding?.apply {
            includedFooter.apply {
                GuideProgress.bind("", "", this@FastingProgressFragment3.context, progressView)
                iconImage.setDebouncedClickListener {
                    navigateBack()
                }
                labelText.setDebouncedClickListener {
                    navigateBack()
                }
                LabelSetup.setup("", "", labelText, labelText)
            }
            // Title taps pass 800L to the debounced listener and lead to a non-skip exit.
            binding?.titleText?.setIntervalClickListener(800L) {
                finishPlan(false)
            }
            // rightStat selects option index 0 and leftStat selects index 1.
            rightStat.root.setOnClickListener {
                onItemSelected(0)
            }
            leftStat.root.setOnClickListener {
                onItemSelected(1)
            }
        }
    }

    /**
     * Accepts a tap only if more than 500 ms of elapsedRealtime have passed since the last
     * accepted one; taps at 1000 ms and 1300 ms give 300, so the second is dropped.
     */
    fun onItemSelected(currentStep: Int) {
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime - lastClickTime > 500) {
            lastClickTime = currentTime
            viewModel?.apply {
                // Only the item at currentStep keeps isSelected true. Reassigning the same list to
                // value makes observers see the changed flags.
                if (currentStep in 0..(options.value?.size ?: 0)) {
                    options.value?.forEachIndexed { index, item ->
                        item.isSelected = index == currentStep
                    }
                    options.value = options.value
                }
            }
            // Runs after every accepted tap, whether or not the selection changed.
            finishPlan(false)
        }
    }

    /**
     * A non-skip call stores the selected index in prefs and sends a next event with a plan name.
     * A skip call sends a skip event and creates the SharedInstance singleton if it is absent.
     */
    fun finishPlan(isSkip: Boolean) {
        if (isExiting) return
        isExiting = true
        binding?.apply {
            AnimationPresets.fadeOut(valueText)
            AnimationPresets.fadeOut(rightStat.root)
            AnimationPresets.fadeOut(leftStat.root)

            // Only the title's zoom-out carries FastingProgressExitAction, which receives this
            // fragment; the fades have no callback.
            AnimationPresets.zoomOut(binding?.titleText!!, FastingProgressExitAction(this@FastingProgressFragment3))
        }
        if (!isSkip) {
            viewModel?.let { vm ->
                val savedPosition = vm.findSelectedIndex()
                DebugLog.print(savedPosition, "save Position to sp = ", "msg", "LogPrinter", "tag")
                // Written as returned, without the >= 0 check that the analytics event below
                // applies.
                FastingPrefs.getInstance(FastingApp.instance).saveAnalyticsState = savedPosition
                AnalyticsLogger.log("", "", "cateName", "try fasting savedPosition is:" + savedPosition)
            }
        }
        if (isSkip) {
            viewModel?.trackSkip()
            // Creates the shared flow tracker on first use
            if (SharedInstance.instance == null) {
                synchronized(SharedInstance::class.java) {
                    SharedInstance.instance = SharedInstance()
                }
            }
            SharedInstance.instance!!
        } else {
            viewModel?.let { vm ->
                vm.trackNext()
                val savedPosition = vm.findSelectedIndex()
                if (savedPosition >= 0) {
                    // Index 0 picks one plan name and any other non-negative index the other; the
                    // event value is the page id, an underscore and that name.
                    val planName = when (savedPosition) {
                        0 -> StringDecoder.decode("", "")
                        else -> StringDecoder.decode("", "")
                    }
                    BaseItemViewModel.trackEvent(
                        StringDecoder.decode("", ""), GuidePage.TRY_FASTING.id + "_" + planName)
                }
            }
        }

    }

    /**
     * Sends back tracking and asks the host to go back only if it implements NavigationListener;
     * other hosts get only the tracking call.
     */
    fun navigateBack() {
        if (isExiting) return
        viewModel?.trackBack()
        (activity as? NavigationListener)?.onBackClick(StringDecoder.decode("", ""))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering with this fragment as owner removes the callback when the fragment is
        // destroyed. Passing true enables it at once, so system back presses are consumed here.
        requireActivity().onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        })
    }

}
