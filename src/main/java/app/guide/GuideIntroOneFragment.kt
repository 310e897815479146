/*
 * Runs one guide intro screen: each call to onInvisible resets five views, then either plays the
 * first-time entrance or jumps straight to the finished layout. onBindingReady wires the header
 * back and skip controls, the title tap and the progress callback to animateOut. animateOut runs
 * at most once per fragment instance. It fades and zooms the views, reports skip or next to the
 * view model, and hands on to FragmentAnimEndListener when the title zoom ends. System back
 * presses reach onBackPressed through a dispatcher callback registered in onAttach, which tells
 * the host activity.
 */
package app.guide

import android.animation.ValueAnimator
import app.guide.SpanUtils as GuideTextHelper
import app.guide.NavigationListener as GuideHost
import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.analytics3.AnalyticsLogger
import app.animation.animateTextSize
import app.animation.animateWidthAndHeight
import app.animation.fadeOut
import app.animation.zoomOut
import app.animation.AnimationPresets as AnimatorHelper
import app.databinding.ProgressPlanBinding
import app.fasting.viewmodel3.OnboardingViewModel2.Helper as PlanFocusBehavior
import app.fasting.viewmodel3.ProgressCardsViewModel
import app.screenlock.ScreenLock
import signaturecheck.AppSignatureCheck
import app.shared.SharedInstance
import app.text.StringDecoder
import app.util2.setDebouncedClickListener as setOnClick
import app.animation.AnimationPresets as ViewStateHelper
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import kotlinx.coroutines.launch

class GuideIntroOneFragment : BindingFragment<ProgressCardsViewModel, ProgressPlanBinding>(), GuideScreen {
    /**
     * Set by the first animateOut call, so later taps, the progress callback or a skip cannot
     * start the exit twice; nothing shown here resets it.
     */
    var exitStarted = false
    /**
     * Stays true until the first onInvisible call and selects the animated entrance over the
     * static layout.
     */
    var firstShow = true

    fun getScreenName(): String = StringDecoder.decode("", "")

    override fun getLayoutId(): Int = 2131558608

    val shouldShowToolbar: Boolean get() = true

    override fun getViewModelClass(): Class<ProgressCardsViewModel> = ProgressCardsViewModel::class.java

    /**
     * Holds the show sequence for this screen despite its name; every call resets views and ends
     * with trackShow.
     */
    override fun onInvisible() {
        binding?.let { bn ->
            val allViews: Array<View> = arrayOf(
                bn.labelTwo,
                bn.layoutTwo,
                bn.layoutFive,
                bn.progressView,
                bn.titleText
            )
            // The index moves forward only by what resetAndAdvance returns, not by an increment
            // here; if that return never passed allViews.size the loop would not end.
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
                bn.includeTwo?.let { ic ->
                    val h1 = resources.getDimension(2131165738)
                    val h2 = resources.getDimension(2131165764)

                    val w1 = resources.getDimension(2131165758)
                    val w2 = resources.getDimension(2131165780)

                    ic.card.animateWidthAndHeight(w1, h1, w2, h2)

                    val iconHeight = resources.getDimension(2131165888)
                    val iconWidth = resources.getDimension(2131165914)

                    // The icon is given the same width and height as both its start and end
                    // values.
                    ic.iconRight.animateWidthAndHeight(iconWidth, iconHeight, iconWidth, iconHeight)

                    val text = ic.subtitleText
                    // getDimension returns pixels, so the size is applied with COMPLEX_UNIT_PX
                    // rather than as sp.
                    text.setTextSize(TypedValue.COMPLEX_UNIT_PX, text.resources.getDimension(2131167212))
                    val padding = text.resources.getDimension(2131165913).toInt()
                    // The padding values are truncated to whole pixels; left, right and bottom
                    // share one value and top uses a different dimension.
                    text.setPadding(padding, text.resources.getDimension(2131165785).toInt(), padding, padding)

                    ic.iconLeft.setImageResource(2131232109)

                    ic.iconLeft.setColorFilter(ContextCompat.getColor(requireContext(), 2131099849))

                    ic.iconRight.setBackgroundResource(2131232154)

                    val txtColor = ContextCompat.getColor(requireContext(), 2131100810)
                    ic.titleText.setTextColor(txtColor)

                    val stFrom = ic.titleText.resources.getDimension(2131167230)
                    // The title's target size is the same dimension that was just applied to the
                    // subtitle.
                    val stTo = ic.titleText.resources.getDimension(2131167212)
                    ic.titleText.animateTextSize(stFrom, stTo)
                }
            }

            viewModel?.let { vm ->
                val badge = if (PlanFocusBehavior.isExperimentEnabled()) 66 else 50
                vm.badgeCount.postValue(badge)
            }

            // Because animIn runs in lifecycleScope, it stops with the fragment's lifecycle.
            lifecycleScope.launch { animIn()
            }
        } else {
            // On later shows, the card swap is applied directly with no animation: includeOne and
            // includeFour are shown, includeTwo and includeThree are hidden, and progress is set
            // to 50.
            binding?.let { bn ->
                bn.includeTwo.root.visibility = View.GONE
                bn.includeOne.root.visibility = View.VISIBLE

                bn.includeThree.root.visibility = View.GONE
                bn.includeFour.root.visibility = View.VISIBLE

                bn.progressView.setProgressNoAnimation(50)
            }
        }
        viewModel?.trackShow()
    }

    /**
     * Sets up the activity-scoped helpers before any click handlers are wired, then logs a show
     * event.
     */
    override fun onBindingReady() {
        val activity = requireActivity()
        AppSignatureCheck.setUp(activity)
        ScreenLock.setUp(activity)

        binding?.let { bn ->
            bn.includeFive?.let {
                it.iconImage.setOnClick { onBackPressed() }
                val progress = PlanFocusBehavior.getProgress(context, StringDecoder.decode("", ""))
                it.progressView.setProgress(progress)

                // The header label is the skip path (isSkip = true); the title tap and the
                // progress callback below are the next path.
                it.labelText.setOnClick { animateOut(true) }
                GuideTextHelper.applyLabel("", "", it.labelText, it.labelText)
            }
        }

        binding?.let { bn ->
            bn.titleText.setOnClick { animateOut(false) }

            bn.progressView.run {
                // The callback is registered before progress is reset to 0, so reaching the end of
                // the progress also leaves the screen.
                setProgressCallback { animateOut(false) }
                setProgress(0)
            }
        }

        // The event label is the screen name followed by " --show".
        AnalyticsLogger.logEvent("", "", "cateName", getScreenName() + " --show")
    }

    fun animateOut(isSkip: Boolean) {
        if (exitStarted) return
        exitStarted = true

        binding?.let { bn ->
            bn.labelTwo.fadeOut()
            bn.layoutTwo.fadeOut()
            bn.layoutFive.fadeOut()
            bn.progressView.fadeOut()
        }

        binding?.titleText?.let { titleView ->
            titleView.zoomOut {
                // Once the zoom-out ends, the end listener is called directly with a throwaway
                // ValueAnimator to continue the flow.
                FragmentAnimEndListener(this).onAnimationEnd(ValueAnimator())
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
        // Back is always tracked, but the host is notified only when the activity implements
        // GuideHost.
        viewModel?.trackBack()
        val host = activity
        if (host is GuideHost) host.onBackClick(StringDecoder.decode("", ""))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is tied to this fragment's lifecycle and starts enabled, so system back
        // calls onBackPressed only while the fragment is active.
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
