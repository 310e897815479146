/*
 * Shows a plan screen in the guided flow. On first show it slides in its parts, then after a delay
 * swaps the first item for a chart and reveals the lower layout and the progress bar.
 * onBindingReady runs signature and startup checks, then wires footer back and skip controls and
 * the title as the continue control. animateOut fades the views, zooms out the title, and asks the
 * hosting activity to navigate when that zoom ends. It records a skip or a next, while back
 * presses go through handleBack.
 */
package app.guide

import android.content.Context
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import app.animation.fadeOut
import app.animation.slideAndFadeIn
import app.animation.slideIn
import app.animation.zoomOut
import app.databinding.GuidePlanBinding
import integrity2.AppIntegrityChecker
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.shared.SharedInstance
import startup.StartupChecker
import app.text.StringDecoder
import app.util2.setDebouncedClickListener as bindClick
import util.styleAsLink
import app.fasting.viewmodel3.OnboardingViewModel2.Helper as GuideProgress
import app.fasting.viewmodel3.OnboardingViewModel

class GuidePlanFragment2 :
    BindingFragment<OnboardingViewModel, GuidePlanBinding>(),
    BackPressHandler {
    val title: String
        get() = StringDecoder.stringDecoder("", "")
    override fun getLayoutId(): Int = 2131558628
    val isFullScreen = true
    override fun getViewModelClass() = OnboardingViewModel::class.java

    /**
     * Cleared in the title's zoom-out end callback, so animateOut can run again if this instance
     * is shown later.
     */
    private var exiting = false
    private var entering = true

    /**
     * The alpha and scale reset undoes what animateOut's fades and zoom left behind.
     */
    override fun onInvisible() {
        binding?.let { binding ->
            // restore the views to their fully visible, unscaled state
            for (view in listOf(
                binding.rightText,
                binding.secondLayout,
                binding.fourthLayout,
                binding.progressView,
                binding.titleText,
            )) {
                view.alpha = 1f
                view.scaleX = 1f
                view.scaleY = 1f
            }
        }

        if (entering) {
            entering = false
            animationIn()
        } else {
            // Later shows jump straight to the end state that the delayed block in animationIn
            // produces, without animating.
            binding?.apply {
                firstItemBinding.root.visibility = View.GONE
                chartBinding.root.visibility = View.VISIBLE
                secondItemBinding.root.visibility = View.VISIBLE
                fourthLayout.visibility = View.VISIBLE
                progressView.visibility = View.VISIBLE
            }
        }

        // Show tracking happens on every call, with no mode check.
        viewModel?.trackShow()
    }

    override fun onBindingReady() {
        val activity = requireActivity()
        // Both checks run each time the binding is ready, before any click handler is attached.
        AppIntegrityChecker.verifySignature(activity)
        StartupChecker.check(activity)

        binding?.run {
            with(footerBinding) {
                iconImage.bindClick { handleBack() }
                progressView.setProgress(
                    GuideProgress.progressOf(context, StringDecoder.stringDecoder("", ""))
                )
                // The footer label is the skip path, and tapping the title continues with
                // animateOut(false).
                labelText.bindClick { animateOut(true) }
                labelText.styleAsLink()
            }
            titleText.bindClick { animateOut(false) }
        }
    }

    private fun animationIn() {
        val binding = binding ?: return

        binding.rightText.slideIn(108f)
        binding.firstLayout.slideAndFadeIn(200f)
        binding.secondItemBinding.root.slideAndFadeIn(280f)

        binding.apply {
            firstItemBinding.root.visibility = View.VISIBLE
            secondItemBinding.root.visibility = View.VISIBLE

            // Runs in the fragment's lifecycleScope, so a destroy before the delay ends cancels
            // the reveal.
            lifecycleScope.launch {
                // Example: the chart replaces the first item 1200 ms after the screen first
                // appears, and the lower layout and progress bar then slide in.
                delay(1200L)
                firstItemBinding.root.visibility = View.GONE
                chartBinding.root.visibility = View.VISIBLE
                fourthLayout.visibility = View.VISIBLE
                fourthLayout.slideAndFadeIn(280f)
                progressView.visibility = View.VISIBLE
                progressView.slideAndFadeIn(420f)
            }
        }
    }

    fun animateOut(nextStep: Boolean) {
        if (exiting) {
            return
        }
        exiting = true

        binding?.run {
            // titleText is left out because it zooms out below, and that zoom's end triggers
            // navigation.
            for (view in listOf(
                rightText,
                secondLayout,
                fourthLayout,
                progressView,
            )) {
                view.fadeOut()
            }
        }

        binding?.titleText?.zoomOut {
            exiting = false
            if (activity is NavigationListener) {
                (activity as NavigationListener).navigate(StringDecoder.stringDecoder("", ""))
            }
        }

        // A skip records trackSkip and makes sure SharedInstance.instance exists; a continue
        // records trackNext.
        if (nextStep) {
            viewModel?.trackSkip()
            // lazily create the shared reporter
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
     * Unlike animateOut, there is no exiting check here, so back is tracked and forwarded even
     * during an exit animation.
     */
    fun handleBack() {
        viewModel?.trackBack()
        if (activity is NavigationListener) {
            (activity as NavigationListener).onBackClick(StringDecoder.stringDecoder("", ""))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Registered with this fragment as the lifecycle owner, so system back goes to handleBack
        // only while the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = handleBack()
            }
        )
    }

}
