/*
 * Onboarding welcome page that animates its views in on the first onInvisible call, runs signature
 * and AppGuard checks and wires click listeners once the binding is ready, and leaves through
 * exitScreen or navigateBack. The animating flag set by exitScreen blocks a second exit and back
 * navigation; nothing in this class resets it. Activity back presses are routed to navigateBack.
 */
package app.guide

import app.analytics3.AnalyticsLogger
import app.guide.SpanUtils as LabelBinder
import android.content.Context
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.animation.AnimationPresets
import app.callbacks.DebugWaterAction
import app.callbacks.PlanSearchAction
import app.callbacks.SkipSummaryAction
import app.databinding.ImageTextBinding3
import app.fasting.viewmodel3.BareViewModel
import app.fasting.viewmodel3.OnboardingViewModel2
import app.guard.AppGuard
import app.security.IntegrityCheck
import app.shared.SharedInstance
import app.text.StringDecoder
import app.util2.setDebouncedClickListener
import app.util2.setDebouncedClickListener as setSafeClickListener
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import java.util.Arrays

class WelcomeFragment2 :
    BindingFragment<BareViewModel, ImageTextBinding3>(),
    BackPressHandler {

    /**
     * Set at the start of exitScreen; both exitScreen and navigateBack return early while it is
     * true.
     */
    var animating =
        false
    /**
     * Limits the entrance animations to the first onInvisible call.
     */
    var introPending =
        true

    override fun getViewModelClass(): Class<BareViewModel> = BareViewModel::class.java

    override fun getLayoutId(): Int = R.layout.list_item_content_section

    fun isReady(): Boolean = true

    fun getCategoryName(): String = StringDecoder.decode("", "")

    /**
     * Every call restores the four views to full opacity and scale and tracks a show event; only
     * the first call also starts the entrance animations.
     */
    override fun onInvisible() {
        val b = binding
        if (b != null) {
            // Restore the views to full opacity and original scale
            arrayOf<View>(b.titleText, b.iconImage, b.valueText, b.subtitleText).forEach {
                it.alpha = 1.0F
                it.scaleX = 1.0F
                it.scaleY = 1.0F
            }
        }
        if (introPending) {
            // Cleared before the binding check, so if binding is null on the first call the
            // entrance animations never play.
            introPending = false
            binding?.let {
                AnimationPresets.animateValues(it.iconImage, 1.5F, 1.0F, 1.5F, 1.0F, 750L, null, null, 448)
                AnimationPresets.slideIn(
                    it.valueText,
                    120.0F,
                    0L,
                    false,
                    56
                )
                AnimationPresets.slideIn(it.subtitleText, 120.0F, 0L, false, 56)
                AnimationPresets.slideIn(
                    it.titleText,
                    120.0F,
                    1020L,
                    false,
                    32
                )
            }
        }
        viewModel?.trackShow()
    }

    override fun onBindingReady() {
        val context = requireActivity()
        // Compares a slice of the app signature against the expected value,
        // either on a random-length prefix or in full
        try {
            // Uses characters 786 to 816; a shorter signature string throws, and the catch below
            // turns that into IntegrityCheck.fail().
            val signature = IntegrityCheck.readSignature(context).substring(786, 817)
            val actual = signature.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            // Millisecond parity picks the mode: even times compare bytes 0 through a random
            // index, odd times compare the whole arrays.
            if (System.currentTimeMillis() % 2 == 0L) {
                // For a 31-byte slice, size/2 is 15, so last is 0 to 14 and between 1 and 15
                // leading bytes are compared.
                val last = IntegrityCheck.random.nextInt(actual.size / 2)
                var matches = true
                for (i in 0..last) {
                    if (actual[i] != expected[i]) {
                        matches = false
                        break
                    }
                }
                if (!matches) {
                    IntegrityCheck.fail()
                }
            } else if (!Arrays.equals(expected, actual)) {
                IntegrityCheck.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            IntegrityCheck.fail()
        }
        AppGuard.check(context)
        binding?.let { b ->
            b.toolbar?.let { toolbar ->
                toolbar.iconImage.setSafeClickListener(DebugWaterAction(this, 3))
                val progress = OnboardingViewModel2.getPageProgress(
                    requireContext(), StringDecoder.decode(
                        "",
                        ""
                    )
                )
                toolbar.progressBar.setProgress(progress)
                toolbar.labelText.setSafeClickListener(PlanSearchAction(this, 5))
                LabelBinder.bindLabel(
                    "",
                    "",
                    toolbar.labelText,
                    toolbar.labelText
                )
            }
        }
        // The title click goes through the debounced listener with an 800 ms interval.
        binding?.titleText?.setDebouncedClickListener(800L, SkipSummaryAction(this, 3))
        AnalyticsLogger.logEvent("", "", "cateName", "${getCategoryName()} --show")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so the callback only receives back
        // presses while the fragment is at least started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        })
    }

    /**
     * forward true tracks Next and ensures SharedInstance exists; false tracks Skip. The side
     * views animate out while the title zooms out with WelcomeExitListener attached.
     */
    fun exitScreen(forward: Boolean) {
        if (animating) return
        animating = true
        binding?.let { b ->
            AnimationPresets.animateOut(b.iconImage, 0L, null, 30)
            AnimationPresets.animateOut(b.subtitleText, 0L, null, 30)
            AnimationPresets.animateOut(b.valueText, 0L, null, 30)
        }
        binding?.titleText?.let {
            AnimationPresets.zoomOut(it, WelcomeExitListener(this, 2))
        }
        if (forward) {
            viewModel?.trackNext()
            // Creates SharedInstance only if none exists yet; checkNotNull throws if it is still
            // null afterwards.
            if (SharedInstance.instance == null) {
                synchronized(SharedInstance::class.java) {
                    SharedInstance.instance = SharedInstance()
                }
            }
            checkNotNull(SharedInstance.instance)
        } else {
            viewModel?.trackSkip()
        }
    }

    /**
     * Returns early during the exit animation; otherwise tracks Back and asks a NavigationListener
     * activity to go back.
     */
    fun navigateBack() {
        if (animating) return
        viewModel?.trackBack()
        if (activity is NavigationListener) {
            (activity as NavigationListener).onBackClick(StringDecoder.decode("", ""))
        }
    }
}
