/*
 * Runs an onboarding intro screen in two phases. onInvisible resets four views and, on its first
 * call only, plays a scale-in followed by staggered slide-ins. onBindingReady runs two activity
 * checks, then wires up the header, title and back clicks and observes message2. Every exit goes
 * through closeScreen, which the finished flag makes one-shot: it fades the other views, moves
 * titleText to the centre with an exit listener, and records either a skip or a next. Once
 * finished is set, handleBack ignores presses, so back does nothing during the exit animation.
 */
package app.guide

import android.content.Context
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import app.analytics3.AnalyticsLogger
import app.callbacks2.ViewActionHandler
import app.animation.animateToCenter
import app.animation.fadeOut
import app.animation.scaleIn
import app.animation.slideIn
import app.databinding.CardRowBinding
import app.fasting.viewmodel3.InfoViewModel
import app.fasting.viewmodel3.OnboardingViewModel2.Helper as OnboardingProgress
import app.integrity8.SignatureVerifier
import app.parser.DataUrlParser
import app.shared.SharedInstance
import app.text.StringDecoder
import app.util2.setDebouncedClickListener as setClickListenerWithDelay
import app.util2.setDebouncedClickListener
import app.animation.AnimationPresets as ViewStateHelper
import app.animation.AnimationPresets as ViewLoopHelper
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment

class OnboardingPageOneFragment : BindingFragment<InfoViewModel, CardRowBinding>(), BackPressHandler {

    /**
     * Cleared by the first onInvisible call, so the entrance animation plays once per fragment
     * instance.
     */
    var firstRun = true
    /**
     * Set only by closeScreen, and read by closeScreen, handleBack and the message2 observer to
     * block a second exit.
     */
    var finished = false

    override fun getLayoutId(): Int = R.layout.fragment_ob_start
    override fun getViewModelClass() = InfoViewModel::class.java
    val screenName: String
        get() = StringDecoder.decode("", "")
    val isFullscreen = true

    override fun onInvisible() {
        // 逐个重置视图状态
        binding?.let { b ->
            val views = arrayOf<View>(b.titleText, b.rootLayout, b.captionText, b.valueText)
            // The index is advanced by the value that resetNext returns rather than by i++, so the
            // loop ends only once that return value reaches 4 or more.
            var i = 0
            while (i < 4) {
                val view = views[i]
                ViewStateHelper.reset(view, "view", 1.0f, view, "view")
                i = ViewLoopHelper.resetNext(view, 1.0f, 1.0f, i, 1)
            }
        }

        // 首次运行动画 - 依次滑入
        if (firstRun) {
            firstRun = false
            binding?.let { b ->
                // 1. 首先缩放进入 (0.75秒)
                b.rootLayout.scaleIn(1.5f, 1.0f, 1.5f, 1.0f, 750L)

                // 2. caption 和 value 同时滑入，title 延迟 1020 毫秒后滑入
                b.captionText.slideIn(120f, 0L)
                b.valueText.slideIn(120f, 0L)
                b.titleText.slideIn(120f, 1020L, false)
            }
        }

        // Tracked on every onInvisible call, not only on the first one.
        viewModel?.trackShow()
    }

    override fun onBindingReady() {
        val activity = requireActivity()
        // Both activity checks run before any click listener is attached.
        DataUrlParser.check(activity)
        SignatureVerifier.verifySignature(activity)

        binding?.includedHeader?.let { header ->
            header.iconImage.setClickListenerWithDelay {
                // Builds a ViewActionHandler with this fragment and 1, then invokes it with the
                // clicked icon view.
                ViewActionHandler(this@OnboardingPageOneFragment, 1)(it)
            }
            header.progressView.setProgress(OnboardingProgress.getScrollProgress(context, StringDecoder.decode("", "")))
            header.labelText.apply {
                setClickListenerWithDelay {
                    // The header label counts as a skip, while the title button below counts as
                    // next.
                    closeScreen(skip = true)
                }
                SpanUtils.bindLabel("", "", this, this)
            }
        }

        binding?.titleText?.apply {
            // Clicks within the 800 ms debounce window are ignored, which limits repeated exit
            // attempts.
            setDebouncedClickListener(800L) {
                closeScreen(skip = false)
            }
        }
        // Bound to viewLifecycleOwner, so it detaches with the view. Any emission advances the
        // screen unless an exit has already started.
        viewModel?.message2?.observe(
            viewLifecycleOwner,
            Observer {
                if (!finished) {
                    closeScreen(skip = false)
                }
            },
        )

        // The event label is screenName followed by " --show".
        AnalyticsLogger.logEvent("", "", "cateName", "$screenName --show")
    }

    fun closeScreen(skip: Boolean) {
        if (finished) return
        finished = true

        // 隐藏其余视图
        binding?.let { b ->
            b.rootLayout.fadeOut()
            b.valueText.fadeOut()
            b.captionText.fadeOut()
        }

        binding?.titleText?.also { button ->
            // 开始结束动画
            button.animateToCenter(OnboardingPageOneExitListener(this))
        }

        // Only the skip path makes sure SharedInstance.instance exists; the next path never
        // touches it.
        if (skip) {
            viewModel?.trackSkip()
            // 确保单例已创建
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

    fun handleBack() {
        if (finished) return
        viewModel?.trackBack()
        // If the host is not a GuideNavigator, the press is still consumed by the enabled callback
        // but nothing navigates.
        if (activity is GuideNavigator) {
            (activity as GuideNavigator).goBack(StringDecoder.decode("", ""))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fragment is passed as lifecycle owner, so the callback is active only while the
        // fragment is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    this@OnboardingPageOneFragment.handleBack()
                }
            },
        )
    }
}
