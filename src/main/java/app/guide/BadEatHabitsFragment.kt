/*
 * Drives a multi-select question screen with ten options, whose choices live in the view model's
 * selectedDays list and are mirrored into the items LiveData as isSelected flags. onInvisible
 * resets the views, plays the staggered entrance only on its first run, and reports a show.
 * onBindingReady wires each option view to a position from 0 to 9 and wires the footer and panel
 * to back and exit. exitScreen runs at most once per fragment, guarded by isAnimatingExit. It
 * fades the screen out, then either stores and logs the selection or takes the skip path, and
 * goBack is ignored once an exit has started.
 */
package app.guide

import app.fasting.prefs.FastingPrefs
import android.content.Context
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import app.selnozo.ClickAction
import app.analytics3.AnalyticsLogger
import app.animation.AnimationPresets as AnimatorHelper
import app.animation.bounce
import app.animation.fadeOut
import app.animation.slideIn
import app.animation.zoomOut
import app.databinding.FastingDetailBinding7
import app.fasting.viewmodel3.DaySelectionViewModel
import app.fasting.viewmodel3.OnboardingViewModel2.Helper
import app.fasting.viewmodel3.ReverseIntegerComparator
import app.progress.ProgressBinder as ProgressViewHelper
import app.shared.SharedInstance
import app.text.StringDecoder
import app.analytics3.AnalyticsLogger as ContentLogger
import app.model.ScreenNames
import app.util2.logMessage
import app.util2.setDebouncedClickListener as setClickAction
import app.util2.setDebouncedClickListener
import app.animation.AnimationPresets as ViewHelper
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class BadEatHabitsFragment :
    BindingFragment<DaySelectionViewModel, FastingDetailBinding7>(),
    BackPressHandler {
    override fun getLayoutId(): Int = R.layout.fragment_bad_eat_habits

    override fun getViewModelClass(): Class<DaySelectionViewModel> = DaySelectionViewModel::class.java

    /**
     * Cleared after the first entrance animation, so later onInvisible calls only reset views and
     * report a show.
     */
    var isFirstLoad = true

    fun getTrackingName(): String = StringDecoder.decode("", "")

    val isBackEnabled: Boolean get() = true

    override fun onInvisible() {
        binding?.let { b ->
            val views = arrayOf<View>(
                b.includedPanel?.label!!, b.subtitleText, b.titleText, b.stat1.root, b.stat3.root, b.stat4.root, b.stat5.root,
                b.stat6.root, b.stat7.root, b.stat8.root, b.stat9.root, b.stat10.root, b.stat2.root
            )
            // Reset each view; the helper returns the next index
            var i = 0
            // The bound 13 must match the size of views, or views[i] throws; the index advances
            // only through resetAndAdvance's return value.
            while (i < 13) {
                val view = views[i]
                ViewHelper.reset(view, "view", 1f, view, "view")
                i = AnimatorHelper.resetAndAdvance(view, 1f, 1f, i, 1)
            }
        }
        if (isFirstLoad) {
            binding?.let { b ->
                b.subtitleText.slideIn(0f)
                b.titleText.slideIn(0f)
                // The first argument grows by 40 and the second by 80 per option until the second
                // reaches 1280, so options enter one after another; stat10 and stat2 share
                // identical values and move together.
                b.stat1.root.slideIn(120f, 880L, false)
                b.stat3.root.slideIn(160f, 960L, false)
                b.stat4.root.slideIn(200f, 1040L, false)
                b.stat5.root.slideIn(240f, 1120L, false)
                b.stat6.root.slideIn(280f, 1200L, false)
                b.stat7.root.slideIn(320f, 1280L, false)
                b.stat8.root.slideIn(360f, 1280L, false)
                b.stat9.root.slideIn(400f, 1280L, false)
                b.stat10.root.slideIn(440f, 1280L, false)
                b.stat2.root.slideIn(440f, 1280L, false)
                // includedPanel must exist in this layout, since the !! throws otherwise.
                b.includedPanel?.label!!.slideIn(120f, 1020L, false)
            }
            isFirstLoad = false
        }
        viewModel?.trackShow()
    }

    override fun onBindingReady() {
        binding?.let { b ->
            b.footerPanel.apply {
                ProgressViewHelper.setup("", "", context, progressView)
                // The back icon goes through goBack, so it is also ignored once an exit is
                // running.
                iconImage.setClickAction { goBack() }
                // Passing false makes exitScreen store and log the selection.
                labelText.setClickAction { exitScreen(false) }
                SpanUtils.bindLabel("", "", labelText, labelText)
            }

            // The panel passes true, so exitScreen takes the trackSkip branch and stores nothing;
            // the 800 ms debounce keeps repeated taps from queuing exits.
            binding?.let { b ->
                b.includedPanel?.label?.let { panel ->
                    panel.setDebouncedClickListener(800L) { exitScreen(true) }
                }
            }

            b.stat1.root.setOnClickListener { selectPositionAndScroll(it, 0) }
            b.stat3.root.setOnClickListener { selectPositionAndScroll(it, 1) }
            b.stat4.root.setOnClickListener { selectPositionAndScroll(it, 2) }
            b.stat5.root.setOnClickListener { selectPositionAndScroll(it, 3) }
            b.stat6.root.setOnClickListener { selectPositionAndScroll(it, 4) }
            b.stat7.root.setOnClickListener { selectPositionAndScroll(it, 5) }
            b.stat8.root.setOnClickListener { selectPositionAndScroll(it, 6) }
            b.stat9.root.setOnClickListener { selectPositionAndScroll(it, 7) }
            b.stat10.root.setOnClickListener { selectPositionAndScroll(it, 8) }
            // stat2 maps to position 9, the exclusive option handled specially in
            // selectPositionAndScroll and exitScreen.
            b.stat2.root.setOnClickListener { selectPositionAndScroll(it, 9) }

            // Re-renders whenever items is reassigned, including the self-assignment in
            // selectPositionAndScroll.
            viewModel?.items?.observe(viewLifecycleOwner, ClickAction(this, 3)::invoke)
        }

        AnalyticsLogger.logEvent("", "", "cateName", "${getTrackingName()} --show")
    }

    /**
     * Toggles one position in selectedDays, mirrors it onto the item flags, bounces the view and
     * scrolls it into view. Examples: with [9] selected, tapping 2 gives [2]; with [1, 3], tapping
     * 9 gives [1, 3, 9] and only item 9 shows selected; tapping 3 again removes 3.
     */
    fun selectPositionAndScroll(view: View, position: Int) {
        viewModel?.let { vm ->
            val selectedList = vm.selectedDays
            val isForNoneOption: Boolean

            // Position 9 is "none of these": picking any other option replaces it
            if (position != 9 && selectedList.contains(9)) {
                selectedList.clear()
                selectedList.add(position)
                isForNoneOption = false
            } else if (!selectedList.contains(position)) {
                selectedList.add(position)
                isForNoneOption = position == 9
            } else {
                selectedList.remove(position)
                isForNoneOption = false
            }

            val currentItems = vm.items.value
            currentItems?.forEachIndexed { index, guideItemItem ->
                // When "none of these" was just picked, only that item shows as selected
                guideItemItem.isSelected = if (isForNoneOption) index == 9 else selectedList.contains(index)
            }
            // The items were changed in place, so reassigning the same value is what makes
            // LiveData notify observers.
            vm.items.value = vm.items.value
        }
        view.bounce()
        try {
            val location = intArrayOf(0, 0)
            view.getLocationInWindow(location)
            // Example: a window y of 600, a height of 100, a limit of 200 and a currentProgress of
            // 500 give 400, so the scroll goes to 420; a negative result leaves the scroll where
            // it is.
            val scrollY = (location[1] + view.height + Helper.limit) - Helper.currentProgress
            if (scrollY >= 0) binding?.scrollView?.smoothScrollTo(0, scrollY + 20)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Set once and never cleared in this class, so both exitScreen and goBack stay blocked after
     * the first exit.
     */
    var isAnimatingExit = false

    fun exitScreen(skipTracking: Boolean) {
        if (isAnimatingExit) return
        isAnimatingExit = true
        binding?.let { b ->
            listOf(
                b.subtitleText,
                b.titleText,
                b.stat1.root,
                b.stat3.root,
                b.stat4.root,
                b.stat5.root,
                b.stat6.root,
                b.stat7.root,
                b.stat8.root,
                b.stat9.root,
                b.stat10.root,
                b.stat2.root
            ).forEach { it.fadeOut(0L) }

            // The panel's zoom-out carries the listener that finishes the transition; the other
            // views fade with no listener.
            binding?.includedPanel?.label!!.zoomOut(AnimatorEndListener(this, 0))
        }

        if (!skipTracking) {
            viewModel?.let { vm ->
                // Store the selected options other than -1
                val selAll = vm.selectedDays
                // Drops every -1 entry before the selection is stored.
                val toJoin = ArrayList<Int>()
                selAll.forEach {
                    if (it != -1) toJoin.add(it)
                }
                if (toJoin.isNotEmpty()) {
                    // A selection containing 9 is stored as a single marker instead of the joined
                    // list, even though 1 and 3 may still sit beside it, as in the example above.
                    val args = if (toJoin.contains(9)) {
                        StringDecoder.decode("", "")
                    } else {
                        toJoin.joinToString(StringDecoder.decode("", ""))
                    }

                    // stored and its change time noted for the cloud restore (the setting's setter FlagTextEventSetter 1)
                    app.prefs.FlagTextEventSetter(app.prefs.AppSettings.getInstance(FastingApp.getInstance()), 1).invoke(args)
                    val defaultTitle = Helper.defaultTitle
                    val bundle = bundleOf(Helper.defaultSubtitle to args)
                    // The bundle is stored in savedStateHandle under Helper.defaultTitle, mapping
                    // Helper.defaultSubtitle to the same args string saved in settings.
                    vm.savedStateHandle[defaultTitle] = bundle
                    logMessage("badEatHabits selectedPositions = $args", StringDecoder.decode("", ""))
                }

                vm.trackNext()
                var currentSelection = vm.selectedDays
                try {
                    // Skips logging for an empty list and for a list holding only -1.
                    if (currentSelection.isNotEmpty() && (currentSelection.size != 1 || currentSelection[0] != -1)) {
                        // This removes one -1 from vm.selectedDays itself, because
                        // currentSelection is that same list.
                        currentSelection.remove(-1)

                        // If "None" (index 9) is selected, only log "None"
                        if (currentSelection.contains(9)) {
                            // Only the local reference changes here; vm.selectedDays keeps its
                            // other positions.
                            currentSelection = arrayListOf(9)
                        }
                        val finalData = ArrayList(currentSelection)
                        if (finalData.size > 1) {
                            finalData.sortWith(ReverseIntegerComparator<Int>())
                        }

                        // Positions are logged one-based: a selection of [0, 4] sends the suffixes
                        // _1 and _5, in the order the comparator leaves them.
                        finalData.map { it + 1 }.forEach { index ->
                            FastingApp.getInstance()
                            val screenName = ScreenNames.BAD_EAT_HABITS.value
                            ContentLogger.logTypedContent(screenName, "${screenName}_$index")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            // Skipping reports trackSkip and saves nothing; SharedInstance.instance is created if
            // it is still null.
            viewModel?.trackSkip()
            if (SharedInstance.instance == null) {
                synchronized(SharedInstance::class.java) {
                    SharedInstance.instance = SharedInstance()
                }
            }
            SharedInstance.instance!!
        }
    }

    fun goBack() {
        if (isAnimatingExit) return
        // The back event is tracked before the host activity is asked to navigate, and only when
        // the activity is a NavigationListener.
        viewModel?.trackBack()
        (activity as? NavigationListener)?.navigateBack(StringDecoder.decode("", ""))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the fragment as lifecycle owner, so it is active only while the fragment
        // is, and it routes system back through goBack's exit guard.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@BadEatHabitsFragment.goBack()
            }
        })
    }
}
