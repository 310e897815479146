/*
 * Runs one onboarding page where the user toggles any of six rows, numbered 0 to 5, and then
 * continues or skips. The chosen indices live in the view model's `selectedIndices` and are
 * mirrored into the `isSelected` flags of the `selectionLiveData` items. Leaving starts fade and
 * zoom animations, and the host's `onNextClick` is only called once the zoom ends. The
 * `isDismissing` flag blocks back presses and repeated exits while that runs. Continuing saves a
 * selection summary to prefs and to the saved state handle, then logs each selected position
 * counted from 1, while skipping only tracks the skip.
 */
package app.guide

import app.guide.SpanUtils as GuideViewBinder
import app.fasting.prefs.FastingPrefs
import app.analytics3.AnalyticsLogger
import app.animation.AnimationPresets
import app.databinding.FragmentSettingsBinding
import app.fasting.viewmodel3.IntegerDescendingComparator
import app.fasting.viewmodel3.MealSelectionViewModel
import app.fasting.viewmodel3.OnboardingViewModel2
import app.progress.ProgressBinder
import app.model.ScreenNames
import app.shared.SharedInstance
import app.text.StringDecoder
import app.util2.logMessage
import app.util2.setDebouncedClickListener as onClick
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class UrgeToSnackFragment :
    BindingFragment<MealSelectionViewModel, FragmentSettingsBinding>(),
    BackPressHandler {

    /**
     * Set in `hideAndFinish` and cleared in `onFinishAnimated`; while true, `handleBack` and
     * `hideAndFinish` return at once.
     */
    @JvmField
    var isDismissing = false

    /**
     * Makes the slide-in run only on the first call of `onInvisible` for this fragment instance.
     */
    @JvmField
    var firstShow = true

    override fun getLayoutId(): Int = 2131558671

    val isBindingEnabled: Boolean
        get() = true

    override fun getViewModelClass(): Class<MealSelectionViewModel> = MealSelectionViewModel::class.java

    val screenName: String
        get() = StringDecoder.decode("", "")

    override fun onInvisible() {
        binding?.apply {
            // All nine views are reset on every call; `label!!` throws if the header row or its
            // label is missing.
            val views = arrayOf<View>(
                headerRow?.label!!,
                summaryText,
                titleText,
                carbsRow.root,
                proteinRow.root,
                fatRow.root,
                fiberRow.root,
                sugarRow.root,
                energyRow.root
            )
            views.forEach { AnimationPresets.resetViews(it) }
        }
        if (firstShow) {
            binding?.run {
                AnimationPresets.slideIn(summaryText)
                AnimationPresets.slideIn(titleText)
                // From row to row the second argument grows by 40 and the third by 80, giving a
                // staggered entry from carbs down to energy.
                AnimationPresets.slideIn(carbsRow.root, 120f, 880L, false)
                AnimationPresets.slideIn(proteinRow.root, 160f, 960L, false)
                AnimationPresets.slideIn(fatRow.root, 200f, 1040L, false)
                AnimationPresets.slideIn(fiberRow.root, 240f, 1120L, false)
                AnimationPresets.slideIn(sugarRow.root, 280f, 1200L, false)
                AnimationPresets.slideIn(energyRow.root, 320f, 1280L, false)
                AnimationPresets.slideIn(headerRow?.label!!, 120f, 1020L, false)
            }
            firstShow = false
        }
        viewModel?.trackShow()
    }

    override fun onBindingReady() {
        binding?.apply {
            ProgressBinder.bindProgress("", "", context, progressIncluded.progressContainer)
            // The icon goes back, and the title takes the skip path with `fromBtn` set to true.
            progressIncluded.actionIcon.onClick { handleBack() }
            progressIncluded.actionTitle.onClick { hideAndFinish(true) }
            GuideViewBinder.bind(
                "",
                "",
                progressIncluded.actionTitle,
                progressIncluded.actionTitle
            )

            // The label takes the continue path, which saves and logs the selection.
            binding?.headerRow?.label?.onClick(800L) {
                hideAndFinish(false)
            }

            // Each index matches the item position in `selectionLiveData`, because
            // `toggleSelection` marks item i selected when i is in the set.
            carbsRow.root.setOnClickListener { toggleSelection(it, 0) }

            proteinRow.root.setOnClickListener { toggleSelection(it, 1) }

            fatRow.root.setOnClickListener { toggleSelection(it, 2) }

            fiberRow.root.setOnClickListener { toggleSelection(it, 3) }

            sugarRow.root.setOnClickListener { toggleSelection(it, 4) }

            energyRow.root.setOnClickListener { toggleSelection(it, 5) }

            viewModel?.selectionLiveData?.observe(viewLifecycleOwner) { items ->
                FunctionAdapter2(this@UrgeToSnackFragment, 3)(items)
            }
        }
        AnalyticsLogger.report("", "", "cateName", "$screenName --show")
    }

    fun handleBack() {
        if (isDismissing) return
        viewModel?.trackBack()
        // Nothing happens if the host activity does not implement `NavigationListener`.
        if (activity is NavigationListener)
            (activity as NavigationListener).onBackClick(StringDecoder.decode("", ""))
    }

    /**
     * Flips whether `index` is in `selectedIndices`, then recomputes every item's flag from the
     * whole set. It then bounces the view and scrolls it clear of the bottom area if it is
     * covered.
     */
    fun toggleSelection(view: View, index: Int) {
        viewModel?.let { vm ->
            val selected = vm.selectedIndices
            if (index !in selected) {
                selected.add(index)
            } else {
                selected.remove(index)
            }
            val items = vm.selectionLiveData
            items.value?.forEachIndexed { i, item ->
                item.isSelected = i in selected
            }
            // Assigning the same list back makes the LiveData notify its observers, so the rows
            // redraw with the new flags.
            items.value = items.value
        }
        AnimationPresets.bounce(view)

        try {
            val locationOnScreen = IntArray(2)
            view.getLocationInWindow(locationOnScreen)
            // y is the bottom edge of the tapped view in window coordinates.
            val y = locationOnScreen[1] + view.height

            // How far the bottom of the tapped view reaches into the covered area
            var h = y + OnboardingViewModel2.bottomAreaHeight() - OnboardingViewModel2.screenHeight()

            // Scrolls only when the view reaches the covered area. For example, y 1800 with a
            // bottom area of 300 on a 2000 screen gives h 100, so the scroll goes to position 120.
            if (h >= 0) {
                binding?.scrollView?.let {
                    h += 20
                    it.smoothScrollTo(0, h)
                }
            }
        } catch (e: Exception) {
            // A failure while measuring or scrolling is only printed, so the toggle itself still
            // stands.
            e.printStackTrace()
        }
    }

    fun hideAndFinish(fromBtn: Boolean) {
        if (isDismissing) return
        isDismissing = true
        binding?.apply {
            AnimationPresets.fadeOut(summaryText)
            AnimationPresets.fadeOut(titleText)
            AnimationPresets.fadeOut(carbsRow.root)
            AnimationPresets.fadeOut(proteinRow.root)
            AnimationPresets.fadeOut(fatRow.root)
            AnimationPresets.fadeOut(fiberRow.root)
            AnimationPresets.fadeOut(sugarRow.root)
            AnimationPresets.fadeOut(energyRow.root)

            // Navigation waits for this zoom to finish through `onFinishAnimated`.
            AnimationPresets.zoomOut(binding?.headerRow?.label!!) {
                onFinishAnimated()
            }
        }
        // The summary is stored both in prefs and in the saved state handle, as a bundle under the
        // view model's title and subtitle keys.
        if (!fromBtn) {
            viewModel?.let { vm ->
                val summary = vm.selectionSummary()
                FastingPrefs.getInstance(FastingApp.instance).urgeToSnackSelectedPosition = summary

                logMessage("urgeToSnack selectedPositions = $summary", StringDecoder.decode("", ""))

                val args = Bundle().apply {
                    putString(OnboardingViewModel2.defaultSubtitle, summary)
                }
                vm.savedStateHandle.set(OnboardingViewModel2.defaultTitle, args)
            }

            viewModel?.run {
                trackNext()
                val selectedIndices = this.selectedIndices
                try {
                    // Nothing is logged when the set is empty or holds only -1. Otherwise -1 is
                    // removed from the view model's list itself, the rest is sorted, and each
                    // entry is logged plus one, so [0, 3, -1] logs positions 1 and 4.
                    if (!(selectedIndices.isEmpty() || (selectedIndices.size == 1 && selectedIndices[0] == -1))) {
                        selectedIndices.remove(-1)
                        val sorted = ArrayList(selectedIndices)
                        if (sorted.size > 1) {
                            sorted.sortWith(IntegerDescendingComparator<Int>())
                        }
                        val finalSelectedPositions = sorted.map { it + 1 }
                        finalSelectedPositions.forEach {
                            val index = it
                            FastingApp.instance
                            AnalyticsLogger.logTypedContent(
                                ScreenNames.URGE_TO_SNACK.eName,
                                "${ScreenNames.URGE_TO_SNACK.eName}_$index"
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        } else {
            viewModel?.trackSkip()
            // Creates the shared instance if none exists yet.
            if (SharedInstance.instance == null) {
                synchronized(SharedInstance::class.java) {
                    SharedInstance.instance = SharedInstance()
                }
            }
            SharedInstance.instance!!
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is tied to this fragment's lifecycle and is enabled from the start, so the
        // system back button goes through `handleBack` only while the fragment is alive.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = handleBack()
            }
        )
    }

    /** Ends the exit animation: clears the dismissing flag and tells the host to show the next page. */
    fun onFinishAnimated() {
        // Clearing the flag lets back and exit work again if the page is shown once more.
        isDismissing = false
        (activity as? NavigationListener)?.onNextClick(StringDecoder.decode("", ""))
    }
}
