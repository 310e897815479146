/*
 * Runs a guide hint screen as a fragment. Once the binding is ready it wires clicks and back
 * presses. It plays an entry animation the first time onInvisible is called and fades everything
 * out when closed. Closing and going back report next, skip or back events to the view model, and
 * isAnimating gates them so only the first close takes effect. On small screens it tightens one
 * margin and two text sizes, and it forwards view model state changes to a ClickActionHandler
 * built with kind 5.
 */
package app.guide

import android.content.Context
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import app.analytics3.AnalyticsLogger
import app.animation.AnimationPresets
import app.callbacks4.ClickActionHandler
import app.callbacks4.StringFormatUtils
import app.databinding.ProgressSummaryBinding
import app.display.DisplayHelper
import app.fasting.viewmodel3.HintViewModel
import app.fasting.viewmodel3.OnboardingViewModel2
import app.fasting.prefs.FastingPrefs as DevicePrefs
import app.model.ScreenNames
import app.shared.SharedInstance
import app.text.StringDecoder
import app.util2.ViewDimens
import app.util2.setDebouncedClickListener
import app.util2.setDebouncedClickListener as setIntervalClickListener
import app.window.WindowGuard
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class GuideFragment2 : BindingFragment<HintViewModel, ProgressSummaryBinding>(), BackPressHandler {
    /**
     * Set by the first closeDialog call; while it is true, closeDialog and handleBack return at
     * once.
     */
    var isAnimating = false
    /**
     * Cleared on the first onInvisible call, so the entry animation plays only once per fragment
     * instance.
     */
    var firstLaunch = true

    override fun getLayoutId(): Int = R.layout.dialog_exit_feedback
    val title: String
        get() = StringDecoder.decode("", "")
    override fun getViewModelClass(): Class<HintViewModel> = HintViewModel::class.java

    fun keepsState(): Boolean {
        return true
    }

    /**
     * Each call resets alpha and scale of the four animated views to 1 and logs a show event. The
     * first call also starts the entry animation from those reset values.
     */
    public override fun onInvisible() {
        val binding = binding
        if (binding != null) {
            // Restore the initial look of the animated views
            for (view in arrayOf<View>(binding.titleText, binding.layoutTwo, binding.labelTwo, binding.labelOne)) {
                view.alpha = 1f
                view.scaleX = 1f
                view.scaleY = 1f
            }
        }
        if (firstLaunch) {
            firstLaunch = false
            val binding2 = this.binding
            if (binding2 != null) {
                AnimationPresets.animateValues(
                    target = binding2.layoutTwo,
                    scaleXStart = 1.5f,
                    scaleXEnd = 1f,
                    scaleYStart = 1.5f,
                    scaleYEnd = 1f,
                    duration = 750L
                )
                // The two labels slide at once, while the title waits 1020 ms, which is longer
                // than the 750 ms scale of layoutTwo.
                AnimationPresets.slideInFromRight(binding2.labelTwo, 120f, 0L)
                AnimationPresets.slideInFromRight(binding2.labelOne, 120f, 0L)
                AnimationPresets.slideInFromRight(binding2.titleText, 120f, 1020L, false)
            }
        }

        val viewModel = viewModel
        if (viewModel != null) {
            viewModel.trackShow()
            val screenName = ScreenNames.GUIDE_HINT.screenName
            StringFormatUtils.logItem("show_", screenName, "itemId", screenName, "itemId")
        }
    }

    /**
     * Sets window flags and expands the view hierarchy, then binds the header. The icon goes back,
     * the label closes as a skip, and the title closes as next with an 800 ms click interval.
     */
    public override fun onBindingReady() {
        val hostActivity = requireActivity()
        WindowGuard.enableLayoutFlags(hostActivity)
        DisplayHelper.expandViewHierarchy(hostActivity)

        val binding = binding
        if (binding != null) {
            val binding2 = binding.includeOne
            if (binding2 != null) {
                binding2.iconImage.setDebouncedClickListener { handleBack() }

                // The progress bar shows the scroll progress read for the decoded key.
                var num = OnboardingViewModel2.getScrollProgress(context, StringDecoder.decode("", ""))
                binding2.progressView.setProgress(num)

                binding2.labelText.setDebouncedClickListener {
                    closeDialog(false)
                }
                setGradientDecorator("", "", binding2.labelText, binding2.labelText)
            }
        }

        val binding3 = this.binding
        if (binding3 != null) {
            val textView = binding3.titleText
            if (textView != null) {
                textView.setIntervalClickListener(800L) { closeDialog(true) }
            }
        }

        val appContext = FastingApp.getAppContext()
        // Screen height left over after the status and navigation bars
        val usableHeight = DevicePrefs.getInstance(appContext).getScreenHeight() -
                ViewDimens.getStatusBarHeight(appContext) - ViewDimens.getNavigationBarHeight(appContext)
        // Compact sizes for small screens
        if (appContext.resources.displayMetrics.widthPixels <= 720 && usableHeight <= 1280) {
            val binding4 = this.binding
            if (binding4 != null) {
                val layout = binding4.contentLayout
                if (layout != null) {
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(layout)
                    // Overrides only the top margin of one constraint in contentLayout; clone and
                    // applyTo keep all its other constraints.
                    val margin = resources.getDimension(2131165799).toInt()
                    constraintSet.getConstraint(2131362455).layout.topMargin = margin
                    constraintSet.applyTo(layout)
                }
            }
            val binding5 = this.binding
            if (binding5 != null) {
                val textView = binding5.labelTwo
                if (textView != null) {
                    // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the dimension is applied as raw
                    // pixels.
                    textView.setTextSize(0, resources.getDimension(2131167245))
                }
            }
            val binding6 = this.binding
            if (binding6 != null) {
                val textView = binding6.labelOne
                if (textView != null) {
                    textView.setTextSize(0, resources.getDimension(2131167230))
                }
            }
        }

        // Logs the title with a " --show" suffix each time the binding becomes ready.
        AnalyticsLogger.logCategory("", "", "cateName", title + " --show")

        val viewModel = viewModel
        if (viewModel != null) {
            val state = viewModel.state
            if (state != null) {
                val handler = ClickActionHandler(this, 5)
                // Observation is bound to the fragment itself as lifecycle owner, and each value
                // reaches the handler through LiveDataObserver.
                state.observe(this, LiveDataObserver(handler))
            }
        }
    }

    /**
     * On the first call the fade and shrink start whatever animate is. The animate flag only
     * chooses between a next event, which also makes sure SharedInstance exists, and a skip event.
     */
    fun closeDialog(animate: Boolean) {
        if (isAnimating) return
        isAnimating = true
        val binding = binding
        if (binding != null) {
            AnimationPresets.fadeOut(binding.layoutTwo)
            AnimationPresets.fadeOut(binding.labelOne)
            AnimationPresets.fadeOut(binding.labelTwo)
        }
        val binding2 = this.binding
        if (binding2 != null) {
            val textView = binding2.titleText
            if (textView != null) {
                AnimationPresets.shrinkToScale(textView) {}
            }
        }

        if (animate) {
            viewModel?.trackNext()
            // Lazily create the shared instance
            if (SharedInstance.instance == null) {
                synchronized(SharedInstance::class.java) {
                    SharedInstance.instance = SharedInstance()
                }
            }
            SharedInstance.instance!!
        } else {
            viewModel?.trackSkip()
        }
    }

    /**
     * Ignored while closing. Otherwise it logs a back event and, only if the host activity
     * implements NavigationListener, asks it for the previous screen.
     */
    fun handleBack() {
        if (isAnimating) return
        viewModel?.trackBack()
        if (activity !is NavigationListener) return
        (activity as NavigationListener).requestPreviousScreen(StringDecoder.decode("", ""))
    }

    public override fun onAttach(ctx: Context) {
        super.onAttach(ctx)
        // Registering with the fragment as owner removes the callback when the fragment is
        // destroyed. Until then, system back presses go through handleBack.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBack()
            }
        })
    }

    /**
     * Adapts the handler to Observer so LiveData values reach it unchanged.
     */
    private class LiveDataObserver(private val handler: ClickActionHandler) : Observer<Any> {
        override fun onChanged(value: Any) {
            handler.invoke(value)
        }
    }
}
