/*
 * Runs the second intro page. onInvisible resets the date text, card, container and next button to
 * full opacity and scale, animates them in on the first call only, and records a show event.
 * onBindingReady wires the header controls and makes the date text both the forward tap target and
 * a label built from a string resource. exitScreen and handleBack share the isAnimating flag, so
 * once an exit has started, both the exit and back paths return early.
 */
package app.guide

import app.guide.SpanUtils as GuideTextUtils
import app.analytics3.AnalyticsLogger
import app.animation.AnimationPresets
import app.shared.SharedInstance
import app.databinding.TitleBinding3
import app.fasting.viewmodel3.OnboardingViewModel2
import app.fasting.viewmodel3.TipViewModel
import app.model.ScreenNames
import security2.Integrity
import app.telemetry.SessionTelemetry
import app.text.StringDecoder
import app.util2.setDebouncedClickListener
import app.util2.setDebouncedClickListener as setIntervalClickListener
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment

import android.content.Context

import androidx.activity.OnBackPressedCallback

class IntroPageTwoFragment : BindingFragment<TipViewModel, TitleBinding3>(), BackPressHandler {
    override fun getLayoutId(): Int = 2131558667

    val screenName: String
        get() = StringDecoder.decode("", "")

    override fun onInvisible() {
        //reset before start animation

        binding?.apply {
            listOf(
                dateText,
                chartCard,
                chartContainer,
                chartNextButton,
            ).forEach {
                it.alpha = 1f
                it.scaleX = 1f
                it.scaleY = 1f
            }
        }


        // On the first call only, the card is scaled from 1.5 to 1 with 750L passed. The container
        // and button slide in with 0L, and the date text slides in with 1020L.
        if (isFirstLoad) {
            isFirstLoad = false
            binding?.apply {
                AnimationPresets.animateValues(
                    chartCard,
                    1.5f,
                    1f,
                    1.5f,
                    1f,
                    750L
                )
                AnimationPresets.slideIn(chartContainer, 120f, 0L)
                AnimationPresets.slideIn(
                    chartNextButton,
                    120f,
                    0L
                )
                AnimationPresets.slideIn(
                    dateText,
                    120f,
                    1020L,
                    false
                )
            }
        }


        // Tracking and the prepareItem key run only when a view model is bound.
        viewModel?.let {
            it.trackShow()
            ShowItemCheck.prepareItem("show_" + ScreenNames.INTRO_PAGE_TWO.id)
        }
    }

    @JvmField
    var isFirstLoad = true
    override fun getViewModelClass(): Class<TipViewModel> = TipViewModel::class.java
    val isHeaderVisible: Boolean
        get() = true

    /**
     * Attaches session telemetry and runs the signature check on the activity before any view
     * setup.
     */
    override fun onBindingReady() {
        val ctx = requireActivity()
        SessionTelemetry.attach(ctx)
        Integrity.verifySignature(ctx)

        binding?.progressLayout?.let {
            it.backButton.setDebouncedClickListener {
                handleBack()
            }
            it.progressView.setProgress(
                OnboardingViewModel2.getProgress(context, StringDecoder.decode("", ""))
            )
            it.skipButton.setDebouncedClickListener {
                exitScreen(true)
            }
            GuideTextUtils.styleLabel("", "", it.skipButton, it.skipButton)
        }

        // The date text is the forward action. Its label is the resource string with a decoded
        // substring removed and surrounding whitespace trimmed. Any exception while building it is
        // printed, and the label keeps its previous text.
        binding?.dateText?.let {
            it.setIntervalClickListener(800L) {
                exitScreen(false)
            }
            try {
                it.text = getString(2131886227)
                    .replace(
                        StringDecoder.decode("", ""),
                        ""
                    )
                    .trim()
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        }
        AnalyticsLogger.logEvent("", "", "cateName", screenName.plus(" --show"))
    }

    /**
     * Fades the card, button and container and zooms out the date text, passing this fragment and
     * 1 to the end listener. The isAnimating check makes repeated calls return before any of this.
     */
    fun exitScreen(isSkip: Boolean) {
        if (isAnimating) return  // <-- prevent double call


        isAnimating = true
        binding?.apply {
            AnimationPresets.fadeOut(chartCard)
            AnimationPresets.fadeOut(chartNextButton)
            AnimationPresets.fadeOut(chartContainer)
        }
        binding?.dateText?.let {
            AnimationPresets.zoomOut(it, GuideAnimationEndListener(this, 1))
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

    @JvmField
    var isAnimating = false

    /**
     * Returns early while an exit is in progress, so back cannot navigate during the exit
     * animation. Otherwise it tracks back and notifies the activity if it is a NavigationListener.
     */
    fun handleBack() {
        if (isAnimating) return
        viewModel?.trackBack()
        if (activity is NavigationListener) {
            (activity as NavigationListener).onBackClick(StringDecoder.decode("", ""))
        }
    }

    /**
     * Back presses are registered against this fragment's lifecycle and all go to handleBack,
     * which applies the isAnimating guard.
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
