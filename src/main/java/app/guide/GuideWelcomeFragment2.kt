/*
 * Runs the welcome step of the guide. On show it resets an icon, two side texts and a title label,
 * animates them the first time, and logs the show through the view model and an item event.
 * onBindingReady runs the signature and integrity checks on the host activity and pads the layouts
 * for the status and navigation bars. It also wires the exits: the title label continues, the
 * footer label skips, and both the footer icon and system back go back. finishIntro runs at most
 * once per instance, guarded by isDismissed, and back navigation is delegated to a
 * NavigationListener host.
 */
package app.guide

import app.guide.SpanUtils as GuideTextStyler
import app.fasting.prefs.FastingPrefs
import android.content.Context
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.animation.AnimationPresets
import app.databinding.ListHeaderBinding2
import app.callbacks4.StringFormatUtils as ItemEventLogger
import app.fasting.viewmodel3.OnboardingViewModel2
import app.fasting.viewmodel3.SpannableTitleViewModel
import app.guard.IntegrityGuard
import app.analytics3.AnalyticsLogger
import app.model.ScreenNames
import app.security.SignatureVerifier as SignatureGuard
import app.shared.SharedInstance
import app.text.StringDecoder
import app.util2.ViewDimens
import app.util2.setDebouncedClickListener
import app.util2.setDebouncedClickListener as setOnClick
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment

class GuideWelcomeFragment2 : BindingFragment<SpannableTitleViewModel, ListHeaderBinding2>(),
    GuideScreen {
    /**
     * Set on the first finishIntro call and never cleared in this class, so later taps on either
     * label do nothing.
     */
    var isDismissed = false
    /**
     * Makes the entrance animations in onInvisible run only on its first call.
     */
    var isFirstShow = true

    fun getScreenName() = StringDecoder.decode("", "")

    fun isBottomNavVisible() = true

    override fun getViewModelClass(): Class<SpannableTitleViewModel> {
        return SpannableTitleViewModel::class.java
    }

    override fun getLayoutId() = 2131558625

    override fun onInvisible() {

        // Resets the four animated views to full opacity and scale, so every showing starts from
        // the same state.
        binding?.let { binding ->
            val v2 = binding.leftText
            val v3 = binding.rightText
            listOf<View>(
                binding.iconImage,
                v3, v2,
                binding.includedTitle.label
            ).forEach { view ->
                view.alpha = 1f
                view.scaleX = 1f
                view.scaleY = 1f
            }
        }

        if (isFirstShow) {
            isFirstShow = false

            binding?.let { binding ->
                val v = binding
                AnimationPresets.animateAll(
                    v.includedTitle.label,
                    binding.iconImage,
                    binding.rightText,
                    binding.leftText
                )
                // The icon scales from 1.5 down to 1 over 750 ms. The side texts slide in at once,
                // and the title label waits 800 ms, so it appears after them.
                AnimationPresets.animateValues(v.iconImage, 1.5f, 1f, 1.5f, 1f, 750L)
                AnimationPresets.slideIn(v.rightText, 120f, 0L)
                AnimationPresets.slideIn(v.leftText, 120f, 0L)
                val v2 = v.includedTitle.label
                AnimationPresets.slideIn(v2, 120f, 800L, false)
            }
        }

        viewModel?.let { viewModel ->
            viewModel.trackShow()
            val v2 = ScreenNames.GUIDE_WELCOME
            // Reports the show with the GUIDE_WELCOME screen value passed as both the name suffix
            // and the item value.
            ItemEventLogger.logItem("show_", v2.value, "itemId", v2.value, "itemId")
        }
    }

    override fun onBindingReady() {
        val hostActivity = requireActivity()
        // Both checks receive the host activity and run before any view is set up.
        SignatureGuard.verifySignature(hostActivity)
        IntegrityGuard.verifyIntegrity(hostActivity)

        binding?.let { binding ->
            val v2 = binding.leftLayout
            if (v2 != null) {
                val ctx2 = v2.context
                val statusBarHeight =
                    ViewDimens.getStatusBarHeight(ctx2)
                v2.setPadding(
                    0, statusBarHeight,
                    0, 0
                )
            }
        }

        binding?.let { binding ->
            val v2 = binding.rightLayout
            // Gets the same status-bar top padding as the left layout, with the other sides set to
            // zero.
            if (v2 != null) {
                val ctx2 = v2.context
                val statusBarHeight =
                    ViewDimens.getStatusBarHeight(ctx2)
                v2.setPadding(
                    0, statusBarHeight,
                    0, 0
                )
            }
        }
        binding?.let { binding ->
            val v4 = binding.root
            if (v4 != null) {
                val screenHeight =
                    context?.let { FastingPrefs.getInstance(it).screenHeight }
                val rootHeight = context?.let { FastingPrefs.getInstance(it).rootHeight }

                // Leave room for the navigation bar when the layout spans the whole screen
                if (rootHeight != null && screenHeight == rootHeight && rootHeight > 0) {
                    val bottomNavHeight = ViewDimens.getActionBarHeight(v4.context)
                    v4.setPadding(0, 0, 0, bottomNavHeight)
                }
            }
        }

        binding?.let { binding ->
            val v2 = binding.includedFooter

            if (v2 != null) {

                val v3 = v2.iconImage
                val click3 = View.OnClickListener {
                    onBackPressed()
                }
                setOnClick(v3, click3)

                // The footer progress comes from OnboardingViewModel2 for this step and is looked
                // up with the fragment context, which may be null.
                val growthPhase = OnboardingViewModel2.getScrollProgress(
                    context,
                    StringDecoder.decode("", "")
                )
                v2.progressView.setProgress(growthPhase)

                val v9 = v2.labelText
                val click2 = View.OnClickListener {
                    // The footer label counts as a skip, unlike the title label below, which
                    // counts as next.
                    finishIntro(true)
                }
                setOnClick(v9, click2)
                GuideTextStyler.style("", "", v9, v9)
            }
        }

        binding?.let { binding ->
            val title = binding.includedTitle
            if (title != null) {
                val label = title.label
                if (label != null) {
                    val click = View.OnClickListener {
                        finishIntro(false)
                    }
                    setDebouncedClickListener(label, 800L, click)
                }
            }
        }
        val className = getScreenName()
        val msg = "$className --show"
        AnalyticsLogger.log("", "", "cateName", msg)
    }

    /**
     * Fades out the icon and side texts and zooms out the title label, whose end is handled by
     * AnimationEndListener7 with this fragment. The skip or next event is recorded right away,
     * without waiting for the animations.
     */
    fun finishIntro(skipped: Boolean) {
        if (isDismissed) return
        isDismissed = true

        binding?.let { binding ->
            listOf<View>(
                binding.iconImage,
                binding.leftText,
                binding.rightText
            ).forEach { view ->
                AnimationPresets.fadeOut(view)
            }
        }

        binding?.let { binding ->
            val v2 = binding.includedTitle
            if (v2 != null) {
                val v3 = v2.label
                if (v3 != null) {
                    AnimationPresets.zoomOut(v3, AnimationEndListener7(this))
                }
            }
        }

        if (skipped) {
            // A skip also makes sure SharedInstance.instance is set.
            viewModel?.trackSkip()
            // Create the shared instance on first use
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

    /**
     * Shared by the footer icon and the system back callback. It records a back event and asks a
     * NavigationListener host to go back. It has no dismissal guard, so each press is reported.
     */
    fun onBackPressed() {
        viewModel?.trackBack()
        if (activity is NavigationListener) {
            (activity as NavigationListener).onGuideBack(StringDecoder.decode("", ""))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Registered with this fragment as lifecycle owner, so each system back press while the
        // fragment is started goes to onBackPressed instead of the default handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            }
        )
    }
}
