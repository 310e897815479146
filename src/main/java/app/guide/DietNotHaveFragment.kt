/*
 * Runs one onboarding multi-select screen of 21 option rows, two of which are shown only when an
 * experiment flag is on. Each row has a fixed index from 0 to 20, and toggleSelection adds that
 * index to, or removes it from, the view model's selectedIndices, then copies the selection onto
 * the observed options list. onBindingReady wires the footer, the rows and the observer.
 * onInvisible resets the views and plays a staggered entrance once, and exitWithSave and
 * handleBack end the screen. Both exit paths check isExiting, so once an exit starts, further
 * Next, Skip and back presses are ignored.
 */
package app.guide

import app.guide.SpanUtils as TextViewStyler
import app.fasting.prefs.FastingPrefs
import app.guide.NavigationListener as OnboardingFoodWorkflowListener
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.analytics3.AnalyticsLogger
import app.animation.bounce
import app.animation.fadeOut
import app.animation.slideIn
import app.animation.zoomOut
import app.animation.AnimationPresets as AnimatorHelper
import app.databinding.DetailScrollBinding
import app.fasting.viewmodel3.AscendingIntegerComparator
import app.fasting.viewmodel3.MultiSelectViewModel2
import app.fasting.viewmodel3.OnboardingViewModel2.Helper as PreRef
import app.picker.ActionLambda2
import app.progress.ProgressBinder
import app.shared.SharedInstance
import app.text.StringDecoder
import app.util2.logMessage
import app.util2.setDebouncedClickListener as setClickListener
import app.util2.setDebouncedClickListener
import app.animation.AnimationPresets as ViewStateHelper
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

/**
 * Supplies the detail_scroll layout and the MultiSelectViewModel2 class to BindingFragment through
 * the two overrides below.
 */
class DietNotHaveFragment : BindingFragment<MultiSelectViewModel2, DetailScrollBinding>(),
    GuideScreen {

    /**
     * Starts true so that the first onInvisible plays the entrance. onInvisible clears it, so
     * later calls skip the slide-in block.
     */
    @JvmField
    var shouldAnimateIn = true

    override fun getLayoutId(): Int = R.layout.detail_scroll
    /**
     * The returned name is reused as the prefix of the show event logged at the end of
     * onBindingReady.
     */
    fun getAnalyticsName(): String = StringDecoder.decode("", "")
    fun shouldKeepState(): Boolean = true
    override fun getViewModelClass() = MultiSelectViewModel2::class.java

    override fun onBindingReady() {
        binding?.apply {
            ProgressBinder.bind("", "", requireContext(), includedFooter.progressView)

            // Back button
            includedFooter.backButton.setClickListener {
                handleBack()
            }

            // Skip button
            includedFooter.skipButton.setClickListener {
                // Skip passes save = true, which takes the branch that only records a skip and
                // persists no selection.
                exitWithSave(save = true)
            }
            TextViewStyler.style("", "", includedFooter.skipButton, includedFooter.skipButton)

            // Next button
            binding?.includedSummary?.label?.setDebouncedClickListener(800L) {
                exitWithSave(false)
            }

            // Stat row click listeners → toggle selection
            statRowOne.root.setOnClickListener {
                toggleSelection(it, 0)
            }
            statRowTwelve.root.setOnClickListener {
                toggleSelection(it, 1)
            }
            statRowFifteen.root.setOnClickListener {
                toggleSelection(it, 2)
            }
            statRowSixteen.root.setOnClickListener {
                toggleSelection(it, 3)
            }
            statRowSeventeen.root.setOnClickListener {
                toggleSelection(it, 4)
            }
            statRowEighteen.root.setOnClickListener {
                toggleSelection(it, 5)
            }
            statRowNineteen.root.setOnClickListener {
                toggleSelection(it, 6)
            }
            statRowTwenty.root.setOnClickListener {
                toggleSelection(it, 7)
            }
            statRowTwentyOne.root.setOnClickListener {
                toggleSelection(it, 8)
            }
            statRowTwo.root.setOnClickListener {
                toggleSelection(it, 9)
            }
            statRowThree.root.setOnClickListener {
                toggleSelection(it, 10)
            }
            statRowFour.root.setOnClickListener {
                toggleSelection(it, 11)
            }
            statRowFive.root.setOnClickListener {
                toggleSelection(it, 12)
            }
            statRowSix.root.setOnClickListener {
                toggleSelection(it, 13)
            }
            statRowSeven.root.setOnClickListener {
                toggleSelection(it, 14)
            }
            statRowEight.root.setOnClickListener {
                toggleSelection(it, 15)
            }
            statRowNine.root.setOnClickListener {
                toggleSelection(it, 16)
            }
            statRowTen.root.setOnClickListener {
                toggleSelection(it, 17)
            }
            statRowEleven.root.setOnClickListener {
                toggleSelection(it, 18)
            }
            statRowThirteen.root.setOnClickListener {
                toggleSelection(it, 19)
            }
            statRowFourteen.root.setOnClickListener {
                toggleSelection(it, 20)
            }

            // The last two rows are only visible when the flag is enabled
            statRowThirteen.root.visibility = if (PreRef.isExperimentEnabled()) View.VISIBLE else View.GONE
            statRowFourteen.root.visibility = if (PreRef.isExperimentEnabled()) View.VISIBLE else View.GONE

            // Observe the option list
            viewModel?.options?.observe(viewLifecycleOwner) { list ->
                ActionLambda2(this@DietNotHaveFragment, 7)(list)
            }
        }
        // Logged on each onBindingReady call, with " --show" appended to getAnalyticsName().
        AnalyticsLogger.logCategory("", "", "cateName", getAnalyticsName() + " --show")

    }

    override fun onInvisible() {
        binding?.apply {
            val views = arrayOf<View>(
                includedSummary?.label!!, subtitleText, titleText,
                statRowOne.root, statRowTwelve.root, statRowFifteen.root, statRowSixteen.root,
                statRowSeventeen.root, statRowEighteen.root, statRowNineteen.root,
                statRowTwenty.root,
                statRowTwentyOne.root,
                statRowTwo.root,
                statRowThree.root,
                statRowFour.root,
                statRowFive.root,
                statRowSix.root,
                statRowSeven.root,
                statRowEight.root,
                statRowNine.root,
                statRowTen.root,
                statRowEleven.root,
                statRowThirteen.root,
                statRowFourteen.root
            )
            // The second helper call also yields the next index
            var i = 0
            // The loop ends only when the index returned by applyAndAdvance reaches views.size, so
            // that helper decides how many views are visited.
            while (i < views.size) {
                val view = views[i]
                ViewStateHelper.applyValue(view, "view", 1.0f, view, "view")
                i = AnimatorHelper.applyAndAdvance(view, 1.0f, 1.0f, i, 1)
            }
        }

        if (shouldAnimateIn) {
            binding?.apply {

                subtitleText.slideIn()
                titleText.slideIn()

                // Per row, the first argument grows by 40 and the second by 80, starting at
                // 120f/880L. The second stops growing at statRowEighteen (1280L) and the first at
                // statRowTwentyOne (440f), so every later row uses 440f/1280L.
                statRowOne.root.slideIn(120f, 880L, false)
                statRowTwelve.root.slideIn(160f, 960L, false)
                statRowFifteen.root.slideIn(200f, 1040L, false)
                statRowSixteen.root.slideIn(240f, 1120L, false)
                statRowSeventeen.root.slideIn(280f, 1200L, false)
                statRowEighteen.root.slideIn(320f, 1280L, false)
                statRowNineteen.root.slideIn(360f, 1280L, false)
                statRowTwenty.root.slideIn(400f, 1280L, false)
                statRowTwentyOne.root.slideIn(440f, 1280L, false)
                statRowTwo.root.slideIn(440f, 1280L, false)
                statRowThree.root.slideIn(440f, 1280L, false)
                statRowFour.root.slideIn(440f, 1280L, false)
                statRowFive.root.slideIn(440f, 1280L, false)
                statRowSix.root.slideIn(440f, 1280L, false)
                statRowSeven.root.slideIn(440f, 1280L, false)
                statRowEight.root.slideIn(440f, 1280L, false)
                statRowNine.root.slideIn(440f, 1280L, false)
                statRowTen.root.slideIn(440f, 1280L, false)
                statRowEleven.root.slideIn(440f, 1280L, false)
                statRowThirteen.root.slideIn(440f, 1280L, false)
                statRowFourteen.root.slideIn(440f, 1280L, false)
                // The label uses its own values, 120f/1020L, outside the row sequence.
                includedSummary?.label!!.slideIn(120f, 1020L, false)
            }
            // Cleared only after the slide-ins have started, so the entrance runs once per
            // fragment instance unless this field is set back to true.
            shouldAnimateIn = false
        }
        // trackShow runs on every onInvisible call, whether or not the entrance played.
        viewModel?.trackShow()
    }

    fun toggleSelection(view: View, index: Int) {
        viewModel?.apply {
            // One tap adds the index and a second tap removes it, so this path never stores a row
            // twice.
            if (!selectedIndices.contains(index)) selectedIndices.add(index)
            else selectedIndices.remove(index)
            // Sync the items' selection flags
            val curList = options.value
            // Each flag comes from membership, not from the tap itself: the item at position idx
            // is selected only if idx is in selectedIndices. For example, a selection of [1, 9]
            // marks only the second and tenth items.
            curList?.forEachIndexed { idx, item -> item.isSelected = selectedIndices.contains(idx) }
            // Assigning the same list again makes LiveData notify its observers. This reruns the
            // observer registered in onBindingReady, so the rows redraw with the new flags.
            options.value = options.value
        }
        view.bounce()
        try {
            val location = IntArray(2).also { view.getLocationInWindow(it) }
            // Measures how far the row's bottom, plus a margin, reaches past the visible height.
            // For example, window y 1500, height 120, margin 200 and visible height 1600 give 220,
            // so the container scrolls to 240. A negative result means the row already fits, and
            // nothing scrolls.
            val targetY = location[1] + view.height + PreRef.getBottomMargin() - PreRef.getVisibleHeight()
            if (targetY >= 0) {
                binding?.scrollContainer?.smoothScrollTo(0, targetY + 20)
            }
        } catch (e : Exception){
            // A failure while measuring or scrolling is printed and swallowed, so the selection
            // change above still stands.
            e.printStackTrace()
        }
    }

    /**
     * exitWithSave sets this once and nothing here clears it, so one instance exits at most once.
     * handleBack checks it too.
     */
    @JvmField
    var isExiting = false
    fun exitWithSave(save: Boolean) {
        if (isExiting) return
        isExiting = true
        binding?.apply {
            // Fades the question views. The label is left out because it plays its own zoom-out,
            // and the end callback of that zoom-out drives navigation.
            listOf(
                subtitleText, titleText,
                statRowOne.root, statRowTwelve.root, statRowFifteen.root, statRowSixteen.root,
                statRowSeventeen.root,
                statRowEighteen.root,
                statRowNineteen.root,
                statRowTwenty.root,
                statRowTwentyOne.root,
                statRowTwo.root,
                statRowThree.root,
                statRowFour.root,
                statRowFive.root,
                statRowSix.root,
                statRowSeven.root,
                statRowEight.root,
                statRowNine.root,
                statRowTen.root,
                statRowEleven.root,
                statRowThirteen.root,
                statRowFourteen.root
            )
                .forEach { it.fadeOut() }

            // Zoom out the next button, then continue
            binding?.includedSummary?.label!!.zoomOut {
                (activity as? OnboardingFoodWorkflowListener)?.finishGuide()
                // Runs after finishGuide inside the zoom-out callback; passing 0, 0 means the
                // activity change plays no transition animation.
                requireActivity().overridePendingTransition(0, 0)
            }
        }

        if (!save) {
            // Persist the selected positions
            viewModel?.let { vm ->
                val names = vm.joinSelection()
                // The string from joinSelection is written to prefs and logged. It is also put in
                // a Bundle under SELECTED_POSITIONS_KEY, and that Bundle is stored in savedState
                // under RESULT_KEY.
                val prefs = FastingPrefs.getInstance(FastingApp.instance)
                prefs.dietNotHavePositions = names
                logMessage(
                    "dietNotHave selectedPositions = $names",
                    StringDecoder.decode("", "")
                )
                val bundle = Bundle()
                bundle.putString(PreRef.SELECTED_POSITIONS_KEY, names)
                vm.savedState.set(PreRef.RESULT_KEY, bundle)
            }

            viewModel?.let { vm ->
                vm.trackNext()
                // specifyIndexes is the view model's own list, so remove(-1) below also changes
                // vm.selectedIndices.
                val specifyIndexes = vm.selectedIndices
                try {
                    // Logging is skipped when nothing is selected or when -1 is the only entry.
                    if (specifyIndexes.isNotEmpty() && (specifyIndexes.size != 1 || specifyIndexes[0] != -1)) {
                        specifyIndexes.remove(-1)

                        // A sorted copy sends the events in ascending order. For example, a
                        // selection of [3, 0, -1] becomes [0, 3] and logs "1" then "4".
                        val newList = mutableListOf<Int>().apply { addAll(specifyIndexes) }
                        if (newList.size > 1) {
                            newList.sortWith(AscendingIntegerComparator<Int>())
                        }
                        //统计从1，开始计算
                        val eventArgs = newList.map { index -> index + 1 }
                        eventArgs.forEach { index ->
                            AnalyticsLogger.logTypedContent(StringDecoder.decode("", ""), "$index")
                        }
                    }
                } catch (ex: Exception) {
                    // An exception while logging is printed and swallowed; the prefs and saved
                    // state written above stay in place.
                    ex.printStackTrace()
                }
            }
        } else {
            // Skip records only the skip event; nothing is written to prefs or to saved state.
            viewModel?.trackSkip()
            SharedInstance.getInstance()
        }


    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is registered with this fragment as its lifecycle owner, so the dispatcher
        // uses it only while the fragment is at least started and drops it on destroy. Because it
        // is enabled, it takes over the system back press.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBack()
                }
            })
    }

    /**
     * The footer back button and the system back callback both call this, and both do nothing once
     * an exit is in progress. Otherwise it records a back event, then calls onBackClick only if
     * the host activity implements the listener.
     */
    fun handleBack() {
        if (isExiting) return
        viewModel?.trackBack()
        if (activity is OnboardingFoodWorkflowListener) {
            (activity as OnboardingFoodWorkflowListener).onBackClick(StringDecoder.decode("", ""))
        }
    }

}
