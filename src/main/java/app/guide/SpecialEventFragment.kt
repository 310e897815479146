package app.guide

import app.guide.SpanUtils.bindLabel
import app.guide.NavigationListener as Trackable
import android.content.Context
import android.os.SystemClock
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.analytics3.AnalyticsLogger
import app.animation.fadeOut
import app.animation.slideIn
import app.animation.zoomOut
import app.databinding.GroupBinding
import app.fasting.viewmodel3.BaseItemViewModel
import app.fasting.viewmodel3.FastingModeListViewModel
import app.fasting.viewmodel3.OnboardingViewModel2
import app.prefs.AppSettings
import app.model.ScreenNames
import app.shared.SharedInstance
import app.text.StringDecoder
import app.util2.setDebouncedClickListener as setClickHandler
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

/**
 * Lets the user pick one of seven special events.
 */
class SpecialEventFragment : BindingFragment<FastingModeListViewModel, GroupBinding>(), BackPressHandler {

    var isFirstRun = true
    var isAnimating = false

    override fun getLayoutId(): Int = R.layout.fasting_objective_executor

    fun getAnalyticsName(): String = StringDecoder.decode("", "")

    fun hasBottomBar(): Boolean = true

    override fun getViewModelClass(): Class<FastingModeListViewModel> =
        FastingModeListViewModel::class.java

    override fun onBindingReady() {
        binding?.let { b ->
            // Header with progress bar and skip button
            b.footer.apply {
                progressView?.let { progressBar ->
                    progressBar.setProgress(
                        OnboardingViewModel2.getScrollProgress(requireContext(), StringDecoder.decode("", ""))
                    )
                }

                // Back button
                setClickHandler(iconImage) { leaveScreen() }
                // Skip button - when clicked, user wants to skip this step
                setClickHandler(labelText) { finishSelection(true) }
                bindLabel("", "", labelText, labelText)
            }

            setClickHandler(b.header.title) { finishSelection(false) }

            // Event options
            b.row1.root.setOnClickListener { selectEvent(0) }
            b.row2.root.setOnClickListener { selectEvent(1) }
            b.row3.root.setOnClickListener { selectEvent(2) }
            b.row4.root.setOnClickListener { selectEvent(3) }
            b.row5.root.setOnClickListener { selectEvent(4) }
            b.row6.root.setOnClickListener { selectEvent(5) }
            b.row7.root.setOnClickListener { selectEvent(6) }
        }

        // Log that the screen was shown
        AnalyticsLogger.log("", "", "cateName", "${getAnalyticsName()} --show")
    }

    override fun onInvisible() {
        // Restore full opacity and scale on the animated views
        binding?.let { b ->
            val views = arrayOf<View>(
                b.prompt,
                b.row1.root, b.row2.root, b.row3.root, b.row4.root,
                b.row5.root, b.row6.root, b.row7.root, b.header.title
            )
            views.forEach { view ->
                view.alpha = 1f
                view.scaleX = 1f
                view.scaleY = 1f
            }
        }

        // Initial animation for all elements (if first run)
        if (isFirstRun) {
            binding?.let { b ->
                // Animate prompt text
                b.prompt.slideIn()

                // Animate option rows one after another
                var delay = 120L
                b.row1.root.slideIn(delay.toFloat(), 880L)
                delay += 40
                b.row2.root.slideIn(delay.toFloat(), 880L)
                delay += 40
                b.row3.root.slideIn(delay.toFloat(), 880L)
                delay += 40
                b.row4.root.slideIn(delay.toFloat(), 880L)
                delay += 40
                b.row5.root.slideIn(delay.toFloat(), 880L)
                delay += 40
                b.row6.root.slideIn(delay.toFloat(), 880L)
                delay += 40
                b.row7.root.slideIn(delay.toFloat(), 880L)

                // Animate title
                b.header.title.slideIn(120f, 800L)
            }
            isFirstRun = false
        }

        // Track screen show event
        viewModel?.apply {
            trackShow()
            ScreenNames.SPECIAL_EVENT
        }
    }

    /**
     * Marks the tapped event as selected and finishes the screen.
     */
    fun selectEvent(position: Int) {
        // Ignore taps that come within 500 ms of the previous one
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime - BindingFragment.lastClickTime > 500L) {
            BindingFragment.lastClickTime = currentTime

            val viewModel = viewModel
            if (viewModel != null && position >= 0) {
                if (position < (viewModel.modes.value?.size ?: 0)) {
                    // Select only the tapped mode
                    viewModel.modes.value?.forEachIndexed { index, mode ->
                        mode.isSelected = index == position
                    }
                    viewModel.modes.value = viewModel.modes.value // Notify change

                    viewModel.modes.value?.get(position)?.let {
                        if (it.isSelected) {
                            viewModel.selectedIndex = position
                        } else {
                            viewModel.selectedIndex = -1
                        }
                    } ?: run {
                        viewModel.selectedIndex = -1
                    }
                }
            }

            // User selected an event → progressing → track next
            finishSelection(false)
        }
    }

    /**
     * Runs the closing animation and records the outcome.
     * @param isDismissed true if user clicked skip button
     */
    fun finishSelection(isDismissed: Boolean) {
        if (isAnimating) return
        isAnimating = true

        binding?.let { b ->
            // Fade out all elements
            b.prompt.fadeOut()
            b.row1.root.fadeOut()
            b.row2.root.fadeOut()
            b.row3.root.fadeOut()
            b.row4.root.fadeOut()
            b.row5.root.fadeOut()
            b.row6.root.fadeOut()
            b.row7.root.fadeOut()
            b.header.title.zoomOut(AnimationEndListener(this, 1))
        }

        if (isDismissed) {
            // User CLICKED SKIP button → track skip
            viewModel?.let { vm ->
                vm.trackSkip()

                // Record the skip only when no event was stored before
                val prefs = AppSettings.getInstance(FastingApp.getInstance())
                if (prefs.specialEvent == -1) {
                    BaseItemViewModel.trackEvent(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                }
            }
            if (SharedInstance.instance == null) {
                synchronized(SharedInstance::class.java) {
                    SharedInstance.instance = SharedInstance()
                }
            }
            checkNotNull(SharedInstance.instance)
        } else {
            // User SELECTED an event → track next
            viewModel?.let { vm ->
                vm.trackNext()

                // Find which mode is selected (index 0-6)
                val selectedMode = vm.modes.value?.indexOfLast { it.isSelected } ?: -1

                // Store selected mode
                AppSettings.getInstance(FastingApp.getInstance()).specialEvent = selectedMode
                BaseItemViewModel.trackEvent(
                    StringDecoder.decode("", ""),
                    "event_${selectedMode + 1}"  // +1 to make it 1-indexed
                )

                // Log analytics
                AnalyticsLogger.log("", "", "cateName", "Special event selectedPosition = $selectedMode")
            }
        }
    }

    /**
     * Handle back button - Track back event
     * "If user is leaving/canceling → track back"
     */
    fun leaveScreen() {
        if (isAnimating) return

        viewModel?.trackBack()
        if (activity is Trackable) {
            (activity as Trackable).onBackClick(StringDecoder.decode("", ""))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                leaveScreen()
            }
        })
    }
}
