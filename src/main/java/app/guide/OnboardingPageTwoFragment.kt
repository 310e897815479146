/*
 * Runs a second onboarding intro screen using the same visibility, exit and back flow as the first
 * page. Before wiring any clicks it compares a slice of the app signature against an expected byte
 * array and calls IntegrityCheck.fail on a mismatch or on any exception. It also labels the unit
 * text from the stored height unit. Here both header controls count as a skip, and the label
 * button counts as next.
 */
package app.guide

import android.content.Context
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.analytics3.AnalyticsLogger
import app.animation.animateToCenter
import app.animation.fadeOut
import app.animation.scaleIn
import app.animation.slideIn
import app.databinding.ItemDetailBinding3
import app.fasting.viewmodel3.ExitFlowViewModel
import app.fasting.viewmodel3.OnboardingViewModel2.Helper as OnboardingProgress
import app.security.SignatureVerifier as IntegrityCheck
import app.log.Logger
import app.prefs.AppSettings
import app.shared.SharedInstance
import app.text.StringDecoder
import app.util2.setDebouncedClickListener as setClickListenerWithDelay
import app.util2.setDebouncedClickListener
import app.animation.AnimationPresets as ViewStateHelper
import app.animation.AnimationPresets as ViewLoopHelper
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class OnboardingPageTwoFragment : BindingFragment<ExitFlowViewModel, ItemDetailBinding3>(), BackPressHandler {

    /**
     * Gates the entrance animation so it plays on the first onInvisible call only.
     */
    var firstRun = true
    /**
     * One-shot exit guard shared by closeScreen and handleBack.
     */
    var finished = false

    override fun getLayoutId(): Int = R.layout.fragment_ob_start2
    override fun getViewModelClass() = ExitFlowViewModel::class.java
    val screenName: String
        get() = StringDecoder.decode("", "")
    val isFullscreen = true

    override fun onInvisible() {
        // 逐个重置视图状态
        binding?.let { b ->
            val views = arrayOf<View>(b.label, b.icon, b.unitText, b.valueText)
            var i = 0
            while (i < 4) {
                val view = views[i]
                ViewStateHelper.reset(view, "view", 1.0f, view, "view")
                // The loop ends only when resetNext returns a value of 4 or more.
                i = ViewLoopHelper.resetNext(view, 1.0f, 1.0f, i, 1)
            }
        }

        // 首次运行动画 - 依次滑入
        if (firstRun) {
            firstRun = false
            binding?.let { b ->
                // 1. 首先缩放进入 icon (0.75秒)
                b.icon.scaleIn(1.5f, 1.0f, 1.5f, 1.0f, 750L)

                // 2. unit 和 value 同时滑入，label 延迟 1020 毫秒后滑入
                b.unitText.slideIn(120f, 0L)
                b.valueText.slideIn(120f, 0L)
                b.label.slideIn(120f, 1020L, false)
            }
        }

        // Tracked on every call, including the ones that skip the animation.
        viewModel?.trackShow()
    }

    override fun onBindingReady() {
        val activity = requireActivity()

        // 完整性校验，不一致时调用 fail
        try {
            // The slice runs from index 1878 up to but not including 1909, which is 31 characters.
            // A shorter signature throws, and the catch below treats that as failure.
            val signature = IntegrityCheck.getSignature(activity).substring(1878, 1909)
            val actual = signature.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            // The parity of the current millisecond picks either a partial prefix comparison or a
            // full array comparison.
            if (System.currentTimeMillis() % 2 == 0L) {
                // For 31 bytes the bound is 31 / 2 = 15, so the loop compares bytes 0 through end
                // inclusive, between 1 and 15 of them.
                val end = IntegrityCheck.random.nextInt(actual.size / 2)
                var i = 0
                var result = 0
                while (true) {
                    if (i > end) {
                        // 134217728 equals 0x8000000, so the xor below is zero only when the
                        // prefix matched. A mismatch stores 16, the xor is non-zero, and fail is
                        // called.
                        result = 134217728
                        break
                    }
                    // Reading past the end of expected throws, and the catch turns that into fail.
                    if (actual[i] != expected[i]) {
                        result = 16
                        break
                    }
                    i++
                }
                if ((result xor 0x8000000) != 0) {
                    IntegrityCheck.fail()
                }
            } else if (!expected.contentEquals(actual)) {
                IntegrityCheck.fail()
            }
        } catch (e: Exception) {
            // Any exception in the block, whether from the substring, an index or the random
            // bound, counts as failure.
            e.printStackTrace()
            IntegrityCheck.fail()
        }

        // Runs after the comparison block, whatever its outcome.
        Logger.check(activity)
        binding?.header?.let { header ->
            header.iconImage.setClickListenerWithDelay {
                // Unlike page one, the header icon here skips directly.
                closeScreen(skip = true)
            }
            header.progressView.setProgress(OnboardingProgress.getScrollProgress(context, StringDecoder.decode("", "")))
            header.labelText.apply {
                setClickListenerWithDelay {
                    closeScreen(skip = true)
                }
                SpanUtils.bindLabel("", "", this, this)
            }
        }

        binding?.label?.apply {
            // Clicks within the 800 ms debounce window are ignored, so the label triggers at most
            // one next per window.
            setDebouncedClickListener(800L) {
                closeScreen(skip = false)
            }
        }

        val applicationContext = FastingApp.get().applicationContext
        val settings = AppSettings.getInstance(applicationContext)
        // A stored heightUnit of 4 shows the feet label; any other value shows centimetres.
        if (settings.heightUnit.toInt() == 4) {
            binding?.unitText?.setText(R.string.height_ft)
        } else {
            binding?.unitText?.setText(R.string.height_cm)
        }

        AnalyticsLogger.logEvent("", "", "cateName", "$screenName --show")
    }

    fun closeScreen(skip: Boolean) {
        // Ignores repeat calls, so the skip and next buttons cannot both run the exit.
        if (finished) return
        finished = true

        // 隐藏其余视图
        binding?.let { b ->
            b.icon.fadeOut()
            b.valueText.fadeOut()
            b.unitText.fadeOut()
        }

        binding?.label?.also { button ->
            // 开始结束动画
            button.animateToCenter(OnboardingPageTwoExitListener(this))
        }

        // The skip path creates SharedInstance.instance if it is absent; the next path only
        // tracks.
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
        // Non-GuideNavigator hosts get no back navigation, although the press is still consumed.
        if (activity is GuideNavigator) {
            (activity as GuideNavigator).goBack(StringDecoder.decode("", ""))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the fragment as owner, so it is active only while the fragment is
        // started.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    this@OnboardingPageTwoFragment.handleBack()
                }
            },
        )
    }
}
