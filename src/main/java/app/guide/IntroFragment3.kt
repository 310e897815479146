/*
 * Runs an intro screen inside the fragment's binding: it sizes padding for the status and action
 * bars, wires footer and header click listeners, and shows one of two icons depending on display
 * shape. The first call to onInvisible plays entrance animations after resetting the animated
 * views. fadeOutAndNavigate and handleBack share the isAnimating flag. While the zoom-out runs,
 * repeat taps and back presses are ignored, and forward navigation happens only once that
 * animation finishes. System bar appearance is switched on in onVisible and the light status bar
 * flag is cleared again in onInvisible.
 */
package app.guide

import app.guide.SpanUtils as GuideTextHelper
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import app.animation.animateScale
import app.animation.animateTranslationYFrom
import app.animation.fadeTo
import app.animation.AnimationPresets as AnimatorHelper
import app.animation.zoomOut
import app.databinding.FastingHeaderBinding
import app.check.ScreenTracker
import app.fasting.viewmodel3.OnboardingViewModel2
import app.fasting.viewmodel3.OtherScreenViewModel
import app.shared.SharedInstance as FlowManager
import app.handlers.ActionDispatcher
import app.handlers.ActionHandler
import app.integrity3.IntegrityGuard
import app.picker.ActionLambda
import app.prefs.AppSettings as SPHelper
import app.text.StringDecoder
import app.model.ThemeType
import app.util2.ScreenUtil
import app.util2.ViewDimens
import app.util2.setDebouncedClickListener as setClickListener
import app.util2.setDebouncedClickListener
import app.animation.AnimationPresets as ViewStateHelper
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import app.analytics3.AnalyticsLogger

class IntroFragment3 : BindingFragment<OtherScreenViewModel, FastingHeaderBinding>(), BackPressHandler {

    /**
     * Set by fadeOutAndNavigate and cleared only in the header zoom-out completion callback.
     */
    @JvmField
    var isAnimating = false

    /**
     * Limits the entrance animations in onInvisible to its first call.
     */
    @JvmField
    var firstShow = true

    override fun getLayoutId(): Int = R.layout.activity_home_content_view

    /**
     * Supplies the category text used in the show analytics event at the end of onBindingReady.
     */
    fun getCateName(): String = StringDecoder.decode("", "")

    override fun getViewModelClass(): Class<OtherScreenViewModel> =
        OtherScreenViewModel::class.java

    @Suppress("DEPRECATION")
    override fun onVisible() {
        // Window changes are best effort: any exception is printed and swallowed, and a detached
        // fragment with no activity simply skips them.
        try {
            activity?.window?.let { window ->
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                when (ThemeType.DEFAULT) {
                    ThemeType.DEFAULT -> {
                        // Lays content out behind the status bar and requests dark status bar
                        // icons; the bar itself is made transparent below.
                        window.decorView.systemUiVisibility =
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    }
                    else -> {}
                }
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = Color.TRANSPARENT
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    val usesEdgeToEdge: Boolean = true

    override fun onInvisible() {
        binding?.let { b ->
            val views = arrayOf<View>(b.includedHeader.label, b.iconStart, b.textSubtitle, b.textTitle)
            // The second helper returns the index of the next view to reset.
            var i = 0
            // Resets each of the four views in the array; termination depends on the returned
            // index moving past 3.
            while (i < 4) {
                val view = views[i]
                ViewStateHelper.reset(view, "view", 1f, view, "view")
                i = AnimatorHelper.resetAndAdvance(view, 1f, 1f, i, 1)
            }
        }
        if (firstShow) {
            firstShow = false
            // Starts the icon at 1.5x scale, shrinking to normal over 750 ms, while the texts and
            // the header label slide up from 120 px below their resting position.
            binding?.let { b ->
                b.iconStart.animateScale(1.5f, 1.0f, 1.5f, 1.0f, 750L)

                val translationY = 120f
                b.textSubtitle.animateTranslationYFrom(translationY, startDelay = 0)
                b.textTitle.animateTranslationYFrom(translationY, startDelay = 0)
                b.includedHeader.label.animateTranslationYFrom(120f, 1020L, false)
            }
        }
        viewModel?.trackShow()
        activity?.let {
            try {
                val window = it.window
                // Masks out only the light status bar bit and keeps the layout flags set in
                // onVisible.
                val flags = window.decorView.systemUiVisibility and
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                window.decorView.systemUiVisibility = flags
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onBindingReady() {
        val activity = requireActivity()
        // Runs before any views are configured and receives the host activity.
        IntegrityGuard.init(activity)

        ScreenTracker.observeScreenState(activity)
        binding?.container?.let { container ->
            val statusBarHeight = ViewDimens.getStatusBarHeight(container.context)
            // Top padding equal to the status bar height keeps content below the transparent bar
            // drawn under it.
            container.setPadding(0, statusBarHeight, 0, 0)
        }

        binding?.root?.let { root ->
            val oddNumberScreenHeight = context?.let { SPHelper.get(it).screenHeight2 }
            val adjustedRootViewHeight = context?.let { SPHelper.get(it).rootHeight2 }
            // Bottom padding is added only when both stored heights exist, are equal and are
            // positive. For example, 1920 and 1920 adds the action bar height, while 1920 and 1800
            // adds nothing. A missing context yields nulls and skips the check.
            if (adjustedRootViewHeight != null && oddNumberScreenHeight == adjustedRootViewHeight) {
                if (adjustedRootViewHeight > 0) {
                    root.setPadding(
                        0,
                        0,
                        0,
                        ViewDimens.getActionBarHeight(root.context)
                    )
                }
            }
        }
        // The footer progress comes from the onboarding view model's scroll progress. The footer
        // icon, footer label and header label each get a debounced listener, with the header one
        // using 800 ms.
        binding?.includedFooter?.let { includedFooter ->
            includedFooter.iconImage.setClickListener(ActionDispatcher(this, 8))
            val scrollProgress =
                OnboardingViewModel2.getScrollProgress(context, StringDecoder.decode("", ""))
            includedFooter.progressView.setProgress(scrollProgress)
            includedFooter.labelText.setClickListener(ActionHandler(this, 6))
            GuideTextHelper.bindLabel("", "", includedFooter.labelText, includedFooter.labelText)
        }
        binding?.includedHeader?.label?.setDebouncedClickListener(800L, ActionLambda(this, 2))

        // Squarish or small displays show iconEnd in place of iconStart, so only one icon is ever
        // visible.
        if (ScreenUtil.isSquarish(FastingApp.instance.applicationContext) || ScreenUtil.isSmallDisplay(
                FastingApp.instance.applicationContext
            )
        ) {
            binding?.iconStart?.visibility = View.GONE
            binding?.iconEnd?.visibility = View.VISIBLE
        } else {
            binding?.iconStart?.visibility = View.VISIBLE
            binding?.iconEnd?.visibility = View.GONE
        }
        AnalyticsLogger.logEvent("", "", "cateName", "${getCateName()} --show")
    }

    fun fadeOutAndNavigate(isSkip: Boolean) {
        // Ignores repeat calls while a fade-out is already in progress.
        if (isAnimating) return
        isAnimating = true

        binding?.let { b ->
            listOf(
                b.iconStart,
                b.textSubtitle,
                b.textTitle,
            ).forEach { view ->
                view.fadeTo()
            }
        }

        // Navigation waits for the header zoom-out to finish, so the other views fade during it.
        binding?.includedHeader?.label?.zoomOut {
            isAnimating = false
            (activity as? NavigationListener)?.navigateForward(StringDecoder.decode("", ""))
        }

        if (isSkip) {
            viewModel?.trackSkip()
            // Creates the shared flow instance lazily if it does not exist yet, then hands this
            // fragment to skip2Main.
            if (FlowManager.instance == null) {
                synchronized(FlowManager::class.java) {
                    FlowManager.instance = FlowManager()
                }
            }
            val flowManager = FlowManager.instance!!
            flowManager.skip2Main(this)
        } else {
            viewModel?.trackNext()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is bound to this fragment's lifecycle, so it only intercepts back presses
        // while the fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBack()
                }
            }
        )
    }

    fun handleBack() {
        // A back press during the exit animation is dropped, so back and forward navigation never
        // overlap.
        if (isAnimating) return

        viewModel?.trackBack()
        (activity as? NavigationListener)?.navigateBack(StringDecoder.decode("", ""))
    }
}
