/*
 * A single-choice onboarding screen with five option rows. Tapping a row marks that option as the
 * only selected one in the view model's options list, then exits at once. The chart label exits
 * without changing the selection, and the header label is the skip path. On any exit other than a
 * skip, the last selected position is saved to AppSettings and tracked. Like the other guide
 * screens, it uses isEntryPending to limit the entry animation to one run and isExiting to block
 * repeated exits and back requests.
 */
package app.guide

import app.guide.SpanUtils as HeaderLabelBinder
import android.content.Context
import android.os.SystemClock
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.animation.fadeOut
import app.animation.slideIn
import app.animation.zoomOut
import app.databinding.ProfileHeaderBinding2
import app.fasting.viewmodel3.BaseItemViewModel
import app.fasting.viewmodel3.OnboardingViewModel2
import app.fasting.viewmodel3.SingleSelectViewModel
import app.analytics3.AnalyticsLogger
import app.prefs.AppSettings
import app.shared.SharedInstance
import app.text.StringDecoder
import app.model.ScreenNames
import app.util2.setDebouncedClickListener as setClickListener
import app.animation.AnimationPresets as ViewPropReset
import app.animation.AnimationPresets as ViewResetStep
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class PlanSelectionFragment : BindingFragment<SingleSelectViewModel, ProfileHeaderBinding2>(),
    GuideScreen {

    /**
     * True until the first onInvisible call plays the staggered entry animation.
     */
    @JvmField
    var isEntryPending = true
    /**
     * Set by the first exitWithAnimation call; afterwards exits, selections and back requests stop
     * early.
     */
    @JvmField
    var isExiting = false

    override fun getLayoutId(): Int = R.layout.fragment_goal_selection2

    fun isFullscreen(): Boolean = true

    fun getScreenName(): String {
        return StringDecoder.decode("", "")
    }

    override fun getViewModelClass(): Class<SingleSelectViewModel> {
        return SingleSelectViewModel::class.java
    }

    override fun onInvisible() {
        binding?.apply {
            val views = arrayOf<View>(titleText, firstItem.root, secondItem.root, thirdItem.root, fourthItem.root, fifthItem.root, chartItem.label)
            var i = 0
            // ViewResetStep.advance supplies the next index, so the loop ends only once it returns
            // a value at or past views.size.
            while (i < views.size) {
                val view = views[i]
                ViewPropReset.reset(view, "view", 1f, view, "view")
                i = ViewResetStep.advance(view, 1f, 1f, i, 1)
            }
        }
        if (isEntryPending) {
            binding?.apply {
                titleText.slideIn()
                // All rows start after 880 ms, and their slide distance grows by 40 per row, from
                // 120 up to 280.
                firstItem.root.slideIn(120f, 880L, false)
                secondItem.root.slideIn(160f, 880L, false)
                thirdItem.root.slideIn(200f, 880L, false)
                fourthItem.root.slideIn(240f, 880L, false)
                fifthItem.root.slideIn(280f, 880L, false)
                chartItem.label.slideIn(120f, 800L, false)
            }
            isEntryPending = false
        }
        viewModel?.apply {
            trackShow()
            "show_".plus(ScreenNames.PLAN_SELECTION.id)
        }
    }

    override fun onBindingReady() {
        binding?.apply {
            // progressView is nullable here, so the step progress is set only when the header has
            // one.
            headerItem.progressView?.let {
                it.setProgress(OnboardingViewModel2.getStepNumber(context, StringDecoder.decode("", "")))
            }
            headerItem.backIcon.setClickListener { onBackRequested() }
            headerItem.labelText.setClickListener { exitWithAnimation(true) }
            HeaderLabelBinder.bind("", "", headerItem.labelText, headerItem.labelText)
            chartItem.label.setClickListener { exitWithAnimation(false) }
            // Rows map in order to option indices 0 to 4.
            firstItem.root.setOnClickListener { selectItem(0) }
            secondItem.root.setOnClickListener { selectItem(1) }
            thirdItem.root.setOnClickListener { selectItem(2) }
            fourthItem.root.setOnClickListener { selectItem(3) }
            fifthItem.root.setOnClickListener { selectItem(4) }
        }
        AnalyticsLogger.log(
            "",
            "",
            "cateName",
            "${getScreenName()} --show"
        )
    }

    /**
     * The timestamp lives on BindingFragment, not on this instance, so a tap within 500 ms of any
     * click recorded there is dropped before it selects or exits.
     */
    fun selectItem(index: Int) {
        val now = SystemClock.elapsedRealtime()
        // Ignore taps that follow the previous one within 500 ms
        if (now - BindingFragment.lastClickTime <= 500L) return
        BindingFragment.lastClickTime = now

        viewModel?.apply {
            // A negative index, or one greater than the list size, leaves the options unchanged; a
            // null list counts as size 0. The exit below still runs.
            if (index < 0 || index > options.value?.size ?: 0) return@apply
            var i = 0
            // Only the option whose position equals index stays selected. For example, index 2
            // selects the third option and clears the others.
            options.value?.forEach { it.isSelected = i++ == index }
            // Assigning the same list again publishes it, so observers see the changed flags.
            options.value = options.value
            if (options.value?.get(index)?.isSelected == true) selectedIndex = index else selectedIndex = -1
        }
        exitWithAnimation(false)
    }

    /**
     * fromBack true tracks a skip and makes sure SharedInstance.instance exists; it stores no
     * selection.
     */
    fun exitWithAnimation(fromBack: Boolean) {
        if (isExiting) return
        isExiting = true
        binding?.apply {
            listOf<View>(titleText, firstItem.root, secondItem.root, thirdItem.root, fourthItem.root, fifthItem.root).forEach {
                it.fadeOut()
            }
            chartItem.label.zoomOut(StepAnimEndListener(this@PlanSelectionFragment))
        }
        if (fromBack) {
            viewModel?.trackSkip()
            if (SharedInstance.instance == null) {
                synchronized(SharedInstance::class.java) {
                    SharedInstance.instance = SharedInstance()
                }
            }
            SharedInstance.instance!!
        } else {
            viewModel?.apply {
                trackNext()
                // If no option is selected, or the list is null, the position is -1. The event key
                // is position + 1: position 2 gives "key_3", and no selection gives "key_0".
                val selectedPosition = options.value?.indexOfLast { it.isSelected } ?: -1
                AppSettings.getInstance(FastingApp.getInstance()).selectedPlanOption = selectedPosition
                BaseItemViewModel.trackEvent(StringDecoder.decode("", ""), "key_" + (1 + selectedPosition))
                AnalyticsLogger.log(
                    "",
                    "",
                    "cateName",
                    "setKeytoSuccess selectedPosition = $selectedPosition"
                )
            }
        }
    }

    /**
     * Ignored once an exit has started; otherwise it tracks back and navigates only if the host
     * activity implements GuideNavigator.
     */
    fun onBackRequested() {
        if (isExiting) return
        viewModel?.trackBack()
        if (activity is GuideNavigator) {
            (activity as GuideNavigator).navigateBack(StringDecoder.decode("", ""))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Bound to this fragment's lifecycle, so system back reaches onBackRequested only while
        // the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackRequested()
            }
        })
    }
}
