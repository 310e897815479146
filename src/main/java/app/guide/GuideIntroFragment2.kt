/*
 * Shows the second intro screen. When the binding is ready it sets bottom padding, title, divider
 * and a posted header task. Each time the screen turns invisible it resets three views, fades them
 * in, selects tab 0 and relaunches the job that moves the guide on. animationJob holds that
 * pending job, so each relaunch cancels the previous one first. A back-press callback registered
 * in onAttach reports back navigation to the hosting activity unless navigating is set.
 */
package app.guide

import app.fasting.prefs.FastingPrefs
import android.content.Context
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import kotlinx.coroutines.Job
import app.text.StringDecoder
import app.analytics3.AnalyticsLogger
import app.animation.AnimationPresets as AnimatorHelper
import app.databinding.HeaderRowBinding
import app.fasting.viewmodel3.TabViewModel
import signaturecheck.AppSignatureCheck
import signature.SignatureVerifier
import app.animation.util.ResultCallback
import app.util2.ViewDimens
import app.animation.AnimationPresets

class GuideIntroFragment2 : BindingFragment<TabViewModel, HeaderRowBinding>(), GuideScreen{
    fun getCateName(): String {
        return StringDecoder.decode("", "")
    }

    override fun getLayoutId(): Int = R.layout.f_guide_intro_2
    fun shouldShowToolbar(): Boolean {
        return true
    }

    var navigating = false
    override fun getViewModelClass(): Class<TabViewModel> = TabViewModel::class.java

    var firstRun = true
    override fun onInvisible() {
        if (firstRun) {
            firstRun = false
        }

        binding?.let {
            val views = arrayOf<View>(
                it.iconView,
                it.titleView,
                it.dividerView,
            )
            // The index comes from the helper's return value rather than an increment here, so the
            // loop advances only as that call returns.
            var i = 0
            while (i < views.size) {
                val view = views[i]
                ResultCallback.apply(view, "view", 1f, view, "view")
                i = AnimatorHelper.advance(view, 1f, 1f, i, 1)
            }
        }



        binding?.let {
            AnimationPresets.fadeInQuick(it.titleView)
            AnimationPresets.fadeInQuick(it.dividerView)
            AnimationPresets.fadeInQuick(it.iconView)
        }

        viewModel?.selectTab(0)

        try {
            // Cancelling first leaves at most one job launched from here; launchWhenResumed holds
            // the block while the fragment is below the resumed state.
            animationJob?.cancel()
            animationJob = lifecycleScope.launchWhenResumed {
                goNextJobCoroutine()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBindingReady() {
        val act = requireActivity()
        SignatureVerifier.verify(act)
        AppSignatureCheck.check(act)

        AnalyticsLogger.log(
            "",
            "",
            "cateName",
            "${getCateName()} --show"
        )

        binding?.root?.let {
            var realH: Int? = context?.let { ctx -> FastingPrefs.getInstance(ctx).screenHeight }
            var rootH: Int? = context?.let { ctx -> FastingPrefs.getInstance(ctx).rootHeight }

            var v = it
            // Extra bottom padding only when both stored heights are known and equal
            if (rootH != null && realH == rootH && rootH > 0) {
                v.setPadding(0, 0, 0, ViewDimens.getActionBarHeight(v.context))
            }
        }

        binding?.titleView?.text = getString(R.string.obb_intro_2)


        binding?.dividerView?.setBackgroundResource(R.drawable.border_step_1)


        binding?.run {
            // Posting puts the header task on the view's message queue, so it runs after this
            // setup has finished.
            headerBlock.root.post(HeaderPostTask(this@GuideIntroFragment2))
        }
    }

    var animationJob: Job? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // While navigating is set, back presses are swallowed with no tracking and no
                    // activity call.
                    if(navigating) return

                    // The tab index is reset to 0 before tracking; the activity is only told if it
                    // implements NavigationListener, otherwise the press ends here.
                    viewModel?.let {
                        it.tabIndex = 0
                        it.trackBack()
                    }
                    (activity as? NavigationListener)?.onBackClick(StringDecoder.decode("", ""))

                }
            })
    }
}
