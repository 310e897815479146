/*
 * Shows one onboarding guide category screen: each time it becomes visible it resets its views
 * and, on the first showing only, plays the badge, image and container intro, and it wires header,
 * title and subtitle clicks to action handlers. Back presses and playOutAnimation share the
 * animating flag, so once an exit animation starts neither back navigation nor a second exit runs.
 * Leaving forward records trackNext and makes sure the shared GuideSession exists; skipping
 * records trackSkip and navigates to a GUIDE_CATEGORY screen id with a decoded suffix.
 */
package app.guide

import app.guide.SpanUtils as FlavorletHelper
import android.content.Context
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.analytics3.AnalyticsLogger
import app.animation.AnimationPresets
import app.callbacks.ActivityActionHandler
import app.callbacks.ClickActionHandler
import app.callbacks.ViewActionHandler
import app.colors.Colorizer
import app.databinding.ItemSummaryBinding2 as FragmentGuideCategoryBinding
import app.fasting.viewmodel3.ActionViewModel
import app.fasting.viewmodel3.OnboardingViewModel2.Helper as OnboardingProgressViewModel
import app.picker.ActionHandler
import app.model.ScreenNames
import app.shared.SharedInstance as GuideSession
import app.prefs.AppSettings
import app.systembar.SystemBarStyler
import app.text.StringDecoder
import app.util2.setDebouncedClickListener as setClickListener
import app.util2.setDebouncedClickListener
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class GuideCategoryFragment : BindingFragment<ActionViewModel, FragmentGuideCategoryBinding>(),
    BackPressHandler {

    /**
     * Set true when the exit starts; while true, handleBack and playOutAnimation return at once.
     */
    var animating = false
    /**
     * True until the first onInvisible call, so the intro animation plays only on the first
     * showing.
     */
    var introPending = true

    fun getCategoryName(): String = StringDecoder.decode("", "")

    override fun getLayoutId(): Int = 2131558644

    override fun getViewModelClass(): Class<ActionViewModel> =
        ActionViewModel::class.java

    /**
     * Each call restores full alpha and unit scale on all three views, undoing a previous fade or
     * zoom, before any intro runs.
     */
    override fun onInvisible() {
        // 重置顯示狀態
        binding?.let {
            val views = arrayOf<View>(it.badge, it.image, it.container)
            for (view in views) {
                view.alpha = 1f
                view.scaleX = 1f
                view.scaleY = 1f
            }
        }
        if (introPending) {
            introPending = false
            binding?.let {
                AnimationPresets.slideIn(it.badge)
                AnimationPresets.slideIn(it.container, 120f, 800L, false)
                AnimationPresets.animateValues(it.image, 1.2f, 1f, 1.2f, 1f, 750L)
            }
        }
        viewModel?.trackShow()
    }

    fun isEnabled(): Boolean {
        return true
    }

    fun handleBack() {
        // Ignored while an exit animation runs, so the user cannot navigate back mid-transition.
        if (animating) return
        viewModel?.trackBack()
        (activity as? NavigationListener)?.navigateBack(StringDecoder.decode("", ""))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed; it is created enabled.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = handleBack()
            }
        )
    }

    override fun onBindingReady() {
        val activity = requireActivity()
        Colorizer.apply(activity)
        SystemBarStyler.apply(activity)

        this.binding?.let {
            // The header is optional in the binding; without it no progress or header click
            // listeners are set.
            it.header?.let { header ->
                setClickListener(header.iconImage, ViewActionHandler(this, 9))

                // Progress comes from the onboarding progress helper for the decoded key and is
                // shown in the header bar.
                val progress = OnboardingProgressViewModel.getProgress(requireContext(), StringDecoder.decode("", ""))
                header.progressView.setProgress(progress)
                setClickListener(header.labelText, ActionHandler(this, 5))
                FlavorletHelper.bindLabel("", "", header.labelText, header.labelText)
            }
        }

        // Title and subtitle clicks use an 800 ms debounce window.
        this.binding?.titleText?.let { setDebouncedClickListener(it, 800L, ClickActionHandler(this, 6)) }
        this.binding?.subtitleText?.let { setDebouncedClickListener(it, 800L, ActivityActionHandler(this, 5)) }

        AnalyticsLogger.log("", "", "cateName", "${getCategoryName()} --show")
    }

    /**
     * 播放退出動畫。
     */
    fun playOutAnimation(hasNextGuide: Boolean) {
        // Guards against a second call, such as a double tap, restarting the exit while one is
        // running.
        if (animating) return
        animating = true

        this.binding?.let {
            AnimationPresets.fadeOut(it.image)
            AnimationPresets.fadeOut(it.badge)
        }

        // 容器縮小退出
        this.binding?.container?.let { container ->
            AnimationPresets.zoomOut(container, GuideCategoryExitListener(this))
        }

        // Both branches start the same exit animation above; only tracking and the follow-up step
        // differ.
        if (hasNextGuide) {
            viewModel?.trackNext()

            // Lazily create the shared guide session
            if (GuideSession.instance == null) {
                synchronized(GuideSession::class.java) {
                    GuideSession.instance = GuideSession()
                }
            }
            // Throws IllegalStateException if the session is still null.
            checkNotNull(GuideSession.instance)
        } else {
            viewModel?.let {
                it.trackSkip()

                val first: String
                val second: String
                if (AppSettings.getInstance(FastingApp.getAppContext()).getMode() == 1) {
                    first = ""
                    second = ""
                } else {
                    first = ""
                    second = ""
                }
                val suffix = StringDecoder.decode(first, second)
                // The destination is the GUIDE_CATEGORY screen id joined to the decoded suffix
                // with an underscore.
                it.navigateTo("${ScreenNames.GUIDE_CATEGORY.id}_${suffix}")
            }
        }
    }
}
