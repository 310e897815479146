/*
 * Shows a guide step that first plays a Lottie animation and then reveals a list with a next
 * button. onBindingReady wires the footer, the list spacing, the next button and the animation,
 * including a text delegate and an update listener that holds this fragment. Each onInvisible call
 * takes one of two phases, chosen by isFirstVisible, and then logs a show event. dismiss and
 * handleBackPress share isDismissing, so nothing runs after the first dismiss. onSaveInstanceState
 * and onCreate carry isFirstVisible and the animation progress across recreation.
 */
package app.guide

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.animation.fadeOut
import app.animation.zoomOut
import app.bmi.ListItemAdapter
import app.callbacks2.SpacingItemDecoration
import app.databinding.LottieListBinding2
import app.fasting.viewmodel3.OnboardingViewModel2.Helper as GuideProgress
import app.fasting.viewmodel3.ToggleListViewModel
import app.log.logCommon
import app.shared.SharedInstance as SharedManager
import app.text.StringDecoder
import app.util2.LottieFontDelegate
import app.guide.SpanUtils.bindLabel
import app.util2.setDebouncedClickListener as setClickListener
import app.util2.setDebouncedClickListener
import com.airbnb.lottie.TextDelegate
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GuideHealthReportFragment : BindingFragment<ToggleListViewModel, LottieListBinding2>(), BackPressHandler {


    /**
     * Because isFirstVisible is restored in onCreate, the name logged in onBindingReady follows
     * the restored phase, not just a fresh start.
     */
    fun getCategoryName(): String = if (isFirstVisible) {
        TITLE_ACTIVE
    } else {
        TITLE_INACTIVE
    }

    override fun getLayoutId(): Int = R.layout.main2

    fun shouldShowToolbar(): Boolean = true

    override fun getViewModelClass(): Class<ToggleListViewModel> =
        ToggleListViewModel::class.java

    /**
     * Set once by dismiss and never reset here, so after any dismiss both dismiss and
     * handleBackPress return at once.
     */
    var isDismissing = false
    /**
     * Saved in onSaveInstanceState and read back in onCreate; this file never sets it to false.
     */
    var isFirstVisible = true

    override fun onInvisible() {
        binding?.run {
            val footer = footerBinding
            val list = recyclerView
            val animation = animationView
            // Animation phase: footer, list and next button are hidden so only the animation shows
            // while it plays.
            if (isFirstVisible) {
                footer.rootLayout.isGone = true
                list.isInvisible = true
                nextBar.topNext.isGone = true

                // A progress of 0 means this view has not advanced, so the restored value is used;
                // e.g. saved 0.4 with the view at 0 resumes at 0.4, while a view already at 0.7
                // keeps 0.7.
                val progress = if (animation.progress == 0f) {
                    savedProgress
                } else {
                    animation.progress
                }
                animationView.progress = progress
                this@GuideHealthReportFragment.viewModel?.useAlternateTitle = true
                animation.playAnimation()
            } else {
                this@GuideHealthReportFragment.viewModel?.useAlternateTitle = false
                // dismiss fades the list and zooms the next button, so their alpha and scale are
                // reset here or a returning fragment would show them faded.
                for (view in arrayOf<View>(list, nextBar.topNext)) {
                    view.alpha = 1.0f
                    view.scaleX = 1.0f
                    view.scaleY = 1.0f
                }
                animation.isGone = true
                // The list is shown 50 ms later, on the lifecycle scope, after the animation view
                // is gone.
                lifecycleScope.launch {
                    delay(50)
                    list.isVisible = true
                }
            }
        }
        viewModel?.let {
            it.trackShow()
            logEvent("show_${it.getItemKey()}")

        }
    }

    /**
     * Progress restored in onCreate; read only when the animation view reports 0.
     */
    private var savedProgress: Float = 0f

    override fun onBindingReady() {
        logCommon(getCategoryName() + " --show")
        // Passes a ListItemAdapter bound to this fragment as data binding variable 1.
        setBindingVariable(1, ListItemAdapter(this))
        binding?.run {

            footerBinding?.run {
                // 导航按钮
                iconImage.setClickListener { handleBackPress() }
                val progress = GuideProgress.calculate(context, StringDecoder.decode("", ""))
                progressView.setProgress(progress)
                progressView.setProgressBbColor(ContextCompat.getColor(FastingApp.getInstance(), 2131100810))
                labelText.run {
                    // The label is debounced for 2000 ms, like the next button, and also leads to
                    // handleBackPress.
                    setDebouncedClickListener(2000L) { handleBackPress() }
                    bindLabel()
                }
            }

        }
        binding?.run {
            val itemDecoration = SpacingItemDecoration(
                (resources.getDimension(R.dimen.size205)).toInt()
            )
            recyclerView.addItemDecoration(itemDecoration)
            // The next button calls dismiss(true), which tracks a skip rather than a next.
            nextBar.topNext.setDebouncedClickListener(2000L) { dismiss(true) }

            animationView.run {
                setAnimation(StringDecoder.decode("", ""))
                setFontAssetDelegate(LottieFontDelegate())
                val text = TextDelegate(this)
                text.setText(StringDecoder.decode("", ""), FastingApp.getInstance().getString(R.string.view55))
                setTextDelegate(text)
                addAnimatorUpdateListener(FragmentFadeListener(
                    this@GuideHealthReportFragment
                ))
            }

        }

    }

    /**
     * Runs once: fades the list, zooms the next button and, when the zoom ends, feeds a new
     * ValueAnimator to AnimationEndListener3 with code 1; true tracks a skip, false tracks a next.
     */
    fun dismiss(isComplete: Boolean) {

        if (isDismissing) return
        isDismissing = true
        binding?.run {

            recyclerView.fadeOut()
            nextBar.topNext.zoomOut {
                AnimationEndListener3(this@GuideHealthReportFragment, 1).onAnimationEnd(ValueAnimator())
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
     * After dismiss starts this does nothing; otherwise it tracks the back event and hands off
     * only if the activity implements NavigationListener.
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
        // Registered with this fragment as lifecycle owner and enabled, so system back goes
        // through handleBackPress while the fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_ANIMATION_PENDING, isFirstVisible)
        outState.putFloat(KEY_PROGRESS, binding?.animationView?.progress ?: 0f)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate; with no saved state the defaults are true and 0, i.e. a
        // fresh animation phase.
        isFirstVisible = savedInstanceState?.getBoolean(KEY_ANIMATION_PENDING, true) ?: true
        savedProgress = savedInstanceState?.getFloat(KEY_PROGRESS, 0f) ?: 0f
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            binding?.recyclerView?.isInvisible = true
        }
    }

    companion object {
        val KEY_ANIMATION_PENDING = StringDecoder.decode("", "")
        val KEY_PROGRESS = StringDecoder.decode("", "")
        val TITLE_ACTIVE = StringDecoder.decode("", "")
        val TITLE_INACTIVE = StringDecoder.decode("", "")
    }
}
