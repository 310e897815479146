/*
 * Drives a selection screen with a title, a subtitle and two clickable cards backed by
 * SelectionViewModel2's item list. onInvisible resets the four views, plays the entry animations
 * the first time it runs, and records show events. onBindingReady wires the footer, the title and
 * the cards to handlers. selectItem marks one item as selected and calls saveAndExit, which plays
 * the exit animations and either records a skip or stores the chosen index in AppSettings and logs
 * it. The isExiting flag is shared by saveAndExit and back handling, so once an exit has started,
 * later exits and back presses are ignored.
 */
package app.guide

import app.guide.SpanUtils as LabelTextBinder
import app.prefs.AppSettings
import android.content.Context
import android.os.SystemClock
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.analytics3.AnalyticsLogger
import app.animation.animationPresets
import app.animation.fadeOut
import app.animation.zoomOut
import app.databinding.SummaryBinding10
import app.datacache.ViewCallback
import app.log.DebugLog
import app.callbacks4.StringFormatUtils as EventIdCheck
import app.fasting.viewmodel2.ActionDispatcher
import app.fasting.viewmodel3.BaseItemViewModel
import app.fasting.viewmodel3.OnboardingViewModel2
import app.fasting.viewmodel3.SelectionViewModel2
import app.handlers.ActivityClickListener
import app.handlers.ReminderActionHandler
import app.handlers.ViewClickHandler
import app.model2.GuideItemItem
import app.progress.ProgressBinder as ProgressViewBinder
import app.model.ScreenNames
import app.shared.SharedInstance
import app.text.StringDecoder
import app.analytics3.AnalyticsLogger as UserPropertyTracker
import app.util2.setDebouncedClickListener as setClickListener
import app.util2.setDebouncedClickListener
import app.animation.AnimationPresets as ViewAlphaHelper
import app.animation.AnimationPresets as ViewScaleHelper
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class FastingProgressFragment2 : BindingFragment<SelectionViewModel2, SummaryBinding10>(), BackPressHandler {

    /**
     * Set by the first saveAndExit call and never cleared here, so it blocks every later exit and
     * back press for this instance.
     */
    var isExiting = false
    /**
     * Cleared after the first onInvisible, so the entry animations play only once per instance,
     * while the reset loop runs on every call.
     */
    var isFirstLoad = true

    override fun getViewModelClass(): Class<SelectionViewModel2> = SelectionViewModel2::class.java
    fun getCategoryName(): String = StringDecoder.decode("", "")
    override fun getLayoutId(): Int = 2131558602
    fun shouldShowToolbar(): Boolean = true

    override fun onInvisible() {
        val b = binding
        if (b != null) {
            // The loop below walks exactly these four views, so its bound of 4 must match this
            // array's length.
            val views = arrayOf<View>(b.title, b.subtitle, b.cardB.root, b.cardA.root)
            var i = 0
            // the scale helper returns the next index
            while (i < 4) {
                val view = views[i]
                // Passes 1.0f for alpha and scale, so views faded or zoomed by saveAndExit can be
                // shown at full size again.
                ViewAlphaHelper.restoreAlpha(view, "view", 1.0f, view, "view")
                i = ViewScaleHelper.restoreScale(view, 1.0f, 1.0f, i, 1)
            }
        }

        if (isFirstLoad) {
            if (b != null) {
                b.subtitle.animationPresets(0f, 0L, false, 62)
                b.cardB.root.animationPresets(120f, 0L, false, 56)
                b.cardA.root.animationPresets(120f, 0L, false, 56)
                b.title.animationPresets(120f, 1020L, false, 32)
            }
            isFirstLoad = false
        }

        val vm = viewModel
        if (vm != null) {
            vm.trackShow()
            val screenName = ScreenNames.GUIDE_SELECTION.screenName
            EventIdCheck.verify("show_", screenName, "itemId", screenName, "itemId")
            EventIdCheck.verify("show_", screenName, "itemId", screenName, "itemId")
            EventIdCheck.verify("show_", screenName, "itemId", screenName, "itemId")
            EventIdCheck.verify("show_", screenName, "itemId", screenName, "itemId")
            EventIdCheck.verify("show_", screenName, "itemId", screenName, "itemId")
        }
    }

    override fun onBindingReady() {
        AnalyticsLogger.logEvent("", "", "cateName", getCategoryName() + "  --show")

        // The show event above is logged even when the binding is null and the rest of the setup
        // is skipped.
        val b = binding ?: return
        val footer = b.footer

        val defaultTitle = OnboardingViewModel2.defaultTitle
        ProgressViewBinder.bind("", "", requireContext(), footer.progressView)

        footer.iconImage.setClickListener(ReminderActionHandler(this, 2))
        footer.labelText.setClickListener(ActionDispatcher(this, 2))
        LabelTextBinder.bind("", "", footer.labelText, footer.labelText)

        // The title uses an 800L interval, while the two cards below get plain click listeners.
        binding?.title?.setDebouncedClickListener(800L, ViewCallback(this, 3))

        b.cardB.root.setOnClickListener(ActivityClickListener(this, 2))
        b.cardA.root.setOnClickListener(ViewClickHandler(this, 5))
    }

    fun selectItem(itemId: Int) {
        val currentTime = SystemClock.elapsedRealtime()
        // Ignores taps 500 ms or less after the last accepted one: with lastClickTime 10000, a tap
        // at 10400 returns, but one at 10600 is accepted and becomes the new reference.
        if (currentTime - lastClickTime <= 500L) return
        lastClickTime = currentTime

        val vm = viewModel
        // A negative id or a null view model skips the selection update but still reaches
        // saveAndExit below.
        if (vm != null && itemId >= 0) {
            val itemsList = vm.items.value
            if (itemId <= (itemsList?.size ?: 0)) {
                val list = vm.items.value

                // Leaves exactly one item selected, the one at itemId, and clears every other
                // item; each element is cast to GuideItemItem.
                list?.forEachIndexed { index, item ->
                    (item as GuideItemItem).isSelected = (index == itemId)
                }

                // The items were changed in place, so the same list is assigned again to notify
                // observers.
                vm.items.value = vm.items.value
            }
        }

        val shouldFinish = false
        // Selection always passes false, so it takes the save-and-next path.
        saveAndExit(shouldFinish)
    }

    /**
     * The Boolean named itemId picks the path: true records a skip, false stores the selected
     * index and records the next step.
     */
    fun saveAndExit(itemId: Boolean) {
        // Only the first call proceeds; repeated taps while the exit animations run return here.
        if (isExiting) return
        isExiting = true

        val b = binding
        if (b != null) {
            b.subtitle.fadeOut(0L, null, 30)
            b.cardB.root.fadeOut(0L, null, 30)
            b.cardA.root.fadeOut(0L, null, 30)
            // Only the title's exit animation is given an AnimationEndListener3 for this fragment.
            binding?.title!!.zoomOut(AnimationEndListener3(this, 0))
        }

        if (!itemId) {
            val vm = viewModel
            if (vm != null) {
                val selectedIndex = vm.findSelectedIndex()
                // The index saved here is the one marked by selectItem through the view model's
                // item list.
                DebugLog.log(selectedIndex, "save Position to sp = ", "msg", "LogPrinter", "tag")
                val instance = AppSettings.getInstance(FastingApp.instance)
                instance.savedGuidePosition = selectedIndex
                // The user property is one-based: a stored index of 2 is sent as "3".
                UserPropertyTracker.setUserProperty(
                    StringDecoder.decode("", ""),
                    (selectedIndex + 1).toString()
                )
                AnalyticsLogger.logEvent(
                    "",
                    "",
                    "cateName",
                    "counted calories before savedPosition is:" + selectedIndex
                )
            }
        }
        if (itemId) {
            viewModel?.trackSkip()
            // make sure the shared instance exists
            if (SharedInstance.instance == null) {
                synchronized(SharedInstance::class.java) {
                    SharedInstance.instance = SharedInstance()
                }
            }
            val utils = SharedInstance.instance!!
        } else {
            val vm = viewModel
            if (vm != null) {
                vm.trackNext()
                val selectedIndex = vm.findSelectedIndex()
                // A negative index sends no event; index 0 selects the first label and any higher
                // index selects the second.
                if (selectedIndex >= 0) {
                    val customName = if (selectedIndex == 0) {
                        StringDecoder.decode("", "")
                    } else {
                        StringDecoder.decode("", "")
                    }
                    BaseItemViewModel.trackEvent(
                        StringDecoder.decode("", ""),
                        ScreenNames.GUIDE_SELECTION.screenName + "_" + customName
                    )
                }
            }
        }
    }

    fun handleBackPress() {
        // Once an exit has started, back presses neither record a back event nor navigate.
        if (isExiting) return
        viewModel?.trackBack()
        (activity as? NavigationListener)?.navigateBack(StringDecoder.decode("", ""))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The callback is registered with this fragment as its lifecycle owner, so it stops
        // receiving back presses when the fragment is destroyed; passing true enables it at once.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPress()
                }
            }
        )
    }
}
