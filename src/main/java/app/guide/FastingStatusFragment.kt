/*
 * Shows an animated step screen with an icon, title, subtitle, progress block and an action label,
 * and reports show, skip, next and back events to its view model. Once the binding is ready, it
 * runs a signature integrity check that halts the process on a mismatch or an error. It then sets
 * insets and padding, click handlers and tint, and picks whether the icon or the fallback view is
 * shown. onVisible makes the status bar transparent with light-bar flags, while onInvisible resets
 * view alpha and scale, plays the entry animation on its first call and clears the
 * light-status-bar bit. The isAnimating flag gates both animateOut and back handling, so neither
 * acts again while the exit animation is running.
 */
package app.guide

import app.analytics3.AnalyticsLogger
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import app.animation.AnimationPresets
import app.animation.AnimationPresets as AnimatorHelper
import app.callbacks4.ClickListenerWrapper
import androidx.core.content.ContextCompat
import app.databinding.ActionRowBinding
import foodsearch.ClickDispatcher
import integrity.IntegrityChecker
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import app.ui.listeners2.ViewActionHandler
import app.prefs.AppSettings as PreferencesProvider
import app.shared.SharedInstance
import fenrotor.fragment.FragmentSignatureVerifier
import app.text.StringDecoder
import app.model.ThemeType
import app.util2.ScreenUtil
import app.util2.ViewDimens
import app.util2.setDebouncedClickListener as setClickHandler
import app.util2.setDebouncedClickListener
import app.util2.updateVisibilityForFlags
import app.fasting.viewmodel3.OnboardingViewModel2
import app.fasting.viewmodel3.ToggleViewModel
import app.animation.AnimationPresets as ViewAlphaHelper

class FastingStatusFragment : BindingFragment<ToggleViewModel, ActionRowBinding>(), BackPressHandler {

    /**
     * animateOut sets this before the exit animations start, and while it is true both animateOut
     * and handleBackPress return early; nothing in this class sets it back to false.
     */
    var isAnimating = false

    fun getScreenName(): String = StringDecoder.decode("", "")

    fun isBackEnabled(): Boolean = true

    override fun getLayoutId(): Int = 2131558610

    override fun getViewModelClass(): Class<ToggleViewModel> = ToggleViewModel::class.java

    /**
     * The try/catch means a failure while changing window flags only prints a stack trace instead
     * of crashing the fragment.
     */
    override fun onVisible() {
        try {
            val window = activity?.window
            window?.let {
                it.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                val theme = ThemeType.LIGHT
                when (theme) {
                    // Layout-stable plus layout-fullscreen lets the content draw under the status
                    // bar, and the light-status-bar flag asks for dark status icons.
                    ThemeType.LIGHT -> it.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    else -> {}
                }
                // The window must draw system bar backgrounds for statusBarColor to take effect,
                // and the transparent colour lets the layout behind show through.
                it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                it.statusBarColor = Color.TRANSPARENT
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Every call restores the five views to full opacity and scale 1.0 and tracks a show event,
     * but the entry animation plays only on the first call.
     */
    override fun onInvisible() {
        val theme = this.binding
        if (theme != null) {
            val views = arrayOf<View>(
                theme.textBlock.label,
                theme.progressBlock.root,
                theme.iconImage,
                theme.subtitleView,
                theme.titleView
            )
            // The scale helper returns the index of the next view
            var i = 0
            while (i < views.size) {
                val view = views[i]
                ViewAlphaHelper.applyAlpha(view, "view", 1.0f, view, "view")
                i = AnimatorHelper.applyScale(view, 1.0f, 1.0f, i, 1)
            }
        }
        // firstRun is cleared before the animations start, so later calls skip the entry sequence.
        if (firstRun) {
            firstRun = false
            val theme = this.binding
            if (theme != null) {
                AnimationPresets.animateValues(
                    theme.iconImage,
                    1.5f,
                    1.0f,
                    1.5f,
                    1.0f,
                    750L
                )
                AnimationPresets.slideIn(theme.subtitleView, 120.0f, 0L)
                AnimationPresets.slideIn(theme.titleView, 120.0f, 0L)
                // The divider becomes visible here and is hidden again in animateOut.
                theme.divider.visibility = View.VISIBLE
                AnimationPresets.slideIn(theme.textBlock.label, 120.0f, 1020L, false)
            }
        }
        viewModel?.trackShow()
        val currentActivity = activity

        if (currentActivity != null) {
            try {
                val window = currentActivity.window
                // ANDing with the inverted flag clears only the light-status-bar bit and leaves
                // the other flags set in onVisible unchanged.
                window.decorView.systemUiVisibility =
                    window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The signature checks run before any view setup, so a failing check halts the process before
     * the screen is configured.
     */
    override fun onBindingReady() {
        val hostActivity = requireActivity()
        FragmentSignatureVerifier.verifySignature(hostActivity)
        val rng = IntegrityChecker.timeSource
        // Integrity check: halts the app when the signature part does not match
        try {
            // This takes a fixed 31-character slice, indices 1183 through 1213, of the signature
            // text; a shorter signature throws, and the catch below then halts the process.
            val actualSig = IntegrityChecker.readSignature(hostActivity).substring(1183, 1214)
            val actualSigBytes = actualSig.toByteArray(Charsets.UTF_8)
            val expectedSig = "".toByteArray(Charsets.UTF_8)

            // The parity of the current millisecond chooses between a partial prefix comparison
            // and a full byte-array equality check, and either one halts the process on a
            // mismatch.
            if (System.currentTimeMillis() % 2 == 0L) {
                val compared = rng.nextInt(actualSigBytes.size / 2)
                // The flag starts at 1 shl 27 and becomes 0x10 at the first differing byte, so the
                // xor below is nonzero only when a mismatch was found.
                var mismatch = 1 shl 27
                // The range is inclusive, so compared + 1 bytes are checked; for a 31-byte slice,
                // nextInt(15) gives 0 to 14, so between 1 and 15 leading bytes are compared.
                for (i in 0..compared) {
                    if (actualSigBytes[i] != expectedSig[i]) {
                        mismatch = 0x10
                        break
                    }
                }
                if ((mismatch xor (1 shl 27)) != 0) {
                    IntegrityChecker.haltProcess()
                }
            } else {
                if (!expectedSig.contentEquals(actualSigBytes)) {
                    IntegrityChecker.haltProcess()
                }
            }
        } catch (e: Exception) {
            // Any exception while reading or comparing is treated the same as a mismatch.
            e.printStackTrace()
            IntegrityChecker.haltProcess()
        }

        binding?.topInset?.let { view ->
            view.setPadding(0, ViewDimens.getStatusBarHeight(view.context), 0, 0)
        }

        binding?.root?.let { root ->
            val limitHeight = context?.let { PreferencesProvider.get(it).rootHeight2 }
            val realHeight = context?.let { PreferencesProvider.get(it).screenHeight2 }
            // Bottom padding of the action-bar height is added only when both stored heights
            // exist, are equal and are positive; for example, 2000 and 2000 pads, but 2000 and
            // 1900, or 0 and 0, do not.
            if (realHeight != null && limitHeight == realHeight && realHeight > 0) {
                root.setPadding(0, 0, 0, ViewDimens.getActionBarHeight(root.context))
            }
        }

        binding?.progressBlock?.let { block ->
            val iconImage = block.iconImage
            setClickHandler(iconImage, ViewActionHandler(this, 3))
            block.progressView.progress =
                OnboardingViewModel2.Helper.getScrollProgress(context, StringDecoder.decode("", ""))

            val labelText = block.labelText
            setClickHandler(labelText, ClickListenerWrapper(this, 3))
            updateVisibilityForFlags(labelText)

            // One colour resource is applied to both the icon tint and the label text so that they
            // match.
            val color = ContextCompat.getColor(iconImage.context, 2131100810)
            iconImage.imageTintList = ColorStateList.valueOf(color)
            labelText.setTextColor(color)
        }

        binding?.textBlock?.label?.let {
            setDebouncedClickListener(it, 800L, ClickDispatcher(this, 5))
        }

        // On squarish or small displays the fallback view replaces the large icon, and after this
        // block exactly one of the two is visible.
        if (ScreenUtil.isSquarish(
                FastingApp.instance.applicationContext
            ) || ScreenUtil.isSmallDisplay(FastingApp.instance.applicationContext)
        ) {
            binding?.iconImage?.visibility = View.GONE
            binding?.fallbackView?.visibility = View.VISIBLE
        } else {
            binding?.iconImage?.visibility = View.VISIBLE
            binding?.fallbackView?.visibility = View.GONE
        }
        // The last field logged is the screen name followed by " --show".
        AnalyticsLogger.logEvent(
            "",
            "",
            "cateName",
            "${getScreenName()} --show"
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fragment is registered as the lifecycle owner, so the dispatcher removes this
        // callback when the fragment is destroyed; system back presses go to handleBackPress.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    this@FastingStatusFragment.handleBackPress()
                }
            }
        )
    }

    /**
     * The exit animation starts at most once while isAnimating stays true, and isSkip only chooses
     * which event is tracked and whether the shared instance is created.
     */
    fun animateOut(isSkip: Boolean) {
        if (this.isAnimating) {
            return
        }
        this.isAnimating = true
        val theme = this.binding
        if (theme != null) {
            AnimationPresets.fadeOut(theme.iconImage)
            AnimationPresets.fadeOut(theme.subtitleView)
            AnimationPresets.fadeOut(theme.titleView)
            AnimationPresets.fadeOut(theme.progressBlock.root)
            theme.divider.visibility = View.GONE
            theme.textBlock?.label?.let {
                // Only the label's zoom-out receives a listener; the other views just fade out.
                AnimationPresets.zoomOut(
                    it,
                    ClearAnimatingListener(this)
                )
            }
        }
        if (isSkip) {
            viewModel?.trackSkip()
            // Lazily creates the shared instance
            if (SharedInstance.instance == null) {
                // The lock covers only the creation step, after the unsynchronized null check.
                synchronized(SharedInstance::class.java) {
                    SharedInstance.instance = SharedInstance()
                }
            }
            SharedInstance.instance!!
        } else {
            viewModel?.trackNext()
        }
    }

    fun handleBackPress() {
        // Back presses are ignored during the exit animation so they cannot interrupt it. If the
        // host activity is not a NavigationListener, the press is only tracked.
        if (this.isAnimating) {
            return
        }
        viewModel?.trackBack()
        if (this.activity is NavigationListener) {
            (this.activity as NavigationListener).navigateBack(StringDecoder.decode("", ""))
        }
    }

    /**
     * This stays true until the first onInvisible call plays the entry animation.
     */
    var firstRun = true
}
