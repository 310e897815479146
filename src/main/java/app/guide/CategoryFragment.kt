/*
 * Shows one onboarding screen: it sets up padding, the header and the toolbar, and plays an entry
 * animation on the first onInvisible call. Tapping the header label or the toolbar label calls
 * finishAnimated. That method zooms out the toolbar label, and AnimationEndListener10 (type 0)
 * then moves on to the next screen. animationRunning is the shared lock: finishAnimated sets it,
 * the listener clears it, and both finishAnimated and handleBackPress check it, so taps and back
 * presses during the animation are ignored. Back presses reach handleBackPress through a
 * dispatcher callback registered in onAttach.
 */
package app.guide

import android.content.Context
import androidx.activity.OnBackPressedCallback
import app.analytics3.AnalyticsLogger
import app.animation.AnimationPresets
import app.animation.util.ResultCallback
import app.databinding.SummaryBinding3
import app.fasting.viewmodel3.OnboardingViewModel2
import app.fasting.viewmodel3.SpannableViewModel
import app.prefs.AppSettings
import app.shared.SharedInstance
import app.text.StringDecoder
import app.ui.ActionHandler
import app.util.ActivityHelper
import app.util.ActivityUtils
import app.util2.ViewDimens
import app.util2.setDebouncedClickListener as setClickHandler
import app.util2.setDebouncedClickListener
import valtaria.weightloss.fastingtracker.yazio.base.AppStrings
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment

class CategoryFragment : BindingFragment<SpannableViewModel, SummaryBinding3>(), BackPressHandler {

    /**
     * Stays true until the first onInvisible call, so the entry animation runs only once per
     * fragment instance.
     */
    var firstRun = true
    /**
     * Only AnimationEndListener10 with type 0 resets this, when the zoom-out ends.
     */
    var animationRunning = false
    override fun getLayoutId(): Int = 2131558616
    fun getTrackingName(): String = StringDecoder.decode("", "")
    override fun getViewModelClass() = SpannableViewModel::class.java
    val hasToolbar = true

    override fun onBindingReady() {
        ActivityUtils.setup(requireActivity())
        ActivityHelper.setup(requireActivity())

        // Top padding equal to the status bar height keeps the content below the status bar.
        binding?.contentLayout?.apply {
            val statusBarHeight = ViewDimens.getStatusBarHeight(context)
            setPadding(0, statusBarHeight, 0, 0)
        }
        binding?.root?.apply {
            val height = this@CategoryFragment.context?.let { AppSettings[it].screenHeight2 }
            val rootHeight = this@CategoryFragment.context?.let { AppSettings[it].rootHeight2 }
            // Action-bar padding is added only when the stored heights match and are positive.
            // Without a context both heights are null and compare equal, but (null ?: 0) > 0 is
            // false, so no padding is added.
            if (height == rootHeight && (rootHeight ?: 0) > 0) {
                val actionBarHeight = ViewDimens.getActionBarHeight(context)
                setPadding(0, 0, 0, actionBarHeight)
            }
        }
        binding?.includeHeader?.apply {
            iconImage.setClickHandler(ActionHandler(this@CategoryFragment, 4))
            val target = OnboardingViewModel2.defaultTitle
            val progress = OnboardingViewModel2.Helper.getScrollProgress(this@CategoryFragment.context, StringDecoder.decode("", ""))
            progressView.progress = progress
            // The header label takes the skip path, while the toolbar label below takes the next
            // path with an 800 ms debounce.
            labelText.setClickHandler { finishAnimated(true) }
            SpanUtils.bindLabel("", "", labelText, labelText)
        }
        binding?.includeToolbar?.label?.setDebouncedClickListener(800L) { finishAnimated(false) }
        // Without a view model the value text is set to an empty string.
        binding?.valueText?.text = if (viewModel != null) {
            SpanUtils.styledText(2131100780, 2131296258, AppStrings.getString(2131887939))
        } else ""
        AnalyticsLogger.logEvent("", "", "cateName", "${getTrackingName()} --show")
    }

    override fun onInvisible() {
        // The label's scale is reset to 1 on every call, not only the first, so the label is shown
        // at full size whatever an earlier animation left.
        binding?.includeToolbar?.label?.apply {
            ResultCallback.fadeView(this, "view", 1f, this, "view")
            scaleX = 1f
            scaleY = 1f
        }
        if (firstRun) {
            firstRun = false
            binding?.apply {
                AnimationPresets.animateAll(includeToolbar.label, valueText, titleText, iconView)
                AnimationPresets.animateValues(iconView, 1.5f, 1.0f, 1.5f, 1.0f, 750L)
                AnimationPresets.slideIn(valueText, 120f, 0L)
                AnimationPresets.slideIn(titleText, 120f, 0L)
                AnimationPresets.slideIn(includeToolbar.label, 120f, 1020L, false)
            }
        }
        viewModel?.trackShow()
    }

    fun finishAnimated(isSkip: Boolean) {
        // The flag is set before the animation starts, which blocks a second tap or a back press
        // until AnimationEndListener10 clears it.
        if (animationRunning) return
        animationRunning = true
        binding?.includeToolbar?.label?.let { view ->
            AnimationPresets.zoomOut(view
            , AnimationEndListener10(this, 0))
        }
        // Tracking runs at once, not when the animation ends; the skip path also creates the
        // shared instance.
        if (isSkip) {
            viewModel?.trackSkip()
            // Make sure the shared instance exists
            if (SharedInstance.instance == null) {
                synchronized(SharedInstance::class.java) {
                    SharedInstance.instance = SharedInstance()
                }
            }
        } else viewModel?.trackNext()
    }

    fun handleBackPress() {
        // A back press during the exit animation is dropped; otherwise it is tracked and passed to
        // a NavigationListener activity.
        if (animationRunning) return
        viewModel?.trackBack()
        (activity as? NavigationListener)?.onBackClick(StringDecoder.decode("", ""))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is tied to this fragment's lifecycle and created enabled, so it takes every
        // back press while the fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        })
    }
}
