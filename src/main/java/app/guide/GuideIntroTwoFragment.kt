/*
 * Runs a second guide intro screen with the same flow as the first one. Its first show slides the
 * label, the first layout and two step cards in by fixed offsets and makes all three steps
 * visible. Later shows hide the first step and show the detail block, the remaining steps, layoutD
 * and the progress view. Only the title tap or the header skip starts the exit, which runs once
 * and hands on to AnimEndListener2 kind 0 after the title zoom.
 */
package app.guide

import android.animation.ValueAnimator
import app.guide.SpanUtils as GuideTextHelper
import app.guide.NavigationListener as GuideHost
import android.content.Context
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import app.analytics3.AnalyticsLogger
import app.animation.fadeOut
import app.animation.slideAndFadeIn
import app.animation.slideIn
import app.animation.zoomOut
import app.animation.AnimationPresets as AnimatorHelper
import app.databinding.GuidePlanBinding
import app.fasting.viewmodel3.OnboardingViewModel
import app.fasting.viewmodel3.OnboardingViewModel2.Helper as PlanFocusBehavior
import app.power.KeepAwake
import app.shared.SharedInstance
import app.text.StringDecoder
import app.tracking.ScreenTracker
import app.util2.setDebouncedClickListener as setOnClick
import app.animation.AnimationPresets as ViewStateHelper
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import kotlinx.coroutines.launch

class GuideIntroTwoFragment : BindingFragment<OnboardingViewModel, GuidePlanBinding>(), GuideScreen {
    /**
     * Latches on the first animateOut call so the exit sequence and its tracking run at most once
     * per instance.
     */
    var exitStarted = false
    /**
     * True until the first onInvisible call; selects the slide-in entrance over the static
     * restored layout.
     */
    var firstShow = true

    fun getScreenName(): String = StringDecoder.decode("", "")

    override fun getLayoutId(): Int = 2131558627

    val shouldShowToolbar: Boolean get() = true

    override fun getViewModelClass(): Class<OnboardingViewModel> = OnboardingViewModel::class.java

    /**
     * Holds the show logic despite its name: it resets views, branches on firstShow, and always
     * calls trackShow.
     */
    override fun onInvisible() {
        binding?.let { bn ->
            val allViews: Array<View> = arrayOf(
                bn.labelB,
                bn.layoutB,
                bn.layoutD,
                bn.progressView,
                bn.title
            )
            // The loop advances only by resetAndAdvance's return value; a return that never
            // reached allViews.size would keep it running.
            var index = 0
            while (index < allViews.size) {
                val view = allViews[index]
                ViewStateHelper.resetView(view, "view", 1f, view, "view")
                index = AnimatorHelper.resetAndAdvance(view, 1f, 1f, index, 1)
            }
        }

        if (firstShow) {
            firstShow = false

            binding?.let { bn ->
                bn.labelB.slideIn(108f)
                bn.layoutA.slideAndFadeIn(200f)
                bn.stepB.root.slideAndFadeIn(280f)
                bn.stepC.root.slideAndFadeIn(320f)
                // The step roots are made visible here, after their slide calls are issued.
                bn.stepA.root.visibility = View.VISIBLE
                bn.stepB.root.visibility = View.VISIBLE
                bn.stepC.root.visibility = View.VISIBLE
                lifecycleScope.launch {
                }
            }
        } else {
            // On later shows, the first step is swapped for the detail block and the remaining
            // views are shown as they end up after the entrance.
            binding?.let { bn ->
                bn.stepA.root.visibility = View.GONE
                bn.detail.root.visibility = View.VISIBLE
                bn.stepB.root.visibility = View.VISIBLE
                bn.stepC.root.visibility = View.VISIBLE
                bn.layoutD.visibility = View.VISIBLE
                bn.progressView.visibility = View.VISIBLE
            }
        }
        // Recorded on every show, first or repeated.
        viewModel?.trackShow()
    }

    override fun onBindingReady() {
        val activity = requireActivity()
        ScreenTracker.setUp(activity)
        KeepAwake.setUp(activity)

        // The header skip label calls animateOut(true) and so is tracked as a skip; the back icon
        // goes through onBackPressed.
        binding?.let { bn ->
            bn.progressBar?.let {
                it.iconImage.setOnClick { onBackPressed() }
                val progress = PlanFocusBehavior.getProgress(context, StringDecoder.decode("", ""))
                it.progressView.setProgress(progress)

                it.labelText.setOnClick { animateOut(true) }
                GuideTextHelper.applyLabel("", "", it.labelText, it.labelText)
            }
        }

        binding?.let { bn ->
            bn.title.setOnClick {
                animateOut(false)
            }
        }

        // The event label is the screen name with " --show" appended.
        AnalyticsLogger.logEvent("", "", "cateName", getScreenName() + " --show")
    }

    /**
     * Skip and next share the same fade and zoom; they differ only in the view-model event and the
     * shared-instance setup.
     */
    fun animateOut(isSkip: Boolean) {
        if (exitStarted) return
        exitStarted = true

        binding?.let { bn ->
            bn.labelB.fadeOut()
            bn.layoutB.fadeOut()
            bn.layoutD.fadeOut()
            bn.progressView.fadeOut()
        }

        binding?.title?.let { titleView ->
            titleView.zoomOut {
                // AnimEndListener2 kind 0 is invoked directly with a new ValueAnimator once the
                // title zoom-out finishes.
                AnimEndListener2(this, 0).onAnimationEnd(ValueAnimator())
            }
        }

        if (isSkip) {
            viewModel?.trackSkip()
            // Creates the shared instance on the first skip if none exists yet.
            if (SharedInstance.instance == null) {
                synchronized(SharedInstance::class.java) {
                    SharedInstance.instance = SharedInstance()
                }
            }
            // Fails fast if the shared instance is missing.
            SharedInstance.instance!!
        } else {
            viewModel?.trackNext()
        }
    }

    fun onBackPressed() {
        // Back is always tracked, but the host gets onBackClick only if the activity implements
        // GuideHost.
        viewModel?.trackBack()
        val host = activity
        if (host is GuideHost) host.onBackClick(StringDecoder.decode("", ""))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Ties the back callback to this fragment's lifecycle, enabled from the start, so system
        // back is routed to onBackPressed while the fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            }
        )
    }
}
