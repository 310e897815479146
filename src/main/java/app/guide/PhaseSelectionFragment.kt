/*
 * Runs a four-option choice screen in onboarding, backed by ChoiceViewModel. Tapping an option
 * marks it selected and commits at once, while the skip text and the header label commit as a
 * skip. commitSelection works only once because of the committed latch. It fades the options out,
 * zooms the label out, and asks a NavigationListener activity to move on. A real pick also stores
 * the index in a per-goal FastingPrefs field, in analytics and in the view model's savedState.
 * Back presses from the button or the system go through handleBack, which does nothing once a
 * commit has happened.
 */
package app.guide

import app.callbacks.LocalChangeRecorder
import app.fasting.prefs.FastingPrefs
import app.model.GoalType
import app.model.ScreenNames
import app.databinding.FitnessLevelBinding
import app.fasting.viewmodel3.BaseItemViewModel
import app.fasting.viewmodel3.ChoiceViewModel
import app.fasting.viewmodel3.OnboardingViewModel2
import app.prefs.AppSettings
import app.shared.SharedInstance
import app.text.StringDecoder
import app.util2.setDebouncedClickListener as setClickAction
import app.util2.setDebouncedClickListener
import app.util2.logMessage
import app.analytics3.AnalyticsLogger
import app.animation.fadeOut
import app.animation.slideIn
import app.animation.zoomOut
import app.analytics3.AnalyticsLogger as TrackingAnalyticsLogger
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import androidx.activity.OnBackPressedCallback
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class PhaseSelectionFragment : BindingFragment<ChoiceViewModel, FitnessLevelBinding>(),
    BackPressHandler {

    /**
     * Gates the slide-in entry animation to the first onInvisible call, which clears it, so later
     * calls only reset transforms.
     */
    @JvmField
    var showIntro: Boolean = true
    /**
     * One-way latch set by commitSelection; nothing in this class clears it, so after the first
     * commit further commits and back handling are ignored.
     */
    @JvmField
    var committed = false
    override fun getViewModelClass(): Class<ChoiceViewModel> = ChoiceViewModel::class.java
    fun getTitle(): String = StringDecoder.decode("", "")
    override fun getLayoutId(): Int = R.layout.fitness_level
    fun shouldShowBackButton(): Boolean = true

    /**
     * Skip text and header label both commit as skips, with the label using an 800 ms debounce,
     * while the four option roots map to positions 0 to 3.
     */
    override fun onBindingReady() {
        TrackingAnalyticsLogger.logEvent("", "", "cateName", getTitle() + " --show")

        binding?.let { b ->
            val progressBar = b.progressBar
            app.progress.ProgressBinder.bindProgress("", "", context, progressBar.progressView)

            setClickAction(progressBar.backButton) { handleBack() }
            setClickAction(progressBar.skipText) { commitSelection(isSkip = true) }

            b.optionA.root.setOnClickListener { selectPosition(0) }
            b.optionB.root.setOnClickListener { selectPosition(1) }
            b.optionC.root.setOnClickListener { selectPosition(2) }
            b.optionD.root.setOnClickListener { selectPosition(3) }

            b.header?.label?.setDebouncedClickListener(800L) {
                commitSelection(isSkip = true)
            }
        }
    }

    /**
     * Alpha and scale are set back to 1 because the fadeOut and zoomOut in commitSelection leave
     * these views faded or scaled. The header and its label must exist, since both are
     * dereferenced with !!.
     */
    override fun onInvisible() {
        binding?.let { b->
            // 恢复退出动画前的透明度和缩放
            listOf(
                b.header?.label!!, b.titleView,
                b.optionA.root, b.optionB.root,
                b.optionC.root, b.optionD.root,
            ).forEach { view ->
                view.alpha = 1f
                view.scaleX = 1f
                view.scaleY = 1f
            }
        }

        // Options enter one after another: each one's first argument grows by 40 (120f to 240f)
        // and its second by 80 (880 to 1120), and the label sits between the others at 120f and
        // 1020.
        if (showIntro) {
            showIntro = false
            binding?.let { b ->
                b.titleView.slideIn(delay = 0L)
                b.optionA.root.slideIn(120f, 880L, false)
                b.optionB.root.slideIn(160f, 960L, false)
                b.optionC.root.slideIn(200f, 1040L, false)
                b.optionD.root.slideIn(240f, 1120L, false)
                b.header?.label!!.slideIn(120f, 1020L, false)
            }
        }
        // Reports a show event on every call, not just the first.
        viewModel?.let { vm ->
            vm.trackShow()
            "show_" + ScreenNames.PHASE_SELECTION.screenName
        }
    }

    /**
     * A tap within 500 ms of the last accepted one is dropped entirely, with no selection and no
     * commit: for example, taps at 1000 and 1400 ms differ by 400, so the second is ignored. An
     * accepted tap always ends in commitSelection(false).
     */
    fun selectPosition(position: Int) {
        val currentTime = SystemClock.elapsedRealtime()
        if ((currentTime - lastClickTime) <= 500) {
            return
        }
        lastClickTime = currentTime

        val viewModel = viewModel

        // Only the tapped index ends up selected and the rest are cleared. If choices is null the
        // bound is 0, and the forEach does nothing.
        if (viewModel != null && position >= 0 && position <= (viewModel.choices.value?.size ?: 0)) {
            viewModel.let { vm ->
                vm.choices.value?.forEachIndexed { index, item ->
                    item.isSelected = (index == position)
                }
                // Writes the list whose items were changed in place back through choices.value, so
                // the change also goes through the holder's setter.
                vm.choices.value = vm.choices.value
            }
        }

        // 选完立即 commit
        commitSelection(isSkip = false)
    }

    /**
     * Fades the views, then navigates in the zoom-out callback. A non-skip also stores and reports
     * the selection, while a skip only tracks the skip.
     */
    fun commitSelection(isSkip: Boolean) {

        // Set before any work, so a second tap or the skip label during the exit animation cannot
        // run this twice.
        if (committed) return
        committed = true

        binding?.let { b ->
            listOf(
                b.titleView,
                b.optionA.root, b.optionB.root,
                b.optionC.root, b.optionD.root,
            ).forEach {
                it.fadeOut()
            }

            // Navigation waits for the label's zoom-out to finish, and happens only if the hosting
            // activity implements NavigationListener.
            b.header!!.label.zoomOut {
                val activity = activity
                if (activity is NavigationListener) {
                    (activity as NavigationListener).navigateNext(StringDecoder.decode("G1cgg/0g", "s7dh6Wb4"))
                }
            }
        }

        // Stores the selection in the FastingPrefs field for the current goal id, and any goal not
        // listed falls back to defaultWorkPosition.
        if (!isSkip) {
            viewModel?.let { vm ->
                val position = vm.findLastSelectedIndex()

                val context = AppSettings.getInstance(FastingApp.getInstance()).applicationContext
                val prefs = FastingPrefs.getInstance(context)
                when (AppSettings.getInstance(context).goal.id) {
                    GoalType.LOSE_WEIGHT.id -> {
                        prefs.lossWeightWorkPosition = position
                    }

                    GoalType.GAIN_WEIGHT.id -> {
                        prefs.gainWeightWorkPosition = position
                    }

                    GoalType.MAINTAIN_WEIGHT.id -> {
                        prefs.maintainWeightWorkPosition = position
                    }

                    GoalType.GuideDefaults.id -> {
                        prefs.getStrongerWorkPosition = position
                    }

                    GoalType.COUNT_CALORIES.id -> {
                        prefs.countCaloriesWorkPosition = position
                    }

                    GoalType.DETOX.id -> {
                        prefs.detoxWorkPosition = position
                    }

                    GoalType.LIVE_LONGER.id -> {
                        prefs.liveLongerWorkPosition = position
                    }

                    else -> {
                        prefs.defaultWorkPosition = position
                    }
                }

                LocalChangeRecorder.recordNow("g_tried")

                // The reported value is 1-based: index 2 is sent as "3".
                AnalyticsLogger.setUserProperty(
                    StringDecoder.decode("", ""),
                    (position + 1).toString()
                )
                logMessage(
                    "lose weight work  savedPosition is:" + position,
                    StringDecoder.decode("", "")
                )
                // Places the index in a Bundle under defaultSubtitle and stores it in the view
                // model's savedState under defaultTitle, so readers of that state can get the
                // choice.
                val bundle = Bundle().also {
                    it.putInt(OnboardingViewModel2.defaultSubtitle, position)
                }
                vm.savedState.set(OnboardingViewModel2.defaultTitle, bundle)
            }
        }

        // Skip path: tracks the skip and creates SharedInstance on demand. checkNotNull throws
        // IllegalStateException if it is still null.
        if (isSkip) {
            val viewModel = viewModel
            viewModel?.trackSkip()
            if (SharedInstance.instance == null) {
                synchronized(SharedInstance::class.java) {
                    SharedInstance.instance = SharedInstance()
                }
            }
            checkNotNull(SharedInstance.instance)
        } else {
            val viewModel = viewModel
            if (viewModel != null) {
                viewModel.trackNext()
                val position = viewModel.findLastSelectedIndex()
                if (position >= -1) {
                    // The event suffix is step then the 1-based pick: with userGlobalUnit 0 and
                    // index 2 it becomes "<screen>_1_3".
                    val step = FastingPrefs.getInstance(FastingApp.getInstance()).userGlobalUnit + 1
                    BaseItemViewModel.trackEvent(
                        StringDecoder.decode("", ""),
                        ScreenNames.PHASE_SELECTION.screenName + "_"
                                + step + "_"
                                + (viewModel.findLastSelectedIndex() + 1)
                    )
                }

                // For the COUNT_CALORIES goal a user property is picked by bucket: indices 0 to 2,
                // index 3, or -1. Any other value sets nothing.
                if (AppSettings.getInstance(FastingApp.getInstance()).goal == GoalType.COUNT_CALORIES) {
                    if (position in 0..2) {
                        AnalyticsLogger.setUserProperty(
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "")
                        )
                    } else if (position == 3) {
                        AnalyticsLogger.setUserProperty(
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "")
                        )
                    } else if (position == -1) {
                        AnalyticsLogger.setUserProperty(
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "")
                        )
                    }
                }
            }
        }
    }

    /**
     * Ignored after a commit, so back cannot interrupt the exit animation. Otherwise it tracks the
     * event and asks a NavigationListener activity to navigate back.
     */
    fun handleBack() {
        if (committed) return

        viewModel?.trackBack()
        val activity = activity
        if (activity is NavigationListener) {
            val originScreen = StringDecoder.decode("", "")
            (activity as NavigationListener).navigateBack(originScreen)
        }
    }

    /**
     * The callback is tied to this fragment's lifecycle and created enabled, so system back
     * reaches handleBack while the fragment is active. After a commit the press is still consumed
     * but has no effect.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBack()
                }
            }
        )
    }

}
