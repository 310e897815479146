/*
 * Runs an onboarding guide screen where the user picks any of nine concern options, shown as stat
 * cards, then saves the choice and moves on. Card taps go through toggleSelection, which edits the
 * view model's selected index set and pushes it back into the options LiveData; an observer then
 * marks each card selected by list position. The card order is the same in every list here and
 * matches the index passed from each click listener. The exiting flag is shared by saveAndProceed
 * and goBack, so once the exit animation starts no further save or back navigation runs.
 */
package app.guide

import app.callbacks.LocalChangeRecorder
import app.guide.SpanUtils as ToolbarLabelHelper
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.analytics3.AnalyticsLogger
import app.animation.AnimationPresets as ViewAnimations
import app.animation.AnimationPresets as AnimatorHelper
import app.databinding.ProgressSummaryBinding2
import app.animation.AnimationPresets as ViewAlphaHelper
import app.fasting.prefs.FastingPrefs
import app.fasting.viewmodel3.BaseItemViewModel
import app.fasting.viewmodel3.FastingOptionsViewModel
import app.fasting.viewmodel3.IntegerComparator
import app.fasting.viewmodel3.OnboardingViewModel2
import app.model.GoalType
import app.model.ScreenNames
import app.prefs.AppSettings
import app.prefs.AppSettings as PreferencesProvider
import app.progress.ProgressBinder
import app.shared.SharedInstance
import app.text.StringDecoder
import app.callbacks4.StringFormatUtils as ItemIdGuard
import app.ui.DispatchFunction1Alt
import app.util2.logMessage
import app.util2.setDebouncedClickListener as setClickListener
import app.util2.setDebouncedClickListener
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class GuideConcernsFragment : BindingFragment<FastingOptionsViewModel, ProgressSummaryBinding2>(), GuideScreen {


    fun getTrackingName(): String = StringDecoder.decode("", "")
    override fun getLayoutId() = R.layout.fragment_goals_guide_concerns
    fun shouldShowToolbar() = true
    override fun getViewModelClass() = FastingOptionsViewModel::class.java

    /**
     * Set once by saveAndProceed and not reset anywhere in this class, so a second tap on the
     * toolbar label, the bottom label or back does nothing after the first exit.
     */
    var exiting = false

    /**
     * Cleared after the first entrance animation, so later calls to onInvisible only reset the
     * views and do not replay the slide-in.
     */
    var shouldAnimateIn = true

    /**
     * Runs in two stages: first every animated view is reset to full alpha and scale, so a view
     * left faded or zoomed by a previous exit is visible again; then, only on the first pass, each
     * view gets its staggered entrance. Tracking the show event happens on every call.
     */
    override fun onInvisible() {
        binding?.let {
            val views = arrayOf<View>(
                it.labelBinding?.label!!,
                it.summaryText,
                it.statDuration.root,
                it.statWater.root,
                it.statCalories.root,
                it.statGoal.root,
                it.statSleep.root,
                it.statEnd.root,
                it.statStart.root,
                it.statSteps.root,
                it.statStreak.root
            )
            var index = 0
            while (index < views.size) {
                val view = views[index]
                ViewAlphaHelper.resetAlpha(view, "view", 1f, view, "view")
                // returns the index of the next view to reset
                index = AnimatorHelper.resetScale(view, 1f, 1f, index, 1)
            }
        }
        if (shouldAnimateIn) {
            binding?.let {
                // The summary text gets different arguments from the cards, and each card's two
                // numeric arguments grow with its place in the list, which staggers the entrance.
                // The last four cards share the same long value.
                ViewAnimations.slideIn(it.summaryText, 0f, 0L, false, 62)
                ViewAnimations.slideIn(it.statDuration.root, 120f, 880L, false, 48)
                ViewAnimations.slideIn(it.statWater.root, 160f, 960L, false, 48)
                ViewAnimations.slideIn(it.statCalories.root, 200f, 1040L, false, 48)
                ViewAnimations.slideIn(it.statGoal.root, 240f, 1120L, false, 48)
                ViewAnimations.slideIn(it.statSleep.root, 280f, 1200L, false, 48)
                ViewAnimations.slideIn(it.statEnd.root, 320f, 1280L, false, 48)
                ViewAnimations.slideIn(it.statStart.root, 360f, 1280L, false, 48)
                ViewAnimations.slideIn(it.statSteps.root, 400f, 1280L, false, 48)
                ViewAnimations.slideIn(it.statStreak.root, 440f, 1280L, false, 48)
                ViewAnimations.slideIn(it.labelBinding?.label!!, 120f, 1020L, false, 32)
            }
            shouldAnimateIn = false
        }

        viewModel?.apply {

            this.trackShow()

            val name = ScreenNames.guideConcerns.name
            ItemIdGuard.check("show_", name, "itemId", name, "itemId")

        }

    }

    /**
     * Wires all input once the binding exists. The toolbar icon goes back, the toolbar label saves
     * with isFree = true (the skip path), and the bottom label saves with isFree = false after an
     * 800 ms debounce.
     */
    override fun onBindingReady() {
        AnalyticsLogger.logEvent("", "", "cateName", getTrackingName() + "  --show")
        binding?.let { binding ->

            binding.toolbar.apply {

                ProgressBinder.bind("", "", this@GuideConcernsFragment.context, progressView)

                setClickListener(iconImage) {
                    goBack()
                }

                setClickListener(labelText) {
                    saveAndProceed(true)
                }

                ToolbarLabelHelper.setup("", "", labelText, labelText)

            }

            binding.labelBinding?.label?.let { label ->
                setDebouncedClickListener(label, 800L) {
                    saveAndProceed(false)
                }
            }

            // Positions 0 to 8 follow the card order used in onInvisible and in the observer
            // below, so a card's index in these lists is also its index in the view model's
            // options and selected set.
            binding.statDuration.root.setOnClickListener {

                toggleSelection(view = it, position = 0)

            }

            binding.statWater.root.setOnClickListener {

                toggleSelection(view = it, position = 1)

            }

            binding.statCalories.root.setOnClickListener {

                toggleSelection(view = it, position = 2)

            }

            binding.statGoal.root.setOnClickListener {

                toggleSelection(view = it, position = 3)

            }

            binding.statSleep.root.setOnClickListener {

                toggleSelection(view = it, position = 4)

            }

            binding.statEnd.root.setOnClickListener {

                toggleSelection(view = it, position = 5)

            }

            binding.statStart.root.setOnClickListener {

                toggleSelection(view = it, position = 6)

            }

            binding.statSteps.root.setOnClickListener {

                toggleSelection(view = it, position = 7)

            }

            binding.statStreak.root.setOnClickListener {

                toggleSelection(view = it, position = 8)

            }


            // Treats a missing list or a missing item as not selected, so a shorter options list
            // leaves the remaining cards unselected.
            viewModel?.options?.observe(this) { items ->
                listOf(
                    binding.statDuration.root,
                    binding.statWater.root,
                    binding.statCalories.root,
                    binding.statGoal.root,
                    binding.statSleep.root,
                    binding.statEnd.root,
                    binding.statStart.root,
                    binding.statSteps.root,
                    binding.statStreak.root
                ).forEachIndexed { index, view ->
                    view.isSelected = items?.getOrNull(index)?.isSelected == true
                }
            }
            viewModel?.options?.observe(this, DispatchFunction1Alt(this, 8)::invoke)
        }
    }

    /**
     * Toggles one option index in the view model's selected set, mirrors the set onto the option
     * items, bounces the tapped card and scrolls it into view when needed.
     */
    fun toggleSelection(
        view: View,
        position: Int
    ) {

        viewModel?.apply {
            // A -1 entry marks "nothing chosen" and is dropped on the first real tap, so it never
            // sits beside real indices.
            if (selected.contains(-1)) selected.remove(-1)

            if (!selected.contains(position)) {
                selected.add(position)
            } else {
                // The removal limit depends on isContextReady. When it returns true, any selected
                // option can be removed. When it returns false, removal needs more than one entry,
                // so the last remaining choice cannot be cleared, e.g. {3} stays {3}.
                if (selected.size > if (!isContextReady()) 1 else 0)
                    selected.remove(position)
            }

            options.value?.forEachIndexed { index, guideItemItem ->
                guideItemItem.isSelected = selected.contains(index)
            }

            // The items were changed in place, so assigning the same list again is what makes
            // LiveData notify the card observer.
            options.value = options.value
        }

        ViewAnimations.bounce(view)
        try {
            val location =
                IntArray(2)
            view.getLocationInWindow(location)
            val bottom =
                location[1] + view.height
            // how far the tapped option reaches into the area covered at the bottom
            var overlap = bottom + OnboardingViewModel2.getBottomMargin() - OnboardingViewModel2.getVisibleHeight()
            if (overlap >= 0) {
                binding?.scrollView?.let {
                    overlap += 20
                    it.smoothScrollTo(0, overlap)
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * isFree = true is the skip path: it only tracks a skip. false stores the serialized selection
     * under the current goal and logs one event per choice. Both paths start the same exit
     * animation.
     */
    fun saveAndProceed(isFree: Boolean) {

        if (exiting) {

            return
        }

        exiting = true
        binding?.let {
            listOf(
                it.summaryText,
                it.statDuration.root,
                it.statWater.root,
                it.statCalories.root,
                it.statGoal.root,
                it.statSleep.root,
                it.statEnd.root,
                it.statStart.root,
                it.statSteps.root,
                it.statStreak.root
            ).forEach { view ->
                ViewAnimations.fadeOut(view, 0L, null, 30)
            }
            // ConcernsExitCallback receives this fragment and is handed to the zoom-out of the
            // bottom label. Any continuation after the animation goes through that callback, not
            // through this method.
            ViewAnimations.zoomOut(it.labelBinding?.label!!, ConcernsExitCallback(this))

        }

        if (!isFree) {

            viewModel?.apply {


                val selectedPosition = serializeSelection()

                val appContext = PreferencesProvider.getInstance(FastingApp.getInstance()).applicationContext

                with(FastingPrefs.getInstance(appContext)) {

                    // The serialized selection is stored in the FastingPrefs field for the goal
                    // found in AppSettings' userSettings. A value that matches none of the listed
                    // goal types falls through to the lose-weight field.
                    when (
                        AppSettings.getInstance(
                            appContext
                        ).userSettings.value
                    ) {
                        GoalType.keepFit.value -> {
                            guideKeepFitConcernPosition =
                                selectedPosition
                        }

                        GoalType.gainWeight.value -> {
                            guideGainWeightConcernPosition =
                                selectedPosition
                        }

                        GoalType.maintainWeight.value -> {
                            guideMaintainWeightConcernPosition =
                                selectedPosition
                        }

                        GoalType.GuideDefaults.value -> {
                            guideGetStrongerConcernPosition =
                                selectedPosition
                        }

                        GoalType.countCalorie.value -> {
                            guideCountCalorieConcernPosition =
                                selectedPosition
                        }

                        GoalType.detox.value -> {
                            guideDetoxConcernPosition =
                                selectedPosition
                        }

                        GoalType.liveLonger.value -> {
                            guideLiveLongerConcernPosition =
                                selectedPosition
                        }

                        else -> {
                            guideLoseWeightConcernPosition =
                                selectedPosition
                        }
                    }

                    LocalChangeRecorder.recordNow("g_concerns")
                    logMessage("GuideLoseWeiConcernsFragment selectedPosition = $selectedPosition", StringDecoder.decode("", ""))

                }

                // The same serialized string is also put in the view model's saved state under
                // KEY_SELECTION, wrapped in a Bundle, so it is available in saved state as well as
                // in preferences.
                savedState.set(
                    OnboardingViewModel2.KEY_SELECTION,
                    Bundle().apply {
                        putString(OnboardingViewModel2.KEY_POSITION, selectedPosition)
                    })


            }
            viewModel?.apply {

                this.trackNext()

                try {

                    // Builds the list to track from a copy of the set, so the view model's
                    // selected set is not changed. An empty set becomes [-1]. Otherwise any -1 is
                    // dropped, the list is sorted with IntegerComparator, and every value is
                    // shifted by one. So an empty set tracks 0, and {4, 0} tracks 5 and 1 in
                    // comparator order.
                    val trackingSelection = mutableListOf<Int>().apply {
                        this.addAll(selected)
                    }.apply {

                        if (isEmpty()) add(-1)

                        if (size > 1) {

                            if (contains(-1))
                                remove(-1)
                        }

                        if (size > 1)
                            sortWith(IntegerComparator<Int>())

                    }.map { it + 1 }

                    // The goal is also shifted by one, e.g. userGoalType2 = 0 with concern index 4
                    // sends "concern_1_5".
                    val goalNumber = FastingPrefs.getInstance(FastingApp.getInstance()).userGoalType2 + 1

                    trackingSelection.forEach {

                        BaseItemViewModel.trackEvent(
                            StringDecoder.decode("", ""),
                            "concern_" + goalNumber + "_" + it
                        )


                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }

            }
        } else {

            viewModel?.trackSkip()

            // Creates the shared instance lazily. The null check is repeated only outside the
            // lock.
            if (SharedInstance.instance == null) {
                synchronized(SharedInstance::class.java) {
                    SharedInstance.instance = SharedInstance()
                }
            }
            SharedInstance.instance!!
        }

    }

    /**
     * Ignored while exiting. Otherwise it tracks the back event and, only when the host activity
     * implements NavigationListener, asks it to go back. With any other host, nothing navigates.
     */
    fun goBack() {


        if (exiting) {

            return
        }

        viewModel?.trackBack()

        if (activity is NavigationListener) {
            (activity as NavigationListener).onBackClick(StringDecoder.decode("", ""))
        }
    }

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so the system back press goes through
        // goBack only while the fragment is started, and the callback is removed when the fragment
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@GuideConcernsFragment.goBack()
            }
        })
    }
}
