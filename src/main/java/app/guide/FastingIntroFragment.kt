/*
 * Drives an onboarding page that shows a feeding clock with hours, minutes and state labels,
 * reports show, back, skip and next events through ReminderViewModel, and hands navigation to the
 * host activity. onBindingReady wires the click handlers, sizes the clock and starts two looping
 * animations. onInvisible then either plays the one-time entry animation or snaps the clock to its
 * finished state. The on-screen back arrow and the system back button both end in onBackPressed.
 * Both label taps go through onChoiceMade, which uses isBusy as a shared debounce before
 * navigating.
 */
package app.guide

import app.guide.SpanUtils as LabelBinder
import android.content.Context
import android.text.SpannableString
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.analytics3.AnalyticsLogger
import app.animation.slideIn
import app.databinding.AbstractFeedingClockBinding
import app.text.StringDecoder
import guard.ProcessGuard
import app.integrity3.IntegrityGuard
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import app.shared.SharedInstance
import app.guide.SpanUtils as SpanHelper
import app.util2.ScreenUtil
import app.util2.setDebouncedClickListener as setClickListener
import app.fasting.viewmodel3.OnboardingViewModel
import app.fasting.viewmodel3.ReminderViewModel

class FastingIntroFragment :
    BindingFragment<ReminderViewModel, AbstractFeedingClockBinding>(),
    BackPressHandler {

    /**
     * Cleared by the first onInvisible so the slide-in entry plays only once; every later call
     * snaps the clock to its full state instead.
     */
    var entryAnimationPending = true

    fun categoryName(): String = StringDecoder.decode("", "")

    override fun getLayoutId(): Int = R.layout.abstract_feeding_clock

    fun isTransparent(): Boolean = true

    override fun getViewModelClass(): Class<ReminderViewModel> = ReminderViewModel::class.java

    override fun onInvisible() {
        binding?.apply {
            // Restore the views to their resting state before they are animated in
            for (view in arrayOf<View>(subtitleText, labelText, rootLayout)) {
                view.alpha = 1f
                view.scaleX = 1f
                view.scaleY = 1f
            }
        }
        if (entryAnimationPending) {
            entryAnimationPending = false
            binding?.apply {
                subtitleText.slideIn()
                hoursText.slideIn()
                minutesText.slideIn()
                stateText.slideIn()
                startAnimation.slideIn(150f, 800, false)
                labelText.slideIn(120f, 1020, false)
            }
        } else {
            binding?.apply {
                feedingClock.apply {
                    // Stops any running clock animation and forces the end frame, with scale and
                    // fill both at 1; postInvalidate schedules the redraw and may also be called
                    // off the main thread.
                    animator?.cancel()
                    fireScale = 1f
                    fillProgress = 1f
                    postInvalidate()
                }
            }
        }
        // Counted on every call, not only the first one.
        viewModel?.trackShow()
    }

    override fun onBindingReady() {
        val ctx = requireActivity()

        // Both checks take the host activity and run before any view is wired.
        IntegrityGuard.check(ctx)
        ProcessGuard.check(ctx)

        binding?.apply {
            includedStatus?.apply {
                backImage.setClickListener { onBackPressed() }

                // OnboardingViewModel supplies this page's position in the onboarding flow for the
                // progress bar.
                progressView.setProgress(OnboardingViewModel.getStepProgress(context, StringDecoder.decode("", "")))

                // Inside includedStatus, labelText resolves to the status bar's own label, and a
                // tap there counts as the positive (skip) choice.
                labelText.setClickListener { onChoiceMade(true) }
                LabelBinder.bindLabel("", "", labelText, labelText)
            }
        }

        binding?.apply {
            val feedView = root
            val feedContext = feedView.context
            val screenWidth = ScreenUtil.getScreenWidth(feedContext)
            val screenHeight = ScreenUtil.getUsableHeight(feedContext)
            // Use the smaller clock size on small or nearly square screens
            if ((screenWidth < 750 && screenHeight < 1300) || ScreenUtil.isSquarish(FastingApp.getInstance())) {
                val feedParams = feedingClock.layoutParams
                if (feedParams != null) {
                    feedParams.width = resources.getDimension(R.dimen.feeding_clock_size).toInt()
                    feedParams.height = resources.getDimension(R.dimen.feeding_clock_size).toInt()
                    feedingClock.layoutParams = feedParams
                }
            }

            val prefix = StringDecoder.decode("", "")

            // Each label is built as the decoded prefix, two spaces, then the localized text, and
            // the prefix is passed to applyHighlight with the medium font before the text is set.
            val hoursBuilder = SpannableString("$prefix  ${getString(R.string.feeding_clock_hours)}")
            SpanHelper.applyHighlight(prefix, 1, hoursBuilder, R.font.poppins_medium, 0)
            hoursText.text = hoursBuilder

            val minutesBuilder = SpannableString("$prefix  ${getString(R.string.feeding_clock_minutes)}")
            SpanHelper.applyHighlight(prefix, 1, minutesBuilder, R.font.poppins_medium, 0)
            minutesText.text = minutesBuilder

            val stateBuilder = SpannableString("$prefix  ${getString(R.string.feeding_clock_state)}")
            SpanHelper.applyHighlight(prefix, 1, stateBuilder, R.font.poppins_medium, 0)
            stateText.text = stateBuilder

            endAnimation.apply {
                // A repeat count of -1 loops the animation with no end.
                repeatCount = -1
                setAnimation(StringDecoder.decode("", ""))
                playAnimation()
            }

            startAnimation.apply {
                repeatCount = -1
                setAnimation(StringDecoder.decode("", ""))
                playAnimation()
            }

            // Here labelText is the page's own label, not the status bar's, and a tap on it is the
            // forward (next) choice.
            labelText.setClickListener { onChoiceMade(false) }
        }
        AnalyticsLogger.logEvent("", "", "cateName", "${categoryName()} --show")
    }

    fun onBackPressed() {
        viewModel?.trackBack()
        (activity as? NavigationListener)?.navigateBack(StringDecoder.decode("", ""))
    }

    fun onChoiceMade(isPositiveAction: Boolean) {
        // A tap within 500 ms of the last one is dropped, so a double tap cannot navigate twice.
        if (isBusy()) return
        // Only the analytics event and the SharedInstance setup depend on the choice. Both paths
        // then ask the host activity to navigate to the same decoded destination, and nothing
        // happens if the activity is not a NavigationListener.
        if (isPositiveAction) {
            viewModel?.trackSkip()
            // On the skip path, this makes sure a SharedInstance exists before the page is left.
            if (SharedInstance.instance == null) {
                synchronized(SharedInstance::class.java) {
                    SharedInstance.instance = SharedInstance()
                }
            }
            SharedInstance.instance!!
        } else {
            viewModel?.trackNext()
        }
        (activity as? NavigationListener)?.navigateTo(StringDecoder.decode("", ""))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Registering with this fragment as lifecycle owner removes the callback when the fragment
        // is destroyed. It starts enabled, so the system back button goes through onBackPressed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        })
    }

    /** True when this tap follows the previous one within 500 ms (the pages' shared debounce); else records it. */
    fun isBusy(): Boolean {
        // elapsedRealtime is monotonic, so changing the wall clock cannot break the 500 ms window.
        val now = android.os.SystemClock.elapsedRealtime()
        if (now - lastClickTime <= 500L) return true
        lastClickTime = now
        return false
    }
}
