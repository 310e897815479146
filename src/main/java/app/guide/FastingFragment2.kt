/*
 * Drives a fasting clock card screen. Once the binding is ready, it styles and checks the host,
 * wires click handlers, sizes the clock for small screens, builds the start, end and duration
 * labels, and starts their animations. Each onInvisible call resets three views, then either plays
 * slide-in animations on the first pass or snaps the clock to its finished state on later passes,
 * and records a show event. Confirm, next and back actions are logged on the view model and
 * forwarded to a NavigationListener host. The firstLoad flag is the only state this class carries
 * between calls.
 */
package app.guide

import app.guide.SpanUtils as LabelHelper
import actions.IconClickActions
import actions.LabelClickActions
import app.analytics3.AnalyticsLogger
import android.content.Context
import android.text.SpannableString
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.animation.AnimationPresets
import app.text.StringDecoder
import app.model.ScreenNames
import app.databinding.FastingClockCardBinding
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import app.shared.SharedInstance
import pages.HeaderClickActions
import screen.ScreenStyler
import security2.Integrity as SignatureVerifier
import app.guide.SpanUtils as SpanHelper
import app.analytics.facebook.TextJoiner
import app.util2.ScreenUtil
import app.util2.setDebouncedClickListener as setOnSingleClick
import app.fasting.viewmodel3.OnboardingViewModel2
import app.fasting.viewmodel3.ShareDialogViewModel
import app.animation.AnimationPresets as ViewPropertyReset
import app.animation.AnimationPresets as ViewResetStep

class FastingFragment2 : BindingFragment<ShareDialogViewModel, FastingClockCardBinding>(),
    BackPressHandler {
    /**
     * True until the first onInvisible call, which flips it so the slide-in animations run once
     * and later calls jump the clock straight to its full state.
     */
    var firstLoad: Boolean = true
    /**
     * The let receiver is ignored and only the decoded name is returned; onBindingReady appends a
     * suffix to it for the analytics event.
     */
    fun getScreenName(): String =
        0x00000000.let { _ ->
            val name = StringDecoder.decode("", "")
            name
        }


    /**
     * The hexadecimal receiver is discarded; the layout id returned is the literal inside the
     * block.
     */
    override fun getLayoutId(): Int = 0x0106.let { _ ->
        val layoutId = 2131558458
        layoutId
    }


    fun shouldAnimate(): Boolean = run {
        val animate = true
        animate
    }


    override fun getViewModelClass(): Class<ShareDialogViewModel> =
        ShareDialogViewModel::class.java


    override fun onInvisible() {
        // Loops over the status view, header view and clock container. The index is advanced by
        // ViewResetStep.next rather than a plain increment, so the loop ends only once that call
        // returns 3 or more.
        binding?.let { b ->
            val layout = b.clockContainer
            val views = arrayOf<View>(b.statusView, b.headerView, layout)
            var index = 0
            while (index < 3) {
                val view = views[index]
                ViewPropertyReset.apply(view, "view", 1.0f, view, "view")
                index = ViewResetStep.next(view, 1.0f, 1.0f, index, 1)
            }
        }

        // The flag is cleared before animating, so any repeated call takes the else branch
        // instead.
        if (firstLoad) {
            firstLoad = false
            binding?.let { b ->
                val status = b.statusView
                // The four labels share one slide-in setting, while the header gets its own
                // offset, delay and final argument.
                AnimationPresets.slideIn(status, 0f, 0L, false, 0x3E)
                val start = b.startLabel
                AnimationPresets.slideIn(start, 0f, 0L, false, 0x3E)
                val end = b.endLabel
                AnimationPresets.slideIn(end, 0f, 0L, false, 0x3E)
                val duration = b.durationLabel
                AnimationPresets.slideIn(duration, 0f, 0L, false, 0x3E)
                val header = b.headerView
                AnimationPresets.slideIn(header, 120f, 0x03FC, false, 0x20)
            }
        } else {
            // Any running progress animation is cancelled first; otherwise it could overwrite the
            // fractions forced to 1 below.
            binding?.clockView?.let { clock ->
                clock.progressAnimator?.cancel()
                clock.outerFraction = 1.0f
                clock.innerFraction = 1.0f
                clock.handFraction = 1.0f
                // The progress callback fires only on the switch into the full state, so repeated
                // calls do not notify the listener again.
                if (!clock.isFull) {
                    clock.isFull = true
                    clock.progressListener?.onProgress(0.4f)
                }
                clock.labelFraction = 1.0f
                clock.dotFraction = 1.0f
                // postInvalidate schedules a redraw with the new fractions and may be called from
                // any thread.
                clock.postInvalidate()
            }
        }
        // Tracking is skipped when the view model is null.
        viewModel?.trackShow()

        // The key passed is null whenever the view model is null.
        ShowItemCheck.b("show_", if (viewModel != null) ScreenNames.FASTING_CLOCK.key else null, "itemId")
        ShowItemCheck.b("show_", if (viewModel != null) ScreenNames.FASTING_CLOCK.key else null, "itemId")
    }


    /**
     * Host styling and verification run before the binding is touched. All binding setup is
     * skipped if the binding is null, but the analytics event at the end is logged regardless.
     */
    override fun onBindingReady() {
        val host = requireActivity()
        ScreenStyler.apply(host)
        SignatureVerifier.verifySignature(host)

        val currentBinding = binding

        currentBinding?.let { b ->
            val progress = b.progressBinding
            // Without the progress header, no icon or label handlers are attached and no scroll
            // progress is shown.
            if (progress != null) {
                val icon = progress.iconImage
                icon.setOnSingleClick(IconClickActions(this, 3))

                // Gets a scroll progress value from the helper for the decoded key and applies it
                // to the progress view.
                val scrollProgress = OnboardingViewModel2.Helper.getScrollProgress(
                    requireContext(), StringDecoder.decode(
                        "",
                        ""
                    )
                )
                progress.progressView.setProgress(scrollProgress)
                val label = progress.labelText
                label.setOnSingleClick(LabelClickActions(this, 2))
                LabelHelper.setup("", "", label, label)
            }
        }

        binding?.let { b ->
            val root = b.root
            val widthContext = root.context

            val width = ScreenUtil.getScreenWidth(widthContext)

            val heightContext = root.context

            val height = ScreenUtil.getScreenHeight(heightContext)

            val clock = b.clockView
            // Compact applies when width is under 750 and height under 1300 in ScreenUtil's units,
            // or else when needsCompactLayout says so. For example, 720 by 1280 is compact without
            // the second check, while 1080 by 1280 falls through to it.
            val compact = if (width < 750 && height < 1300) {
                true
            } else {
                ScreenUtil.needsCompactLayout(FastingApp.getInstance())
            }

            if (compact) {
                val params = clock.layoutParams
                // Without layout params the clock keeps its layout size even when compact. Width
                // and height both come from the same dimension, so the resized clock is square.
                if (params != null) {
                    val clockWidth = resources.getDimension(R.dimen.fasting_clock_size).toInt()
                    params.width = clockWidth
                    val clockHeight = resources.getDimension(R.dimen.fasting_clock_size).toInt()
                    params.height = clockHeight
                    clock.setLayoutParams(params)
                }
            }

            // One decoded prefix leads each of the three labels, joined to its string by two
            // spaces, with a span applied at its start.
            val prefix = StringDecoder.decode("", "")

            val startText = TextJoiner.join(prefix, "  ", getString(2131886695))
            val startSpan = SpannableString(startText)
            SpanHelper.applyLeadingSpan(prefix, 1, startSpan, 2131296258, 0)
            b.startLabel.text = startSpan

            val endText = TextJoiner.join(prefix, "  ", getString(2131886702))
            val endSpan = SpannableString(endText)
            SpanHelper.applyLeadingSpan(prefix, 1, endSpan, 2131296258, 0)
            b.endLabel.text = endSpan

            val durationText = TextJoiner.join(
                prefix,
                "  ",
                getString(2131886800)
            )
            val durationSpan = SpannableString(durationText)
            SpanHelper.applyLeadingSpan(prefix, 1, durationSpan, 2131296258, 0)
            b.durationLabel.text = durationSpan

            val header = b.headerView
            header.setOnSingleClick(HeaderClickActions(this, 3))
            val endAnimation = b.endAnimation
            // A repeatCount of -1 loops the end animation indefinitely, whereas the start
            // animation is only loaded and parked at 0.99 progress, never played.
            endAnimation.repeatCount = -1
            endAnimation.setAnimation(StringDecoder.decode("", ""))
            endAnimation.playAnimation()
            val startAsset = StringDecoder.decode("", "")
            val startAnimation = b.startAnimation
            startAnimation.setAnimation(startAsset)
            startAnimation.progress = 0.99f
            // Clock progress callbacks, including the one fired from onInvisible, go to a listener
            // holding this binding.
            clock.setProgressListener(ClockProgressListener(b))
        }

        // The event label is the screen name plus a fixed suffix.
        AnalyticsLogger.logEvent(
            "",
            "",
            "cateName",
            getScreenName() + " --show"
        )
    }

    /**
     * The active path logs a confirm and creates the shared singleton under a class lock if it is
     * missing; the other path only logs next. Both then ask a NavigationListener host to move
     * forward.
     */
    fun setFastingActive(active: Boolean) {
        if (active) {
            viewModel?.trackConfirm()
            if (SharedInstance.instance == null) {
                synchronized(SharedInstance::class.java) {
                    SharedInstance.instance = SharedInstance()
                }
            }
            // The shared helper must exist at this point
            SharedInstance.instance!!
        } else {
            viewModel?.trackNext()
        }
        if (activity is NavigationListener) {
            (activity as NavigationListener).goNext(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
        }
    }


    /**
     * Logs the back action and hands navigation to the host. If the activity is not a
     * NavigationListener, only the log happens.
     */
    fun onBackPressed() {
        viewModel?.trackBack()
        if (activity is NavigationListener) {
            (activity as NavigationListener).goBack(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
        }
    }

    /**
     * The callback is tied to this fragment's lifecycle, so it is removed when the fragment is
     * destroyed. Until then, each back press it receives routes to onBackPressed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            })
    }
}
