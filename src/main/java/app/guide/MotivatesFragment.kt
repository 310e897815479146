/*
 * Runs an onboarding guide screen where the user picks motivation cards, animates them in and out,
 * and saves the picks for the current fitness goal. onCreate reads the guide type, onBindingReady
 * wires the footer, toolbar and card listeners and observes the view model's item list, and
 * onInvisible plays the staggered entrance. toggleMotivate flips one item's selection in the view
 * model and scrolls the card into view. finishSelection and handleBack share the isDismissing
 * flag, so once finishSelection has set it, neither runs again. Analytics calls are gated on
 * ModeUtils.shouldTrack(motivateType) throughout.
 */
package app.guide

import app.callbacks.LocalChangeRecorder
import app.guide.SpanUtils as GuideViewBinder
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import app.analytics3.AnalyticsLogger
import app.animation.bounce
import app.animation.fadeOut
import app.animation.slideIn
import app.animation.zoomOut
import app.callbacks.CommandFunction
import app.callbacks.PlanSearchAction
import app.callbacks.SkipSummaryAction
import app.model.GoalType
import app.model.GuideType
import app.model.ScreenNames
import app.databinding.ScrollContentBinding2
import app.callbacks4.StringFormatUtils as ItemEventLogger
import app.fasting.prefs.FastingPrefs
import app.fasting.viewmodel3.BaseItemViewModel
import app.fasting.viewmodel3.OnboardingViewModel2
import app.fasting.viewmodel3.SelectionViewModel3
import app.handlers.ActivityClickListener2
import app.handlers.DebugMenuClickListener
import app.progress.ProgressBinder
import app.location.items.ClickHandler
import app.animation.AnimationPresets as AnimatorHelper
import app.picker.ItemClickListener
import app.picker.PrivacyClickListener
import app.picker.QuickSelectClickListener
import app.picker.SportsClickHandler
import app.prefs.AppSettings
import app.shared.SharedInstance
import app.text.ModeUtils
import app.text.StringDecoder
import app.ui.ClickRouter
import app.ui.SwitchFunction
import app.util2.logMessage
import app.util2.setDebouncedClickListener
import app.util2.setDebouncedClickListener as setSingleClickListener
import app.animation.AnimationPresets as ViewStateHelper
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class MotivatesFragment : BindingFragment<SelectionViewModel3, ScrollContentBinding2>(), GuideScreen {

    /**
     * Set by finishSelection and checked by finishSelection and handleBack. Nothing in this class
     * resets it, so the screen can be finished only once per instance.
     */
    var isDismissing = false
    /**
     * Starts as the onboarding type and is replaced in onCreate from the fragment arguments. It
     * decides whether analytics run.
     */
    var motivateType = GuideType.ONBOARDING.value
    /**
     * Lets the staggered entrance run only the first time onInvisible executes, while the reset to
     * full visibility repeats on every call.
     */
    var needsEntranceAnimation = true

    override fun getLayoutId(): Int = 2131558652

    override fun getViewModelClass(): Class<SelectionViewModel3> =
        SelectionViewModel3::class.java

    override fun onInvisible(){
        binding?.let { binding ->
            val views = arrayOf<View>(
                binding.includedToolbar.label,
                binding.headerText,
                binding.card8.root,
                binding.card3.root,
                binding.card7.root,
                binding.card6.root,
                binding.card2.root,
                binding.card1.root,
                binding.card5.root,
                binding.card4.root,
            )
            // Reset every view to its fully visible state before animating
            var i = 0
            // The index advances only by the value resetScale returns, so the loop relies on that
            // helper to move i forward.
            while (i < views.size) {
                val view = views[i]
                ViewStateHelper.resetAlpha(view, "view", 1f, view, "view")
                i = AnimatorHelper.resetScale(view, 1f, 1f, i, 1)
            }
        }
        if (needsEntranceAnimation) {
            binding?.let { binding ->
                binding.headerText.slideIn()
                // Each card starts 20 ms after the previous one, from 880 ms for card8 to 1020 ms
                // for card4, and the toolbar label shares card4's 1020 ms delay.
                binding.card8.root.slideIn(120f, 880L, false)
                binding.card3.root.slideIn(120f, 900L, false)
                binding.card7.root.slideIn(120f, 920L, false)
                binding.card6.root.slideIn(120f, 940L, false)
                binding.card2.root.slideIn(120f, 960L, false)
                binding.card1.root.slideIn(120f, 980L, false)
                binding.card5.root.slideIn(120f, 1000L, false)
                binding.card4.root.slideIn(120f, 1020L, false)
                binding.includedToolbar.label.slideIn(120f, 1020L, false)
            }
            needsEntranceAnimation = false
        }
        (viewModel as? SelectionViewModel3)?.takeIf { ModeUtils.shouldTrack(motivateType) }?.let { vm ->
            vm.trackShow()
            val itemId = ScreenNames.MOTIVATES.id
            ItemEventLogger.logItem("show_", itemId, "itemId", itemId, "itemId")
            ItemEventLogger.logItem("show_", itemId, "itemId", itemId, "itemId")
            ItemEventLogger.logItem("show_", itemId, "itemId", itemId, "itemId")
            ItemEventLogger.logItem("show_", itemId, "itemId", itemId, "itemId")
        }
    }

    override fun onBindingReady() {
        // The show event is logged before the binding check, so it fires even when the method
        // returns early without a binding.
        AnalyticsLogger.logEvent("", "", "cateName", getTitle() + "--show")

        val binding = binding ?: return

        binding.includedFooter.apply {
            ProgressBinder.bindProgress("", "", requireContext(), progressView)
            // The footer buttons use the single-click variant so repeated taps do not trigger back
            // or next twice.
            backButton.setSingleClickListener(CommandFunction(this@MotivatesFragment, 7))
            nextButton.setSingleClickListener(SkipSummaryAction(this@MotivatesFragment, 6))
            GuideViewBinder.bind("", "", nextButton, nextButton)
        }

        // The toolbar label uses an explicit 800 ms debounce window.
        binding.includedToolbar?.label?.setDebouncedClickListener(800L, SwitchFunction(this, 9))

        binding.card8.root.setOnClickListener(ClickRouter(this, 4))
        binding.card3.root.setOnClickListener(ItemClickListener(this, 4))
        binding.card7.root.setOnClickListener(QuickSelectClickListener(this, 3))
        binding.card6.root.setOnClickListener(DebugMenuClickListener(this, 5))
        binding.card2.root.setOnClickListener(SportsClickHandler(this, 3))
        binding.card1.root.setOnClickListener(ActivityClickListener2(this, 2))
        binding.card5.root.setOnClickListener(PrivacyClickListener(this, 2))
        binding.card4.root.setOnClickListener(ClickHandler(this, 4))

        // PlanSearchAction is called on every change to the item list, including the
        // self-assignment in toggleMotivate.
        viewModel?.items?.observe(this, PlanSearchAction(this, 8)::invoke)
    }

    fun toggleMotivate(motivate: View, index: Int) {
        viewModel?.let { vm ->
            if (index >= 0 && index <= (vm.items.value?.size ?: 0)) {
                vm.items.value?.forEachIndexed { i, motivate ->
                    if(i == index){
                        motivate.isSelected = !motivate.isSelected
                    }
                }

                // The item's selection is changed in place, so the same list is assigned back to
                // make LiveData notify its observers.
                vm.items.value = vm.items.value
            }
        }

        // The bounce runs even when there is no view model or the index is out of range.
        motivate.bounce()

        // Any failure while measuring or scrolling is printed and dropped, so the toggle above
        // stays in effect.
        try {
            val location = IntArray(2)
            motivate.getLocationInWindow(location)

            // The offset starts from the card's bottom edge in window coordinates. For example, a
            // card at y 500 with height 120 gives 620 before the two helper values are added and
            // subtracted.
            val marginInScrollPx = (location[1] + motivate.height) + OnboardingViewModel2.InsetsHelper.getPageLimit() - OnboardingViewModel2.InsetsHelper.getCachedPageCount()

            // A negative result skips scrolling. Otherwise the scroll target is 20 px past the
            // computed offset.
            if (marginInScrollPx >= 0) {
                binding?.scrollView?.smoothScrollTo(0, marginInScrollPx + 20)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun finishSelection(isSkip: Boolean) {
        // Setting the flag before any work makes repeated calls, such as a double tap on next,
        // return at once.
        if (isDismissing) return
        isDismissing = true

        binding?.let { binding ->
            binding.headerText.fadeOut()
            binding.card8.root.fadeOut()
            binding.card3.root.fadeOut()
            binding.card7.root.fadeOut()
            binding.card6.root.fadeOut()
            binding.card2.root.fadeOut()
            binding.card1.root.fadeOut()
            binding.card5.root.fadeOut()
            binding.card4.root.fadeOut()

            // Only the label's zoom-out carries an end listener. The other views fade without a
            // callback.
            binding.includedToolbar.label.zoomOut(FragmentAnimationEndListener2(this))
        }

        if (!isSkip) {
            viewModel?.let { vm ->
                val selection = vm.serializeSelection()
                val context = AppSettings.getInstance(FastingApp.getInstance()).applicationContext
                // The goal read from preferences picks which field receives the selection. Any
                // goal value not listed falls back to the lose-weight field.
                when (FastingPrefs.getInstance(context).getGoal().value) {
                    GoalType.GET_STRONGER.value -> FastingPrefs.getInstance(context).guideGetStrongerMotivates = selection
                    GoalType.KEEP_FIT.value -> FastingPrefs.getInstance(context).guideKeepFitMotivates = selection
                    GoalType.MAINTAIN_WEIGHT.value -> FastingPrefs.getInstance(context).guideMaintainWeightMotivates = selection
                    GoalType.GAIN_WEIGHT.value -> FastingPrefs.getInstance(context).guideGainWeightMotivates = selection
                    GoalType.COUNT_CALORIE.value -> FastingPrefs.getInstance(context).guideCountCalorieMotivates = selection
                    GoalType.DETOX.value -> FastingPrefs.getInstance(context).guideDetoxMotivates = selection
                    GoalType.LIVE_LONGER.value -> FastingPrefs.getInstance(context).guideLiveLongerMotivates = selection
                    else -> FastingPrefs.getInstance(context).guideLoseWeightMotivates = selection
                }
                // Records a local change under the g_motivates key after the selection is saved.
                LocalChangeRecorder.recordNow("g_motivates")
                logMessage("GuideMotivates selected position = $selection", StringDecoder.decode("", ""))

                // Also stores the selection in the view model's saved state, wrapped in a bundle
                // under the view model's key.
                vm.savedState[OnboardingViewModel2.defaultTitle] = bundleOf(OnboardingViewModel2.defaultSubtitle to selection)
            }
        }

        if (isSkip) {
            (viewModel as? SelectionViewModel3)?.takeIf { ModeUtils.shouldTrack(motivateType) }?.trackSkip()
            // Creates the shared instance lazily under a class lock when it does not exist yet.
            if (SharedInstance.instance == null) {
                synchronized(SharedInstance::class.java) {
                    SharedInstance.instance = SharedInstance()
                }
            }
            SharedInstance.instance!!.javaClass
        } else {
            viewModel?.let { vm ->
                if (ModeUtils.shouldTrack(motivateType)) {
                    vm.trackNext()
                    if (ModeUtils.shouldTrack(motivateType)) {
                        // A selection piece that is not a number throws during parsing. The catch
                        // below prints it and stops the remaining events.
                        try {
                            // Goal and item numbers are both shifted to start at 1. With
                            // userGoalType 0 and pieces 0 and 2, the events are setMotivates_1_1
                            // and setMotivates_1_3.
                            val index = FastingPrefs.getInstance(FastingApp.getInstance()).userGoalType + 1
                            val selection = vm.serializeSelection()

                            (if (selection.isNullOrEmpty()) StringDecoder.decode("", "") else selection)
                                .split(StringDecoder.decode("", ""))
                                .map {
                                    it.toInt() + 1
                                }.forEach { motivate ->
                                    BaseItemViewModel.trackEvent(StringDecoder.decode("", ""), "setMotivates_${index}_$motivate")
                                }
                        } catch (e: Exception) {e.printStackTrace()}
                    }
                }
            }
        }
    }

    /**
     * Supplies the title that onBindingReady puts into its show event.
     */
    fun getTitle(): String = StringDecoder.decode("", "")

    fun isBackEnabled(): Boolean = true

    /**
     * After finishSelection has started, back presses are ignored, so the screen cannot navigate
     * back during its exit animation.
     */
    fun handleBack() {
        if (isDismissing) return

        (viewModel as? SelectionViewModel3)?.takeIf { ModeUtils.shouldTrack(motivateType) }?.trackBack()

        (activity as? NavigationListener)?.navigateBack(StringDecoder.decode("", ""))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is registered with the fragment as its lifecycle owner. It is active only
        // while the fragment is started and is removed when the fragment is destroyed. Every
        // system back press is routed to handleBack.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { this@MotivatesFragment.handleBack() }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The getInt default covers a missing key, and the elvis fallback covers a fragment
        // created without arguments. Both yield the onboarding type.
        motivateType = arguments?.getInt(StringDecoder.decode("", ""), GuideType.ONBOARDING.value) ?: GuideType.ONBOARDING.value
    }
}
