/*
 * Runs a guide page with a title, a subtitle, a marker line and label, and a next button.
 * onInvisible resets every view's alpha and scale. On the first call it slides the title, subtitle
 * and button in at staggered delays and posts a GuideRunnable to the content container; on later
 * calls it only makes the marker views visible. onBindingReady styles the host activity, wires the
 * header and next buttons, and sets a colored title. Unlike CategoryDetailFragment, skip and next
 * navigate at once, with no exit animation and no animating guard.
 */
package app.guide

import android.content.Context
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import app.analytics3.AnalyticsLogger
import app.animation.AnimationPresets
import app.shared.SharedInstance
import app.databinding.SectionBinding
import app.guide.GuideRunnable as ViewRunnable
import app.animation.AnimationPresets as AlphaHelper
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import listdecor.ListActivityDecorator
import liststyle.ListActivityStyler
import app.animation.AnimationPresets as ScaleHelper
import app.text.StringDecoder
import app.util2.setDebouncedClickListener
import app.fasting.viewmodel3.OnboardingViewModel2.Helper as GuideProgressModel
import app.fasting.viewmodel3.SimpleViewModel2

class CategoryListFragment : BindingFragment<SimpleViewModel2,
        SectionBinding>(), GuideScreen {

    /**
     * Cleared on the first onInvisible call, so the entry animation and the posted runnable happen
     * once per fragment instance.
     */
    var firstRun = true

    fun getScreenName(): String = StringDecoder.decode("", "")
    override fun getLayoutId(): Int = 2131558605
    fun shouldShowToolbar(): Boolean = true
    override fun getViewModelClass() = SimpleViewModel2::class.java

    override fun onInvisible() {
        binding?.let { b ->
            val views = arrayOf<View>(b.nextButton, b.titleText, b.subtitleText, b.markerLine, b.markerLabel)
            // Resets alpha and scale of every view; the scale helper returns the next index
            var i = 0
            while (i < views.size) {
                val view = views[i]
                AlphaHelper.applyAlpha(view, "view", 1f, view, "view")
                i = ScaleHelper.applyScale(view, 1f, 1f, i, 1)
            }
        }

        // The entry staggers its delays: title at 480 ms, subtitle at 600 ms, button at 650 ms.
        if (firstRun) {
            firstRun = false
            binding?.let { b ->
                AnimationPresets.slideIn(b.titleText, 107f, 480L, false, 52)
                AnimationPresets.slideIn(b.subtitleText, 195f, 600L, false, 52)

                // It is posted rather than run inline, so it runs after the current work on the
                // view's queue, once the container has been laid out.
                b.contentContainer.post(ViewRunnable(0, b, this))
                AnimationPresets.slideIn(b.nextButton, -39f, 650L, false, 32)
            }
        } else {
            // Later calls skip the entry and show the marker views directly, with no animation.
            binding?.let { b ->
                b.markerLine?.isVisible = true
                b.markerLabel?.isVisible = true
            }
        }
        viewModel?.let { vm ->
            vm.trackShow()
        }
    }

    override fun onBindingReady() {
        val ctx = requireActivity()
        ListActivityStyler.apply(ctx)
        ListActivityDecorator.apply(ctx)

        binding?.header?.let { h ->
            h.backButton.setDebouncedClickListener { handleBackPress() }
            val progress = GuideProgressModel.getProgress(context, StringDecoder.decode("", ""))
            h.progressView.setProgress(progress)
            val skip = h.skipButton
            skip.setDebouncedClickListener { animateOut(true) }
            SpanUtils.prepareLabel("", "", skip, skip)
        }

        binding?.nextButton?.setDebouncedClickListener(800L) { animateOut(false) }

        binding?.titleText?.let { view ->
            view.text = if (viewModel != null) {
                SpanUtils.spannedColored(
                    2131100780,
                    2131296258,
                    BaseViewModel.getString2(2131886336)
                )
            } else {
                ""
            }
        }
        AnalyticsLogger.logEvent("", "", "cateName", "${getScreenName()} --show")
    }

    /**
     * No guard or animation here, so each debounced click tracks and navigates straight away.
     */
    fun animateOut(skipped: Boolean) {
        if (skipped) {
            viewModel?.trackSkip()
            // Creates the shared instance on first use
            if (SharedInstance.instance == null) {
                synchronized(SharedInstance::class.java) {
                    SharedInstance.instance = SharedInstance()
                }
            }
            SharedInstance.instance!!
        } else {
            viewModel?.trackNext()
        }

        // If the host is not a NavigationListener, only the tracking call has any effect.
        val host = activity
        if (host is NavigationListener) {
            host.onNextClick(StringDecoder.decode("", ""))
        }
    }

    /**
     * Unlike the detail page, nothing blocks a back press here; it is always tracked and then
     * forwarded.
     */
    fun handleBackPress() {
        viewModel?.trackBack()

        val host = activity
        if (host is NavigationListener) {
            host.onBackClick(StringDecoder.decode("", ""))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The system back press is routed to handleBackPress for as long as this fragment's
        // lifecycle keeps the callback registered.
        requireActivity().onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = handleBackPress()
            }
        )
    }
}

// The page's entry once its container is laid out (GuideRunnable kind 0): the marker label's animation.
suspend fun CategoryListFragment.animCb(binding: SectionBinding) = binding.animateIn()
