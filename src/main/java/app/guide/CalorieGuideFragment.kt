/*
 * Runs a two-option onboarding screen. Each onInvisible call resets the animated views to full
 * opacity and scale and reports a show event; only the first call also plays the entrance
 * animation. onBindingReady wires the header's back and skip buttons, the action button and the
 * two option rows. Tapping an option marks it selected in the view model's items and calls
 * dismissView, which plays the exit animations, saves the selected index to AppSettings and logs a
 * skip or a next-with-choice event. isClosing is shared by dismissView and handleBack, so neither
 * acts once the exit has begun.
 */
package app.guide

import app.analytics3.AnalyticsLogger
import android.content.Context
import android.os.SystemClock
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.animation.zoomOut as applyContainerFade
import app.animation.fadeOut as ignitePfxEntrance
import app.animation.slideIn as loopSpeedLeading
import app.animation.AnimationPresets as AnimatorHelper
import app.databinding.ProgressBarCardBinding
import app.animation.AnimationPresets as FadeHelper
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import app.text.LogTagHelper
import app.model.ScreenNames as AppScreen
import app.prefs.AppSettings
import app.progress.ProgressBinder as OnboardingProgress
import app.shared.SharedInstance
import app.text.StringDecoder
import app.util2.setDebouncedClickListener as setClickListener
import app.util2.setDebouncedClickListener
import app.fasting.viewmodel3.BaseItemViewModel
import app.fasting.viewmodel3.SingleChoiceViewModel2
import foodsearch.ClickDispatcher

class CalorieGuideFragment : BindingFragment<SingleChoiceViewModel2, ProgressBarCardBinding>(), BackPressHandler {
    /**
     * Set on the first dismissView call and never cleared here; after that, dismissView and
     * handleBack return at once, so repeated taps during the exit animation do nothing.
     */
    @JvmField
    var isClosing = false

    /**
     * Cleared after the first entrance animation, so later onInvisible calls only reset the views.
     */
    @JvmField
    var forcePopulateOnce = true

    fun getScreenName(): String = StringDecoder.decode("", "")

    override fun getLayoutId(): Int = 2131558598

    fun usesNavigationBar() = true

    override fun getViewModelClass() = SingleChoiceViewModel2::class.java

    override fun onInvisible() {
        binding?.let { b ->
            // Restore every animated view to its resting state
            val views = arrayOf<View>(b.actionButton, b.titleText, b.firstOption.root, b.secondOption.root)
            // The loop index is whatever applyScaleAndAdvance returns from i and the step 1, so
            // the loop ends once that value reaches 4, the size of views.
            var i = 0
            while (i < 4) {
                val view = views[i]
                FadeHelper.applyAlpha(view, "view", 1f, view, "view")
                i = AnimatorHelper.applyScaleAndAdvance(view, 1f, 1f, i, 1)
            }
        }

        if (forcePopulateOnce) {
            binding?.let { bnd ->
                bnd.titleText.loopSpeedLeading()
                bnd.firstOption.root.loopSpeedLeading(120f, 0L)
                bnd.secondOption.root.loopSpeedLeading(120f, 0L)
                bnd.actionButton.loopSpeedLeading(120f, 1020L, false)
            }
            forcePopulateOnce = false
        }

        // Runs on every onInvisible call, not only the first.
        viewModel?.trackShow()
    }

    override fun onBindingReady() {
        // Logged before the binding null check, so the show event is sent even when binding is
        // missing.
        AnalyticsLogger.logCategory("", "", "cateName", getScreenName() + "  --show")
        val b = binding ?: return
        val meta = b.header
        val card = meta.progressView

        OnboardingProgress.bind("", "", context, card)
        meta.backButton.setClickListener { handleBack() }
        meta.skipButton.let { primary ->
            primary.setClickListener { dismissView(true) }
            SpanUtils.bindLabel("", "", primary, primary)
        }
        binding?.actionButton?.let {
            it.setDebouncedClickListener(800L, ClickDispatcher(this@CalorieGuideFragment, 4))
        }

        // The option rows use plain listeners; their tap filtering comes from the 500 ms check in
        // selectPosition.
        b.firstOption.root.setOnClickListener { selectPosition(0) }
        b.secondOption.root.setOnClickListener { selectPosition(1) }
    }

    fun selectPosition(index: Int) {
        val now = SystemClock.elapsedRealtime()
        // Ignore taps that follow the previous one within 500 ms
        if (now - lastClickTime > 500L) {
            // Updated only for accepted taps: with taps at 1000, 1300 and 1600 ms, the second is
            // ignored and the third is accepted because 1600 - 1000 = 600 > 500.
            lastClickTime = now
            val m0 = viewModel
            if (m0 != null && index >= 0) {
                if (index <= (m0.items.value?.size ?: 0)) {
                    // Rewrites every item's flag: for index 1 of a two-item list, item 0 becomes
                    // unselected and item 1 selected.
                    m0.items.value?.let { list ->
                        list.forEachIndexed { idx, item -> item.isSelected = idx == index }
                    }
                    // Reassigns the same list so observers of items are notified of the in-place
                    // flag changes.
                    m0.items.value = m0.items.value
                }
            }
            // Reached for every accepted tap, even when the index check or the view model check
            // failed.
            dismissView(false)
        }
    }

    fun dismissView(skip: Boolean) {
        if (isClosing) return
        isClosing = true

        binding?.let { d ->
            d.titleText.ignitePfxEntrance()
            d.firstOption.root.ignitePfxEntrance()
            d.secondOption.root.ignitePfxEntrance()
            binding?.actionButton!!.applyContainerFade(CalorieGuideExitListener(this))
        }

        // The selected index is saved and logged only on the next path, not on skip.
        if (!skip) {
            val m0 = viewModel
            if (m0 != null) {
                val savePosition = m0.findSelectedIndex()
                LogTagHelper.debug(savePosition, "save Position to sp = ", "msg", "LogPrinter", "tag")
                AppSettings
                    .getInstance(FastingApp.instance)
                    .guideSavedPosition = savePosition
                AnalyticsLogger.logCategory(
                    "", "", "cateName",
                    "guide how calorie counting works savedPosition is:$savePosition"
                )
            }
        }

        if (skip) {
            viewModel?.trackSkip()
            // Make sure the shared instance exists
            if (SharedInstance.instance == null) {
                synchronized(SharedInstance::class.java) {
                    SharedInstance.instance = SharedInstance()
                }
            }
            SharedInstance.instance!!
        } else {
            viewModel?.let { m0 ->
                m0.trackNext()
                val savePosition = m0.findSelectedIndex()
                // A negative index sends no choice event; index 0 picks one suffix and any other
                // index picks the other, joined to the calorie_guide key with an underscore.
                if (savePosition >= 0) {
                    val suffix = if (savePosition == 0) StringDecoder.decode("", "") else StringDecoder.decode("", "")
                    BaseItemViewModel.trackEvent(StringDecoder.decode("", ""), AppScreen.calorie_guide.key + "_" + suffix)
                }
            }
        }
    }

    fun handleBack() {
        // Once an exit has started, back presses are neither tracked nor forwarded to the
        // activity.
        if (isClosing) return

        viewModel?.trackBack()
        if (activity is NavigationListener) {
            (activity as NavigationListener).onBackClick(StringDecoder.decode("", ""))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Bound to this fragment's lifecycle, so system back reaches handleBack only while the
        // fragment is started, and the callback is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBack()
            }
        })
    }
}
