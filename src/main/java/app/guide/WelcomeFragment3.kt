/*
 * Runs one onboarding page as a fragment. On binding, it checks the app signature and pads the
 * layout for the status bar, and for the action bar when stored heights match. It also wires the
 * click handlers and sets the progress bar. Each time the page becomes visible, it resets four
 * views and plays the entrance animation once. animateOut fades and zooms those views, with
 * FragmentAnimationEndListener5 receiving the end. The animating flag then blocks a second exit
 * and back navigation.
 */
package app.guide

import app.fasting.prefs.FastingPrefs
import android.content.Context
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.animation.AnimationPresets
import app.callbacks4.ClickActionHandler
import app.databinding.ListRowBinding
import app.fasting.viewmodel3.FastingTipViewModel
import app.fasting.viewmodel3.OnboardingViewModel2
import app.handlers.CallbackDispatcher2
import app.handlers.SecondaryViewActionHandler
import app.security4.SignatureVerifier
import app.text.StringDecoder
import app.util2.ViewDimens
import app.util2.setDebouncedClickListener as setClickAction
import app.util2.setDebouncedClickListener
import security.signature.primary.SignatureCheck
import app.shared.SharedInstance
import app.animation.AnimationPresets as AnimatorHelper
import app.animation.AnimationPresets as ViewPropertyHelper
import app.analytics3.AnalyticsLogger
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment

class WelcomeFragment3 : BindingFragment<FastingTipViewModel, ListRowBinding>(), BackPressHandler {

    /**
     * Only animateOut in this class sets it, and nothing here clears it; while true, animateOut
     * and navigateBack return at once.
     */
    var animating = false
    /**
     * Lets the entrance in onInvisible run only on the first call; it is cleared before the
     * animations start.
     */
    var entrancePending = true

    override fun getLayoutId() = R.layout.activity_other

    fun isTransparentStatusBar() = true

    override fun getViewModelClass() = FastingTipViewModel::class.java

    fun getCateName() = StringDecoder.decode("", "")

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the fragment as lifecycle owner and enabled from the start, so system
        // Back reaches navigateBack while the fragment lives.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = navigateBack()
            },
        )
    }

    override fun onBindingReady() {
        requireActivity().let { activity ->
            SignatureVerifier.verifyAppSignature(activity)
            SignatureCheck.verifySignature(activity)
            binding?.layoutBody?.let { body ->
                body.setPadding(0, ViewDimens.getStatusBarHeight(body.context), 0, 0)
            }
            binding?.root?.let { root ->
                val sHeight = context?.let {
                    FastingPrefs.getInstance(it).screenHeight
                }
                val rHeight = context?.let {
                    FastingPrefs.getInstance(it).rootHeight
                }
                // Bottom padding is added only when both stored heights are present, positive and
                // equal. For example, 2340 and 2340 pads by the action bar height, while 2340 and
                // 2200 leaves the root unpadded.
                if (rHeight != null && sHeight == rHeight && rHeight > 0) {
                    val pad = ViewDimens.getActionBarHeight(root.context)
                    root.setPadding(0, 0, 0, pad)
                }
            }
            binding?.includeRight?.let { rh ->
                rh.iconImage.setClickAction(SecondaryViewActionHandler(this, 6))
                val defaultTitle = OnboardingViewModel2.defaultTitle
                // The helper computes the ratio from the context and a key, and the result goes
                // straight to the progress view.
                val ratio = OnboardingViewModel2.Helper.getScrollProgress(
                    context,
                    StringDecoder.decode("", ""),
                )
                rh.progressView.setProgress(ratio)
                rh.labelText.run {
                    // All three click handlers in this method take this fragment and code 6.
                    setClickAction(CallbackDispatcher2(this@WelcomeFragment3, 6))
                    SpanUtils.bindLabel("", "", this, this)
                }
            }
            binding?.includeLeft?.let { lh ->
                lh.label.setDebouncedClickListener(
                    800L,
                    ClickActionHandler(this, 6),
                )
            }
        }
        // Logged on every binding, after setup, with the value built as the category name followed
        // by --show.
        AnalyticsLogger.logEvent(
            "",
            "",
            "cateName",
            "${getCateName()}--show",
        )
    }

    /** The continue button (CallbackDispatcher2 case 6) leaves the page. */
    fun proceed(skip: Boolean) = animateOut(skip)

    fun animateOut(skip: Boolean) {
        // The guard and flag come first, so a repeat tap during the exit neither restarts the
        // animations nor tracks a second event.
        if (animating) return
        animating = true
        binding?.let {
            AnimationPresets.fadeOut(it.iconView)
            AnimationPresets.fadeOut(it.subtitleText)
            AnimationPresets.fadeOut(it.titleText)
        }
        // Only the left label's zoom carries an end listener, so the end of that one animation
        // marks the end of the whole exit.
        binding?.includeLeft?.let { btn ->
            AnimationPresets.zoomOut(
                btn.label,
                FragmentAnimationEndListener5(this@WelcomeFragment3),
            )
        }
        // skip decides which event is tracked; only the skip path also makes sure
        // SharedInstance.instance exists.
        if (skip) {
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

    fun navigateBack() {
        // Back is ignored during an exit. Otherwise, the back event is tracked and a
        // NavigationListener host handles it.
        if (animating) return
        viewModel?.trackBack()
        (activity as? NavigationListener)?.onBackClick(StringDecoder.decode("", ""))
    }

    override fun onInvisible() {
        binding?.let {
            // The same four views that animateOut hides are reset here on every call, before the
            // one-time entrance is considered.
            val views = listOf<View>(
                it.includeLeft.label,
                it.iconView,
                it.subtitleText,
                it.titleText,
            )
            // The index advances only through applyScaleAndStep, which receives the current index
            // and a step of 1. It must return a larger index, or the loop does not end.
            var i = 0
            while (i < views.size) {
                val v = views[i]
                ViewPropertyHelper.applyValue(v, "view", 1.0f, v, "view")
                i = AnimatorHelper.applyScaleAndStep(v, 1.0f, 1.0f, i, 1)
            }
        }
        if (entrancePending) {
            entrancePending = false
            binding?.let {
                // The icon runs both value pairs from 1.5 to 1.0 over 750. The texts slide in by
                // 120 with no delay, and the left label follows after 1020.
                AnimationPresets.animateValues(
                    it.iconView,
                    1.5f, 1.0f, 1.5f, 1.0f,
                    750L,
                )
                AnimationPresets.slideIn(
                    it.subtitleText,
                    120.0f,
                    0,
                )
                AnimationPresets.slideIn(
                    it.titleText,
                    120.0f,
                    0,
                )
                AnimationPresets.slideIn(
                    it.includeLeft.label,
                    120.0f,
                    1020L,
                    false,
                )
            }
        }
        // Tracked on every call, unlike the entrance, which plays once.
        viewModel?.trackShow()
    }
}
