/*
 * Runs one onboarding guide step. On binding it wires the footer and main button, shrinks text and
 * icons on small screens, and logs a show event. Each onInvisible call fades the step's views and
 * tracks a show, and the first call also plays a slide-in. hideGuide starts the exit animation and
 * records skip or next, and back presses are routed to navigateBack. Both exit paths share the
 * exitStarted flag, so once hideGuide has run, later hide and back requests are ignored.
 */
package app.guide

import android.animation.ValueAnimator
import app.guide.SpanUtils as LabelBinder
import android.content.Context
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import app.animation.AnimationPresets
import app.animation.util.ResultCallback
import app.databinding.ProgressCardBinding8
import app.fasting.viewmodel3.OnboardingViewModel2
import app.fasting.viewmodel3.SpannedInfoViewModel
import app.food.listeners.UiCallback
import app.helper.ActivityHelperG
import app.integrity5.SignatureVerifier
import app.analytics3.AnalyticsLogger
import app.shared.SharedInstance
import app.text.StringDecoder
import app.ui.listeners2.ClickStateListener
import app.util2.ScreenUtil
import app.util2.setDebouncedClickListener
import app.util2.setStateChangeListener
import app.animation.AnimationPresets as AnimatorHelper
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class GuideFragment : BindingFragment<SpannedInfoViewModel, ProgressCardBinding8>(), GuideStep {

    override fun getLayoutId(): Int = R.layout.progress_bar5
    override fun getViewModelClass(): Class<SpannedInfoViewModel> = SpannedInfoViewModel::class.java
    fun isDismissible() = true
    /**
     * Prefix for this step's analytics event; onBindingReady appends " --show" to it.
     */
    fun getCateName(): String = StringDecoder.decode("", "")

    /**
     * Cleared on the first onInvisible call, so the slide-in plays only once per fragment
     * instance.
     */
    var needsEntryAnimation = true
    /**
     * Set by hideGuide and checked by both hideGuide and navigateBack, so the exit runs once and
     * back presses during it are dropped.
     */
    var exitStarted = false
    override fun onInvisible() {
        binding?.apply {
            val views = arrayOf<View>(
                secondaryText,
                startIcon,
                endIcon,
                captionText,
                valueText,
                unitText,
                primaryText
            )
            var index = 0
            // The index advances only by the value stepView returns, so the loop ends only once
            // that value reaches views.size, which is seven.
            while (index < views.size) {
                val view = views[index]
                ResultCallback.fadeView(
                    view,
                    "view",
                    1f,
                    view,
                    "view"
                )
                index = AnimatorHelper.stepView(view, 1f, 1f, index, 1)
            }
        }

        if (needsEntryAnimation) {
            needsEntryAnimation = false
            binding?.apply {
                AnimationPresets.slideIn(
                    secondaryText,
                    120f,
                    0L
                )
                AnimationPresets.slideIn(
                    primaryText,
                    120f,
                    1020L,
                    false
                )
            }
        }
        // Tracked on every call, including the first, whatever the state of the animation flag.
        viewModel?.trackShow()
    }

    override fun onBindingReady() {
        val activity = requireActivity()
        SignatureVerifier.verifySignature(activity)
        ActivityHelperG.check(activity)

        binding?.includedFooter?.apply {
            val icon = iconImage
            icon.setStateChangeListener(ClickStateListener(this@GuideFragment, 2))
            progressView.setProgress(
                OnboardingViewModel2.getProgress(
                    this@GuideFragment.context,
                    StringDecoder.decode("", "")
                )
            )
            labelText.setStateChangeListener(GuideSkipListener(this@GuideFragment, 2))
            LabelBinder.bindLabel("", "", labelText, labelText)
        }

        // Repeated taps on the main button within the 800L debounce window reach UiCallback only
        // once.
        binding?.primaryText?.setDebouncedClickListener(800L, UiCallback(this, 1))

        val context =
            FastingApp
                .instance
                .applicationContext
        // Small-screen pass: caps the text lines and resizes the two icons from dimension
        // resources.
        if (ScreenUtil.needsCompactLayout(context)) {
            binding?.secondaryText?.maxLines = 2
            binding?.captionText?.maxLines = 3
            // The LayoutParams are edited in place and then reassigned so the view lays itself out
            // again; params that are not ConstraintLayout params are left untouched.
            binding?.endIcon?.layoutParams?.let { lp ->
                if (lp is ConstraintLayout.LayoutParams) {
                    lp.width =
                        resources.getDimension(R.dimen.icon_size).toInt()
                    binding?.endIcon?.layoutParams = lp
                }
            }
            binding?.startIcon?.layoutParams?.let { lp ->
                if (lp is ConstraintLayout.LayoutParams) {
                    lp.height =
                        resources.getDimension(R.dimen.text_column_gap).toInt()
                    binding?.startIcon?.layoutParams = lp
                }
            }
        }

        // Runs after the compact pass, so when both apply, its values win. captionText ends at 4
        // lines instead of 3, and the icons take the fasting_indicator_height and
        // date_row_height_compact sizes, while secondaryText keeps the 2-line cap from the first
        // pass.
        if (OnboardingViewModel2.isLayoutAdjustEnabled()) {
            val context2 =
                FastingApp
                    .instance
                    .applicationContext
            if (ScreenUtil.needsExtraCompactLayout(context2)) {
                binding?.captionText?.maxLines = 4
                binding?.endIcon?.layoutParams?.let { lp ->
                    if (lp is ConstraintLayout.LayoutParams) {
                        lp.width =
                            resources.getDimension(R.dimen.fasting_indicator_height).toInt()
                        binding?.endIcon?.layoutParams = lp
                    }
                }
                binding?.startIcon?.layoutParams?.let { lp ->
                    if (lp is ConstraintLayout.LayoutParams) {
                        lp.height =
                            resources.getDimension(R.dimen.date_row_height_compact).toInt()
                        binding?.startIcon?.layoutParams = lp
                    }
                }
            }
        }

        // Logged once per binding, labelled with getCateName() plus " --show".
        AnalyticsLogger.logEvent(
            "",
            "",
            "cateName",
            getCateName() + " --show"
        )
    }

    /**
     * Starts the one-time exit: fades six views, zooms out primaryText, then records a skip when
     * skip is true and a next otherwise.
     */
    fun hideGuide(skip: Boolean) {
        // Second and later calls return here, so a double tap cannot restart the exit or log
        // twice.
        if (exitStarted) return
        exitStarted = true

        binding?.apply {
            // primaryText is left out of this list because it gets its own zoom-out below.
            for (view in listOf(
                secondaryText,
                startIcon,
                valueText,
                unitText,
                endIcon,
                captionText
            )
            ) {
                AnimationPresets.fadeOut(view)
            }
        }

        binding?.primaryText?.let { button ->
            AnimationPresets.zoomOut(button) {
                // The zoom can finish after the fragment has been removed; the end handler runs
                // only while the fragment is still added.
                if (isAdded) {
                    FadeEndListener(this@GuideFragment, 0).onAnimationEnd(ValueAnimator())
                }
            }
        }

        // Tracking runs at once and does not wait for the animations to end.
        if (skip) {
            viewModel?.trackSkip()
            // make sure the shared instance exists
            if (SharedInstance.instance == null) {
                synchronized(SharedInstance::class.java) {
                    SharedInstance.instance = SharedInstance()
                }
            }
            // Throws IllegalStateException if the instance is still null after the creation step.
            checkNotNull(SharedInstance.instance)
        } else {
            viewModel?.trackNext()
        }
    }

    /**
     * Does nothing once the exit has started; otherwise it tracks the back action and forwards it
     * to the host activity, but only when that activity implements NavigationListener.
     */
    fun navigateBack() {
        if (exitStarted) return

        viewModel?.trackBack()
        if (activity is NavigationListener) {
            (activity as NavigationListener).onBackClick(
                StringDecoder.decode("", "")
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the fragment as lifecycle owner, so the callback is active only while
        // the fragment is started and is removed when the fragment is destroyed; it replaces the
        // default back handling with navigateBack.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateBack()
                }
            })
    }
}
