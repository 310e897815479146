/*
 * Runs one guide intro page. When the binding is ready, it checks the app signature, logs a show
 * event, pads the root and fills in the title, divider and icon. Each onInvisible call replays the
 * entry animation, selects tab 2 and restarts animJob, so only one goNextJob is pending. A back
 * callback bound to the lifecycle reports back presses to the host until introFinished is set.
 */
package app.guide

import app.fasting.prefs.FastingPrefs
import android.content.Context
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsHelper
import app.analytics3.AnalyticsLogger
import app.animation.AnimationPresets
import app.animation.AnimationPresets as AnimatorHelper
import app.animation.util.ResultCallback
import app.databinding.ImageTextBinding5
import app.fasting.viewmodel3.TabViewModel
import app.security.IntegrityGuard
import app.text.StringDecoder
import app.util2.ViewDimens
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import java.util.Arrays
import kotlinx.coroutines.Job

class IntroPageFragment2 : BindingFragment<TabViewModel, ImageTextBinding5>(), BackPressHandler {

    /**
     * While false, back presses are reported to the host. Once true, the enabled callback still
     * consumes them and does nothing.
     */
    var introFinished = false
    var animJob: Job? = null
    var firstResume = true

    val screenName: String
        get() = StringDecoder.decode("", "")

    override fun getLayoutId(): Int = R.layout.fragment_plan_both

    val isBackEnabled: Boolean
        get() = true

    override fun getViewModelClass(): Class<TabViewModel> = TabViewModel::class.java

    override fun onInvisible() {
        if (firstResume) {
            firstResume = false
        }
        binding?.apply {
            val views = arrayOf<View>(iconView, titleView, dividerView)
            // The counter advances by whatever scaleAndAdvance returns, so the number of passes
            // over the three views depends on that helper.
            var i = 0
            while (i < 3) {
                val view = views[i]
                ResultCallback.fadeView(view, "view", 1.0f, view, "view")
                i = AnimatorHelper.scaleAndAdvance(view, 1.0f, 1.0f, i, 1)
            }
        }
        binding?.apply {
            AnimationPresets.fadeInQuick(titleView)
            AnimationPresets.fadeInQuick(dividerView)
            AnimationPresets.fadeInQuick(iconView)
        }
        viewModel?.selectTab(2)
        try {
            // Cancelling the previous job first stops repeated calls from stacking goNextJob runs.
            // launchWhenResumed holds the body until the lifecycle is resumed.
            animJob?.cancel()
            animJob = lifecycleScope.launchWhenResumed { goNextJob() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val host = requireActivity()
        // Passing the fragment as owner ties the callback to its lifecycle, so it stops receiving
        // back presses once the fragment is destroyed.
        host.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!introFinished) {
                    val vm = viewModel
                    if (vm != null) {
                        vm.tabIndex = 2
                        vm.trackBack()
                    }
                    val parent = activity
                    (parent as? NavigationListener)?.onBackRequested(StringDecoder.decode("", ""))
                }
            }
        })
    }

    override fun onBindingReady() {
        val host = requireActivity()
        val random = IntegrityGuard.random
        // Compares a slice of the app signature with the expected bytes, randomly in part or in full
        try {
            // Any exception goes to the catch and counts as tampering. That includes a signature
            // shorter than 2820 characters or an index out of range.
            val signature = IntegrityGuard.getSignature(host).substring(2789, 2820)
            val charset = Charsets.UTF_8
            val actual = signature.toByteArray(charset)
            val expected = "".toByteArray(charset)
            // An even millisecond count picks a partial comparison of the first limit+1 bytes. An
            // odd count compares the whole arrays.
            if (System.currentTimeMillis() % 2 == 0L) {
                // If the slice is 31 single-byte characters, actual.size/2 is 15, so limit falls
                // in 0–14 and between 1 and 15 leading bytes are compared.
                val limit = random.nextInt(actual.size / 2)
                var result = 134217728
                var i = 0
                while (i <= limit) {
                    if (actual[i] != expected[i]) {
                        result = 16
                        break
                    }
                    i++
                }
                // 134217728 equals 0x8000000, so the xor is zero only if result was never set to
                // 16, that is, if every compared byte matched.
                if ((result xor 0x8000000) != 0) {
                    IntegrityGuard.onTamperDetected()
                }
            } else if (!Arrays.equals(expected, actual)) {
                IntegrityGuard.onTamperDetected()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            IntegrityGuard.onTamperDetected()
        }

        AnalyticsHelper.track(host)
        AnalyticsLogger.logEvent("", "", "cateName", "$screenName --show")
        binding?.apply {
            if (root != null) {
                val planCount = context?.let { FastingPrefs.getInstance(it).getPlanCount() }
                val savedCount = context?.let { FastingPrefs.getInstance(it).getSavedCount() }
                // Bottom padding of one action bar height is added only when both counts are
                // readable, equal and above zero.
                if (planCount != null && savedCount != null && planCount == savedCount) {
                    if (savedCount > 0) {
                        val paddingBottom = ViewDimens.ViewDimensHelper.getActionBarHeight(root.context)
                        root.setPadding(0, 0, 0, paddingBottom)
                    }
                }
            }
        }
        binding?.titleView?.setText(getString(R.string.intermittent_fasting_tracker))
        binding?.dividerView?.setBackgroundResource(R.drawable.guide_blue_niangan)
        binding?.iconView?.setImageResource(R.drawable.guide_icon_mini_reminder)
    }
}
