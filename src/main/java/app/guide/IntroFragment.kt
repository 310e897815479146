/*
 * Shows an intro screen with no answer to record, so its view model is used only for show, skip,
 * next and back events. onInvisible resets four views, plays the entry animation the first time
 * and logs a show event. onBindingReady wires the header icon to handleBackPress, the header label
 * text to finishFlow(true) and the bottom label to finishFlow(false). The first finishFlow call
 * sets isExiting, after which later calls and back presses are ignored.
 */
package app.guide

import app.guide.SpanUtils as LabelBinder
import app.analytics3.AnalyticsLogger
import android.content.Context
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.animation.fadeOut
import app.animation.scaleIn
import app.animation.slideIn
import app.animation.zoomOut
import app.animation.AnimationPresets as AnimatorHelper
import app.databinding.ItemCardBinding2
import app.util.ActivityHelper
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import app.security.SignatureVerifier
import app.shared.SharedInstance
import app.text.StringDecoder
import app.util2.setDebouncedClickListener as setClickListener
import app.util2.setDebouncedClickListener
import app.fasting.viewmodel3.EmptyViewModel
import app.fasting.viewmodel3.OnboardingViewModel2
import app.animation.AnimationPresets as ViewStateHelper

class IntroFragment : BindingFragment<EmptyViewModel, ItemCardBinding2>(), BackPressHandler {

    override fun getLayoutId(): Int {
        return R.layout.open_dialog
    }

    override fun getViewModelClass(): Class<EmptyViewModel> {
        return EmptyViewModel::class.java
    }

    fun getCategoryName(): String = StringDecoder.decode("", "")

    fun isToolbarVisible(): Boolean {
        return true
    }

    /**
     * Cleared on the first onInvisible call, so the entry animation plays once per instance.
     */
    var isFirstEntry = true
    var isExiting = false

    override fun onInvisible() {
        // Reset the views' state
        binding?.let { b ->
            val views = arrayOf<View>(b.label, b.icon, b.unitText, b.valueText)
            var i = 0
            while (i < 4) {
                val view = views[i]
                ViewStateHelper.reset(view, "view", 1f, view, "view")
                i = AnimatorHelper.advance(view, 1f, 1f, i, 1)
            }
        }

        if (isFirstEntry) {
            isFirstEntry = false
            binding?.let { b ->
                b.icon.scaleIn(1.5f, 1f, 1.5f, 1f, 750L)
                b.unitText.slideIn(120f, 0L)
                b.valueText.slideIn(120f, 0L)
                b.label.slideIn(120f, 1020L, false)
            }
        }

        viewModel?.logShow()
    }

    override fun onBindingReady() {
        val activity = requireActivity()
        ActivityHelper.setup(activity)
        SignatureVerifier.verifySignature(activity)
        binding?.header?.apply {
            // Unlike HasFastingBeforeFragment, where the header icon closes the flow, here it acts
            // as back, with the same early return once exiting.
            iconImage.setClickListener { handleBackPress() }

            // Set progress value
            val scrollProgress = OnboardingViewModel2.getScrollProgress(
                this@IntroFragment.context,
                StringDecoder.decode("", "")
            )
            progressView.progress = scrollProgress

            // The header label text skips the intro, and skipping logs a skip event instead of a
            // next event.
            labelText.setClickListener { finishFlow(true) }
            LabelBinder.bindLabel("", "", labelText, labelText)
        }

        // The bottom label continues the flow, throttled to one tap per 800 ms by the debounced
        // listener.
        binding?.label?.setDebouncedClickListener(800L) {
            finishFlow(false)
        }

        AnalyticsLogger.logEvent("", "", "cateName", getCategoryName() + " --show")
    }

    fun finishFlow(isSkip: Boolean) {
        if (isExiting) return
        // Set before any animation starts, so a second tap on the label or header during the exit
        // returns at the guard above.
        isExiting = true

        // List views that need to fade out.
        binding?.let { b ->
            val bubbles = listOf(b.icon, b.valueText, b.unitText)
            bubbles.forEach { view ->
                view.fadeOut()
            }
        }
        // The label zooms out with an IntroExitAction built from this fragment, while the icon,
        // value text and unit text fade.
        binding?.label?.zoomOut(IntroExitAction(this))
        if (isSkip) {
            viewModel?.logSkip()
            // Create the shared instance on first use
            if (SharedInstance.instance == null) {
                synchronized(SharedInstance::class.java) {
                    SharedInstance.instance = SharedInstance()
                }
            }
            SharedInstance.instance!!
        } else {
            viewModel?.logNext()
        }
    }

    /**
     * Ignored once exiting. Otherwise it logs a back event and forwards to the host only if the
     * host implements NavigationListener.
     */
    fun handleBackPress() {
        if (isExiting) return
        viewModel?.logBack()
        if (activity is NavigationListener)
            (activity as NavigationListener).onBackClick(StringDecoder.decode("", ""))
    }

    /**
     * The callback is bound to this fragment's lifecycle and is always enabled, so while the
     * fragment is started the system back press goes to handleBackPress instead of the default
     * behavior.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Route the system back press to handleBackPress().
        requireActivity().onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPress()
                }
            }
        )
    }
}
