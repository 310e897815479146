/*
 * Runs the first intro page. Each onInvisible call resets the listed views to full opacity and
 * scale, plays an entrance animation only on the first call, and reports a show event.
 * onBindingReady wires the header's back, progress and skip controls, the card tap, and layout
 * tweaks for screen size. Back, skip and card taps all lead into handleBack or exitScreen.
 * exitScreen uses isAnimating so its fade and zoom run once, and a skip hands off to the shared
 * SharedInstance.
 */
package app.guide

import app.guide.SpanUtils as GuideTextUtils
import app.analytics3.AnalyticsLogger
import app.animation.AnimationPresets
import app.shared.SharedInstance
import app.databinding.ChartScreenBinding
import app.fasting.viewmodel3.OnboardingViewModel2
import app.fasting.viewmodel3.StaticTitleVm
import app.permissions.PermissionHelper
import app.model.ScreenNames
import app.telemetry.Telemetry
import app.text.StringDecoder
import app.util2.ScreenUtil
import app.util2.setDebouncedClickListener
import app.util2.setDebouncedClickListener as setIntervalClickListener
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel.Companion as AppResources
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import androidx.activity.OnBackPressedCallback

class IntroPageOneFragment : BindingFragment<StaticTitleVm, ChartScreenBinding>(), BackPressHandler {
    override fun getLayoutId(): Int = 2131558647

    val screenName: String
        get() = StringDecoder.decode("", "")
    /**
     * Alpha and scale are forced back to 1 first, so views left faded or zoomed by an earlier exit
     * or animation start from their full state before anything runs again.
     */
    override fun onInvisible() {
        //reset before start animation
        binding?.apply {
            listOf(
                chartCard,
                chartTitle,
                chartDescription,
                todayValueText,
                weekLabelText,
                weekValueText,
                monthLabelText,
                monthValueText,
                previousButton,
                nextButton
            ).forEach {
                it.alpha = 1f
                it.scaleX = 1f
                it.scaleY = 1f
            }
        }

        // Only the first call animates the card in. Later calls just make nextButton visible and
        // leave the card as the reset put it.
        if (isFirstLoad) {
            isFirstLoad = false
            binding?.apply {
                AnimationPresets.animateAll(chartCard)
                AnimationPresets.slideIn(chartCard, -120f, 400L, false)
            }
        } else {
            binding?.nextButton?.visibility = View.VISIBLE

        }

        // Show tracking and the prepareItem key are skipped when no view model is bound. The key
        // is "show_" followed by the screen id.
        viewModel?.let {
            it.trackShow()
            ShowItemCheck.prepareItem("show_" + ScreenNames.INTRO_PAGE_ONE.id)
        }
    }

    /**
     * Public flag that stays true until onInvisible has played the entrance animation once.
     */
    @JvmField
    var isFirstLoad = true
    override fun getViewModelClass(): Class<StaticTitleVm> = StaticTitleVm::class.java
    val isHeaderVisible: Boolean
        get() = true

    /**
     * Attaches the helpers to the host activity and then configures views. Every view step goes
     * through binding?, so nothing is touched when the binding is null.
     */
    override fun onBindingReady() {
        val ctx = requireActivity()
        PermissionHelper.attach(ctx)
        Telemetry.attach(ctx)
        binding?.pieView?.let {
            it.backButton.setDebouncedClickListener {
                handleBack()
            }
            it.progressView.setProgress(
                OnboardingViewModel2.getProgress(context, StringDecoder.decode("", ""))
            )
            // Skip exits with isSkip true, which tracks a skip instead of next and hands off to
            // the shared instance.
            it.skipButton.setDebouncedClickListener {
                exitScreen(true)
            }
            GuideTextUtils.styleLabel("", "", it.skipButton, it.skipButton)
        }

        // Tapping the card is the forward action: exitScreen(false) tracks next instead of skip.
        binding?.chartCard?.setIntervalClickListener(800L) {
            exitScreen(false)
        }

        // With no view model the title is set to empty text rather than the styled resource
        // string.
        binding?.chartTitle?.text = if (viewModel != null) {
            GuideTextUtils.styledText(
                2131100780,
                2131296258,
                AppResources.getString(2131887028)
            )
        } else {
            ""
        }

        // On squarish or small screens, the description's top margin is replaced by a dimension
        // resource, but only when its params are LinearLayout params. The params are assigned back
        // so the view picks up the change.
        binding?.chartDescription?.let {
            if (ScreenUtil.isSquarish(FastingApp.AppHolder.getInstance()) ||
                ScreenUtil.isSmallScreen(FastingApp.AppHolder.getInstance())
            ) {
                val layoutParam = it.layoutParams
                if (layoutParam is LinearLayout.LayoutParams) {
                    layoutParam.topMargin = resources.getDimension(2131165846).toInt()
                    it.layoutParams = layoutParam
                }
            }
        }

        // Small screens also pass through this block, which sets the same margin value again and
        // additionally limits the title to one line.
        if (ScreenUtil.isSmallScreen(FastingApp.AppHolder.getInstance())) {
            binding?.chartDescription?.apply {
                val layoutParam = this.layoutParams
                if (layoutParam != null) {
                    if (layoutParam is LinearLayout.LayoutParams) {
                        layoutParam.topMargin =
                            this@IntroPageOneFragment.resources.getDimension(2131165846).toInt()
                        binding?.chartDescription?.layoutParams = layoutParam
                    }
                }
            }
            binding?.chartTitle?.maxLines = 1
        }
        // The event label is the screen name with " --show" appended.
        AnalyticsLogger.logEvent("", "", "cateName", screenName.plus(" --show"))
    }

    /**
     * Unlike exitScreen, this does not check isAnimating. It tracks back and forwards to the
     * activity only when the activity implements NavigationListener; otherwise nothing navigates.
     */
    fun handleBack() {
        viewModel?.trackBack()
        if (activity is NavigationListener) {
            (activity as NavigationListener).onBackClick(StringDecoder.decode("", ""))
        }
    }

    /**
     * Fades the text and buttons and zooms out the card, whose end listener receives this
     * fragment. The first call sets isAnimating, so a second tap or skip while it is true returns
     * before any animation or tracking.
     */
    fun exitScreen(isSkip: Boolean) {
        if (isAnimating) return  // <-- prevent double call


        isAnimating = true


        binding?.apply {
            AnimationPresets.fadeOut(chartTitle)
            AnimationPresets.fadeOut(chartDescription)
            AnimationPresets.fadeOut(todayValueText)
            AnimationPresets.fadeOut(weekLabelText)
            AnimationPresets.fadeOut(weekValueText)
            AnimationPresets.fadeOut(monthLabelText)
            AnimationPresets.fadeOut(monthValueText)
            AnimationPresets.fadeOut(previousButton)
            AnimationPresets.fadeOut(nextButton)
            AnimationPresets.fadeOut(chartDescription)
        }
        binding?.chartCard?.let {
            AnimationPresets.zoomOut(it, FragmentAnimationEndListener4(this))
        }
        if (isSkip) {
            viewModel?.trackSkip()
            // create the shared instance on first use
            if (SharedInstance.instance == null) {
                synchronized(SharedInstance::class.java) {
                    SharedInstance.instance = SharedInstance()
                }
            }
            SharedInstance.instance!!.skip2Main(this)
        } else {
            viewModel?.trackNext()
        }

    }

    /**
     * Guard read by exitScreen. It is set true on the first exit and is not cleared anywhere in
     * this class.
     */
    @JvmField
    var isAnimating = false

    /**
     * The callback is registered against this fragment's lifecycle, so system back reaches
     * handleBack only while the fragment is active, and the callback is removed when the fragment
     * is destroyed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBack()
            }
        })
    }


}
