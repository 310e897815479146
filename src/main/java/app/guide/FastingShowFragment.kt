/*
 * Drives one onboarding screen. Once the binding is ready, it wires a back button, a skip label
 * and a continue title, sets the progress bar, and fills one text view with a colored string.
 * onInvisible restores the animated views to full opacity and scale. It slides the value texts in
 * only the first time, then shows the remaining views and records a show event. Skip, continue and
 * back each record a tracking event on the view model, then pass control to the host activity if
 * it implements the navigation listener. The system back press takes the same back path.
 */
package app.guide

import app.guide.SpanUtils.bindLabel
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel.Companion.getString2 as getString
import app.guide.NavigationListener as Trackable
import android.content.Context
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import app.analytics3.AnalyticsLogger
import app.animation.slideIn
import app.callbacks4.StringFormatUtils
import app.callbacks4.TaggedThunk
import app.databinding.CardContentBinding2
import app.fasting.viewmodel3.OnboardingViewModel2
import app.fasting.viewmodel3.SecondaryOptionsViewModel
import app.model.ScreenNames
import app.security.check.SignatureChecker
import app.shared.SharedInstance
import app.text.StringDecoder
import app.util2.setDebouncedClickListener as setClickHandler
import app.util2.setDebouncedClickListener
import app.window.WindowHelper
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment

class FastingShowFragment : BindingFragment<SecondaryOptionsViewModel, CardContentBinding2>(), BackPressHandler {

    /**
     * Cleared on the first onInvisible call, so the slide-in plays once per fragment instance and
     * later calls only make the views visible.
     */
    var isFirstRun = true

    override fun getLayoutId(): Int = R.layout.fasting_show_secondary_options

    fun getAnalyticsName(): String = StringDecoder.decode("", "")

    fun hasBottomBar(): Boolean = true

    override fun getViewModelClass(): Class<SecondaryOptionsViewModel> = SecondaryOptionsViewModel::class.java

    val indicatorView by lazy(TaggedThunk(this, 6))

    override fun onBindingReady() {
        val hostActivity = requireActivity()
        SignatureChecker.verifySignature(hostActivity)
        WindowHelper.setUp(hostActivity)

        binding?.header?.apply {
            // Back button
            setClickHandler(iconImage) {
                leaveScreen()
            }

            // Set progress based on viewModel
            val currentIndex = OnboardingViewModel2.getScrollProgress(requireContext(), StringDecoder.decode("", ""))
            progressView.setProgress(currentIndex)

            // Skip button
            setClickHandler(labelText) { setFastingActive(true) }
            bindLabel("", "", labelText, labelText)
        }

        binding?.title?.apply {
            // Continue tap, debounced with an interval of 800. Passing false records a next step
            // rather than a skip.
            setDebouncedClickListener(800) {
                setFastingActive(false)
            }
        }

        // When the view model is null the text is set to an empty string.
        binding?.value3?.text = viewModel?.let { _ ->
            colored(
                R.color.backgroundCounterButton,
                2131296258,
                BaseViewModel.getString(2131886454)
            )
        } ?: ""

        // Log that the screen was shown
        AnalyticsLogger.log("", "", "cateName", "${getAnalyticsName()} --show")
    }

    override fun onInvisible() {
        // Restore full opacity and scale on the animated views
        binding?.let { b ->
            val views = arrayOf<View>(b.title, b.value3, b.value2, b.divider3, b.value1)
            // Resetting these first undoes any fade or scale left from an earlier visit.
            views.forEach { view ->
                view.alpha = 1f
                view.scaleX = 1f
                view.scaleY = 1f
            }
        }

        // Initial animation for elements (if first run)
        if (isFirstRun) {
            isFirstRun = false
            binding?.let { b ->
                // Slide in the value texts
                val firstValue = b.value3
                firstValue.slideIn(offsetDp = 40f)
                val secondValue = b.value2
                secondValue.slideIn(offsetDp = 40f)
                // The remaining views are shown from a runnable posted to the detail container, so
                // they become visible on a later turn of the main thread after the slide-ins
                // start.
                b.detailContainer.post {
                    b.container.isVisible = true
                    b.divider3.isVisible = true
                    b.value1.isVisible = true
                }
            }
        } else {
            // Just make visible immediately
            binding?.container?.isVisible = true
            binding?.divider3?.isVisible = true
            binding?.value1?.isVisible = true
        }

        // Track screen view
        viewModel?.apply {
            trackShow()
            val screenName = ScreenNames.FASTING_SHOW.id
            StringFormatUtils.checkConcatNotNull("show_", screenName, "itemId", screenName, "itemId")
        }
    }

    /**
     * Records a skip or a next step and moves the host activity on.
     * @param hasCurrentItem true when the user skipped this screen,
     *                     false when the user goes on.
     */
    fun setFastingActive(hasCurrentItem: Boolean) {
        // Example: the skip label passes true, so trackSkip runs and the shared instance is
        // created if absent. The title passes false, so only trackNext runs. Both paths then ask
        // the activity for the next screen.
        if (hasCurrentItem) {
            // User is skipping → Track skip
            viewModel?.trackSkip()
            // Creates the shared instance on the first skip if none exists yet, assigning it
            // inside a lock on its class.
            if (SharedInstance.instance == null) {
                synchronized(SharedInstance::class.java) {
                    SharedInstance.instance = SharedInstance()
                }
            }
            checkNotNull(SharedInstance.instance)
        } else {
            // User is proceeding → Track next
            viewModel?.trackNext()
        }

        // If the host activity does not implement the listener, the event is still tracked but no
        // navigation happens.
        if (activity is Trackable) {
            (activity as Trackable).onNextClick(StringDecoder.decode("", ""))
        }
    }

    /**
     * Handle back button - Track back event
     * "If user is leaving/canceling → track back"
     */
    fun leaveScreen() {
        // Used by both the header back button and the system back callback, so each records the
        // same back event.
        viewModel?.trackBack()
        if (activity is Trackable) {
            (activity as Trackable).onBackClick(StringDecoder.decode("", ""))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner and enabled from the start, so the
        // callback is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                leaveScreen()
            }
        })
    }
}
