/*
 * Drives one full-screen page of the fasting guide. onBindingReady wires click handlers on the
 * nested card and the title, sets the card's progress and logs a show event. onInvisible sets four
 * views to 1f, plays an entrance animation on its first call only and reports the page as shown.
 * animateIn fades those views out and then has the view model record either a skip or a next. Back
 * presses are taken over in onAttach and go through handleBackPress. Binding and view model are
 * nullable, so every step is skipped silently while they are absent.
 */
package app.guide

import app.guide.SpanUtils as GuideTextHelper
import android.content.Context
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.activity.ActivityUtils
import app.analytics3.AnalyticsLogger
import app.animation.AnimationPresets
import app.animation.util.ResultCallback
import app.click.ClickHandler
import app.fasting.viewmodel3.HeaderViewModel
import app.fasting.viewmodel3.OnboardingViewModel2
import app.databinding.StatsRowBinding
import app.handlers.CallbackDispatcher
import app.model.ScreenNames as GuidePage
import app.picker.ActionHandler2
import app.ripple.RippleFrameListener
import app.shared.SharedInstance
import app.text.StringDecoder
import app.callbacks4.StringFormatUtils as ItemEventHelper
import app.util2.setDebouncedClickListener as setClickHandler
import app.util2.setDebouncedClickListener
import app.animation.AnimationPresets as ViewStateHelper
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment

class FastingGuideFragment : BindingFragment<HeaderViewModel, StatsRowBinding>(), BackPressHandler {
    /**
     * Public re-entry guard for animateIn: while it is true, further calls return at once.
     */
    var inAnimation = false
    /**
     * Cleared on the first call to onInvisible, so the entrance animation below is started only
     * once per fragment instance.
     */
    private var firstLaunch = true
    fun getCateName() = StringDecoder.decode("","")

    override fun getViewModelClass() = HeaderViewModel::class.java

    override fun getLayoutId(): Int = R.layout.stats_row_block

    fun isFullScreen() = true

    override fun onBindingReady() {
        val activity = requireActivity()
        ActivityUtils.setupWindow(activity)
        RippleFrameListener.attach(activity)
        // includedNutrients is nullable, so the icon, progress and label setup is skipped when
        // that nested binding is missing.
        binding?.let { objects ->
            objects.includedNutrients?.let { cardView ->
                cardView.iconImage.setClickHandler(ActionHandler2(this, 6))
                val intervalRatio = OnboardingViewModel2.defaultTitle
                val progress = OnboardingViewModel2.Helper.getScrollProgress(requireContext(), StringDecoder.decode("",""))
                cardView.progressView.setProgress(progress)
                cardView.labelText.setClickHandler(ClickHandler(this, 3))
                GuideTextHelper.styleLabel("", "", cardView.labelText, cardView.labelText)
            }
        }
        // Title clicks go through the debounced listener with 800 passed as its interval, so rapid
        // repeated taps reach CallbackDispatcher only once per interval.
        binding?.titleText?.let { label ->
            label.setDebouncedClickListener(800, CallbackDispatcher(this, 5))
        }
        AnalyticsLogger.logEvent("","","cateName", getCateName() + " --show")
    }

    override fun onInvisible() {
        binding?.let { planBinding ->
            val deselectedViews = arrayOf<View>(planBinding.iconView, planBinding.unitText, planBinding.valueText, planBinding.titleText)
            var index = 0
            // The counter is replaced by whatever applyAndAdvance returns rather than being
            // incremented here, so the loop ends only when that value reaches 4.
            while (index < 4) {
                val view = deselectedViews[index]
                ResultCallback.fadeView(view, "view", 1f, view, "view")
                index = ViewStateHelper.applyAndAdvance(view, 1f, 1f, index, 1)
            }
        }
        if (firstLaunch) {
            firstLaunch = false
            binding?.let { planBinding ->
                val views = listOf(planBinding.titleText, planBinding.iconView, planBinding.unitText, planBinding.valueText)
                // The four views are passed in the list's order: title first, then icon, unit and
                // value.
                AnimationPresets.animateAll(views[0], views[1], views[2], views[3])
                AnimationPresets.animateValues(planBinding.iconView, 1.5f, 1f, 1.5f, 1f, 750)
                AnimationPresets.slideIn(planBinding.unitText, 120f, 0)
                AnimationPresets.slideIn(planBinding.valueText, 120f, 0)
                // The title gets the same 120f slide as the unit and value texts, but with 800
                // instead of 0 and an extra false flag.
                AnimationPresets.slideIn(planBinding.titleText, 120f, 800, false)
            }
        }
        viewModel?.let { model ->
            model.trackShow()
            // The same FASTING_GUIDE id is passed twice, each time paired with the "itemId" key.
            val itemId = GuidePage.FASTING_GUIDE.id
            ItemEventHelper.logItem("show_", itemId, "itemId", itemId, "itemId")
        }
    }

    fun animateIn(skip: Boolean) {
        // The flag is set before any animation starts, so a second call made while the fade and
        // zoom are running changes nothing.
        if (inAnimation) return
        inAnimation = true
        binding?.let { planBinding ->
            val views = listOf(planBinding.iconView, planBinding.valueText, planBinding.unitText)
            views.forEach { view -> AnimationPresets.fadeOut(view) }
        }
        binding?.let { planBinding ->
            planBinding.titleText?.let { it ->
                AnimationPresets.zoomOut(it, AnimationEndListener8(this, 0))
            }
        }
        // Skip and next are tracked right after the animations are started, not when they end.
        if (skip) {
            viewModel?.trackSkip()
            // Lazily create the shared instance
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

    fun handleBackPress() {
        viewModel?.trackBack()
        // activity is null once the fragment is detached; the is-check then fails, so only the
        // view model hears about the back press.
        val host = activity
        if (host is NavigationListener) {
            host.onBackClick(StringDecoder.decode("",""))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Because the callback is enabled and tied to this fragment's lifecycle, it intercepts
        // back presses only while the fragment is started. It is removed when the fragment is
        // destroyed. It must be registered after super.onAttach so that requireActivity succeeds.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPress()
                }
            }
        )
    }
}
