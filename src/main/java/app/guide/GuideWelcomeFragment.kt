/*
 * Shows a welcome guide step with an icon, a name and an amount with its unit. onBindingReady
 * calls SignatureVerifier.verifyAppSignature and configure on the activity, wires the footer and
 * the name click, and logs the category. Each onInvisible call resets the four views, plays the
 * entrance motion only on the first call, and logs a show event. dismiss fades the content and
 * zooms the name before notifying a listener; it shares isDismissing with handleBackPress.
 * isFirstVisible is not saved, so a recreated fragment plays the entrance again.
 */
package app.guide

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.activity.configure
import app.analytics3.AnalyticsLogger
import app.animation.animateValues
import app.animation.fadeOut
import app.animation.slideIn
import app.animation.zoomOut
import app.databinding.StatRowBinding
import app.fasting.viewmodel3.OnboardingViewModel2.Helper as GuideProgress
import app.fasting.viewmodel3.SpannableMessageViewModel
import app.shared.SharedInstance as SharedManager
import app.model.ScreenNames
import app.security4.SignatureVerifier
import app.text.StringDecoder
import app.guide.SpanUtils.bindLabel
import app.picker.ActionDispatcher
import app.picker.ClickDispatcher2
import app.util2.setDebouncedClickListener as setClickListener
import app.util2.setDebouncedClickListener
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment

class GuideWelcomeFragment : BindingFragment<SpannableMessageViewModel, StatRowBinding>(),
    BackPressHandler {

    fun getCategoryName(): String = StringDecoder.decode("", "")
    override fun getLayoutId(): Int = R.layout.view4
    fun shouldShowToolbar(): Boolean = true
    override fun getViewModelClass(): Class<SpannableMessageViewModel> =
        SpannableMessageViewModel::class.java

    /**
     * Set once by dismiss and never reset here; it blocks later dismiss and back handling.
     */
    var isDismissing = false
    private var isFirstVisible = true

    override fun onInvisible() {
        binding?.run {
            // 重置所有View的状态
            for (view in arrayOf<View>(nameText, iconImage, unitText, amountText)) {
                view.alpha = 1.0f
                view.scaleX = 1.0f
                view.scaleY = 1.0f
            }
        }

        // 只在第一次显示时播放动画
        if (isFirstVisible) {
            // Cleared before the animations start, so later calls in the same instance only reset
            // and log.
            isFirstVisible = false
            binding?.run {
                iconImage.animateValues(1.5f, 1.0f, 1.5f, 1.0f, 750L)
                unitText.slideIn(120f, 0L)
                amountText.slideIn(120f, 0L)
                nameText.slideIn(120f, 1020L, false)
            }
        }

        viewModel?.run {
            trackShow()
            // The event key comes from ScreenNames.GUIDE_WELCOME, not from the view model.
            val itemKey = ScreenNames.GUIDE_WELCOME.eventValue
            AnalyticsLogger.logEvent("show_$itemKey")
        }

    }

    override fun onBindingReady() {
        requireActivity().apply {
            SignatureVerifier.verifyAppSignature(this)
            configure()
        }
        binding?.run {
            // 导航按钮
            includedItem?.run {
                iconImage.setClickListener { handleBackPress() }
                val progress = GuideProgress.calculate(context, StringDecoder.decode("", ""))
                progressView.setProgress(progress)
                labelText.run {
                    // The label click goes through ActionDispatcher with code 5 instead of calling
                    // handleBackPress directly.
                    setClickListener(ActionDispatcher(this@GuideWelcomeFragment, 5))
                    bindLabel()
                }
            }
        }
        binding?.run {
            // Name clicks are debounced for 800 ms and dispatched with code 2.
            nameText?.setDebouncedClickListener(800L, ClickDispatcher2(2, this@GuideWelcomeFragment))
        }
        AnalyticsLogger.logCategory("", "", "cateName", getCategoryName() + " --show")
    }


    /**
     * Runs once: fades icon, amount and unit, then zooms the name and, when that ends, feeds a new
     * ValueAnimator to ViewAnimatorListener with code 0; true tracks a skip, false tracks a next.
     */
    fun dismiss(isComplete: Boolean) {

        if (isDismissing) return
        isDismissing = true
        binding?.run {

            // 先淡出图片和右侧内容
            iconImage.fadeOut()
            amountText.fadeOut()
            unitText.fadeOut()

            // 然后淡出标题
            nameText?.zoomOut {
                ViewAnimatorListener(this@GuideWelcomeFragment, 0).onAnimationEnd(ValueAnimator())
            }
        }
        if (isComplete) {
            viewModel?.trackSkip()
            // Make sure the shared instance exists
            if (SharedManager.instance == null) {
                synchronized(SharedManager::class.java) {
                    SharedManager.instance = SharedManager()
                }
            }
            SharedManager.instance!!
        } else {
            viewModel?.trackNext()
        }
    }


    /**
     * Ignored once dismissing; tracks the back event and hands off only if the activity implements
     * NavigationListener.
     */
    fun handleBackPress() {
        if (isDismissing) return

        // 追踪返回事件
        viewModel?.trackBack()

        // 执行退出逻辑
        (activity as? NavigationListener)?.onBackClick(StringDecoder.decode("", ""))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Tied to this fragment's lifecycle, so system back reaches handleBackPress only while the
        // fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        })
    }


}
