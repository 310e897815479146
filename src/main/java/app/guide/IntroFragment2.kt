/*
 * An onboarding guide screen that resets its views and plays a one-time entry animation each time
 * onInvisible runs. When the user advances or skips, it fades the content out and hands the finish
 * to an end-of-animation listener. onBindingReady runs the signature and environment checks,
 * applies inset padding and wires the footer and header clicks. It also picks which of two icons
 * to show from the display size. Two flags tie the methods together: isEntryPending limits the
 * entry animation to one run, and once isExiting is set, later exit and back requests are ignored.
 */
package app.guide

import app.guide.SpanUtils as HeaderLabelBinder
import app.fasting.prefs.FastingPrefs
import android.content.Context
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.animation.animateValues
import app.animation.fadeOut
import app.animation.slideIn
import app.animation.zoomOut
import app.databinding.FastingSummaryBinding2
import app.environment.EnvironmentChecker
import app.fasting.viewmodel3.OnboardingViewModel2
import app.fasting.viewmodel3.SummaryViewModel
import app.security.SignatureVerifier
import app.analytics3.AnalyticsLogger
import app.shared.SharedInstance
import app.text.StringDecoder
import app.model.ScreenNames
import app.util2.ScreenUtil
import app.util2.ViewDimens
import app.util2.setDebouncedClickListener as setClickListener
import app.util2.setDebouncedClickListener
import app.animation.AnimationPresets as ViewPropReset
import app.animation.AnimationPresets as ViewResetStep
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment

class IntroFragment2 : BindingFragment<SummaryViewModel, FastingSummaryBinding2>(), GuideScreen {

    /**
     * True until the first onInvisible call plays the entry animation; later calls only reset the
     * views.
     */
    @JvmField
    var isEntryPending = true
    /**
     * Set by the first exitWithAnimation call, so the fade-out, tracking and listener hand-off
     * happen once, and back requests are ignored from then on.
     */
    @JvmField
    var isExiting = false

    override fun getLayoutId(): Int = R.layout.fragment_summary

    fun isFullscreen(): Boolean = true

    override fun getViewModelClass(): Class<SummaryViewModel> = SummaryViewModel::class.java

    fun getScreenName(): String = StringDecoder.decode("", "")

    override fun onInvisible() {
        binding?.let { binding ->
            val views = arrayOf<View>(binding.includedHeader.label, binding.iconStart, binding.textTitle, binding.textSubtitle)
            // The next index comes from ViewResetStep.advance, so the loop ends only when that
            // call returns a value at or past views.size.
            var i = 0
            while (i < views.size) {
                val view = views[i]
                ViewPropReset.reset(view, "view", 1f, view, "view")
                i = ViewResetStep.advance(view, 1f, 1f, i, 1)
            }
        }

        if (isEntryPending) {
            // Cleared before animating, so a repeated onInvisible call does not restart the
            // slide-ins.
            isEntryPending = false
            binding?.apply {
                iconStart.animateValues(1.5f, 1f, 1.5f, 1f, 750L)
                textSubtitle.slideIn(120f, 0L)
                textTitle.slideIn(120f, 0L)
                // The header label starts 1020 ms later than the other views, which slide in with
                // no delay.
                includedHeader.label.slideIn(120f, 1020L, false)
            }
        }

        // A show event is tracked on every pass through onInvisible, not only on the first entry.
        viewModel?.apply {
            trackShow()
            "show_".plus(ScreenNames.SUMMARY.id)
        }
    }

    override fun onBindingReady() {
        val hostActivity = requireActivity()
        SignatureVerifier.verifySignature(hostActivity)
        EnvironmentChecker.checkEnvironment(hostActivity)

        // Top padding equal to the status bar height keeps the content below that bar.
        binding?.container?.let { it.setPadding(0, ViewDimens.getStatusBarHeight(it.context), 0, 0) }
        binding?.root?.let { root ->
            val screenHeight = context?.let { FastingPrefs.getInstance(it).screenHeight }
            val rootHeight = context?.let { FastingPrefs.getInstance(it).rootHeight }
            // Bottom padding for the navigation bar is added only when the stored root height is
            // positive and equals the stored screen height. For example, 2400 and 2400 adds it,
            // while a root height of 0, or null without a context, adds none.
            if (rootHeight != null && screenHeight == rootHeight && rootHeight > 0) {
                root.setPadding(0, 0, 0, ViewDimens.getNavigationBarHeight(root.context))
            }
        }

        binding?.includedFooter?.apply {
            backIcon.setClickListener { onBackRequested() }
            progressView.setProgress(
                OnboardingViewModel2.getStepNumber(
                    context,
                    StringDecoder.decode("", "")
                )
            )
            // The footer label is the skip path (true); the header label below continues (false)
            // with an 800 ms debounce.
            labelText.setClickListener { exitWithAnimation(true) }
            HeaderLabelBinder.bind("", "", labelText, labelText)
        }
        binding?.includedHeader?.label?.setDebouncedClickListener(800L) { exitWithAnimation(false) }

        // Exactly one icon is visible: a compact display shows iconEnd, and any other display
        // shows iconStart.
        if (ScreenUtil.isCompactDisplay(375, 465)) {
            binding?.let { binding ->
                binding.iconStart.visibility = View.GONE
                binding.iconEnd.visibility = View.VISIBLE
            }
        } else {
            binding?.let { binding ->
                binding.iconStart.visibility = View.VISIBLE
                binding.iconEnd.visibility = View.GONE
            }
        }
        AnalyticsLogger.log(
            "",
            "",
            "cateName",
            "${getScreenName()}  --show"
        )
    }

    /**
     * fromBack true tracks a skip and makes sure SharedInstance.instance exists; false tracks a
     * next. Both paths fade the content and zoom out the header label with ExitAnimEndListener.
     */
    fun exitWithAnimation(fromBack: Boolean) {
        if (isExiting) return
        isExiting = true
        binding?.apply {
            listOf<View>(iconStart, textTitle, textSubtitle).forEach {
                it.fadeOut()
            }
        }
        binding?.includedHeader?.label?.zoomOut(ExitAnimEndListener(this))
        if (fromBack) {
            viewModel?.trackSkip()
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
     * While an exit runs this does nothing; otherwise it tracks the back event and navigates only
     * if the host activity implements GuideNavigator.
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
        // The callback is bound to this fragment's lifecycle, so it routes system back to
        // onBackRequested only while the fragment is started, and it is removed when the fragment
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackRequested()
            }
        })
    }
}
