/*
 * Runs a guide page with a title, four option cards and a next button, animating it in and out.
 * onInvisible restores every view's alpha and scale, slides the views in on the first call only,
 * and reports the show to the view model. onBindingReady styles the host activity, wires the
 * header's back and skip buttons and the next button, and fills the four option texts. Skip and
 * next both go through animateOut, which sets the animating flag. ExitAnimationListener then
 * clears the flag and asks the host for the next page; while the flag is set, further exits and
 * back presses are ignored.
 */
package app.guide

import android.content.Context
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.analytics3.AnalyticsLogger
import app.animation.AnimationPresets
import app.shared.SharedInstance
import app.databinding.StatsGridBinding
import detaildecor.DetailActivityDecorator
import detailstyle.DetailActivityStyler
import app.animation.AnimationPresets as AlphaHelper
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import app.animation.AnimationPresets as ScaleHelper
import app.text.StringDecoder
import app.util2.SpanParser
import app.util2.setDebouncedClickListener
import app.fasting.viewmodel3.OnboardingViewModel2.Helper as GuideProgressModel
import app.fasting.viewmodel3.SecondaryTitleVm

class CategoryDetailFragment : BindingFragment<SecondaryTitleVm, StatsGridBinding>(), GuideScreen {

    /**
     * Set by animateOut and cleared only by ExitAnimationListener when the next button's zoom-out
     * ends. It guards against a second exit or a back press during the exit animation.
     */
    var animating = false
    /**
     * Cleared on the first onInvisible call, so the slide-in entry plays only once per fragment
     * instance.
     */
    var firstRun = true

    fun getScreenName(): String = StringDecoder.decode("", "")
    override fun getLayoutId(): Int = 2131558624
    fun shouldShowToolbar(): Boolean = true
    override fun getViewModelClass() = SecondaryTitleVm::class.java

    override fun onInvisible() {
        binding?.let { b ->
            val views = arrayOf<View>(b.nextButton, b.titleText, b.firstCard, b.fourthCard, b.thirdCard, b.secondCard)
            // Resets alpha and scale of every view; the scale helper returns the next index
            var i = 0
            while (i < views.size) {
                val v = views[i]
                AlphaHelper.applyAlpha(v, "view", 1f, v, "view")
                i = ScaleHelper.applyScale(v, 1f, 1f, i, 1)
            }
        }
        // On the entry, the title and the four cards start with no delay, while the button waits
        // 1020 ms so it arrives after them.
        if (firstRun) {
            firstRun = false
            binding?.let { b ->
                AnimationPresets.slideIn(b.titleText, 120f, 0L, false, 56)
                AnimationPresets.slideIn(b.firstCard, 120f, 0L, false, 56)
                AnimationPresets.slideIn(b.secondCard, 120f, 0L, false, 56)
                AnimationPresets.slideIn(b.thirdCard, 120f, 0L, false, 56)
                AnimationPresets.slideIn(b.fourthCard, 120f, 0L, false, 56)
                AnimationPresets.slideIn(b.nextButton, 120f, 1020L, false, 32)
            }
        }
        viewModel?.let { vm ->
            vm.trackShow()
        }
    }

    override fun onBindingReady() {
        // requireActivity throws if the fragment is not attached, so this must run only while
        // attached.
        val activity = requireActivity()
        DetailActivityStyler.apply(activity)
        DetailActivityDecorator.apply(activity)

        // The whole header block is skipped when the binding has no header, leaving back and skip
        // unwired.
        binding?.header?.let { h ->
            h.backButton.setDebouncedClickListener { handleBackPress() }
            // The progress bar's value comes from GuideProgressModel for this page and is set once
            // per binding.
            val progress = GuideProgressModel.getProgress(context, StringDecoder.decode("", ""))
            h.progressView.setProgress(progress)
            val skip = h.skipButton
            skip.setDebouncedClickListener { animateOut(true) }
            SpanUtils.prepareLabel("", "", skip, skip)
        }

        // The 800 ms debounce, together with the animating guard, keeps a quick double tap from
        // starting two exits.
        binding?.nextButton?.setDebouncedClickListener(800L) { animateOut(false) }

        // All four options go through SpanParser.applyStyles with the same two style arguments, so
        // the cards are styled alike; only the string resource differs.
        val firstText = SpanParser.applyStyles(2131296258, -41951, getString(2131886778))
        binding?.firstOptionText?.text = firstText
        val secondText = SpanParser.applyStyles(2131296258, -41951, getString(2131886779))
        binding?.secondOptionText?.text = secondText
        val thirdText = SpanParser.applyStyles(2131296258, -41951, getString(2131886780))
        binding?.thirdOptionText?.text = thirdText
        val fourthText = SpanParser.applyStyles(2131296258, -41951, getString(2131886781))
        binding?.fourthOptionText?.text = fourthText

        // Logs the show event with the screen name followed by " --show".
        AnalyticsLogger.logEvent("", "", "cateName", "${getScreenName()} --show")
    }

    fun animateOut(skipped: Boolean) {
        // A repeat call during a running exit returns at once, so tracking and navigation happen
        // only once.
        if (animating) return
        animating = true

        // Title and cards fade out with no delay and no listener; nothing waits on them.
        binding?.let { b ->
            val animViews = arrayOf<View>(b.titleText, b.firstCard, b.secondCard, b.thirdCard, b.fourthCard)
            for (v in animViews) {
                AnimationPresets.fadeOut(v, 0L, null, 30)
            }
        }
        // Only the button's zoom-out carries the listener, so both clearing the flag and
        // navigating happen when this animation ends.
        binding?.nextButton?.let { AnimationPresets.zoomOut(it, ExitAnimationListener(this)) }

        // Skip and next differ only in the tracking call and in creating the shared instance; both
        // navigate forward through the listener.
        if (skipped) {
            viewModel?.trackSkip()
            // Creates the shared instance on first use
            if (SharedInstance.instance == null) {
                synchronized(SharedInstance::class.java) {
                    SharedInstance.instance = SharedInstance()
                }
            }
            SharedInstance.instance!!
        } else {
            viewModel?.trackNext()
        }
    }

    /**
     * Back is ignored during the exit animation, so it cannot race the forward navigation.
     */
    fun handleBackPress() {
        if (animating) return
        viewModel?.trackBack()

        val host = activity
        // If the host is not a NavigationListener, only the tracking call has any effect.
        if (host is NavigationListener) {
            host.onBackClick(StringDecoder.decode("", ""))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering with this fragment as lifecycle owner ties the callback to its lifecycle;
        // the system back press takes the same path as the header back button.
        requireActivity().onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = handleBackPress()
            }
        )
    }
}
