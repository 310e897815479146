/*
 * Shows one onboarding question page with a header and two answer labels, animates it in and out,
 * and reports each step to the view model and analytics. onBindingReady wires the header back and
 * skip controls and the two answer labels, and sets padding from the status bar and the saved
 * screen height. onVisible makes the status bar transparent, and onInvisible restores the views,
 * plays the entrance animation once and records the show. Every exit path goes through
 * playExitAnimation, which sets isExiting so later taps and back presses are ignored. System back
 * presses, registered in onAttach, reach the same handleBackPress as the header back icon.
 */
package app.guide

import app.fasting.prefs.FastingPrefs
import app.analytics3.AnalyticsLogger
import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import app.animation.AnimationPresets
import app.animation.AnimationPresets as AnimatorHelper
import androidx.core.content.ContextCompat
import app.databinding.ListRowBinding2
import app.text.StringDecoder
import app.animation.util.ResultCallback
import integrity.IntegrityVerifier
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import texts.TextsResolver as TextsLoader
import app.shared.SharedInstance
import app.model.ThemeType
import app.util2.ViewDimens
import app.util2.updateVisibilityForFlags as applySkipStyle
import app.util2.setDebouncedClickListener
import app.util2.setDebouncedClickListener as setSafeClickListener
import app.fasting.viewmodel3.HelpTitleViewModel
import app.fasting.viewmodel3.OnboardingViewModel2.Helper as OnboardingProgress

class HarderWeekendFragment : BindingFragment<HelpTitleViewModel, ListRowBinding2>(),
    BackPressHandler {
    /**
     * Set once playExitAnimation starts and never cleared here, so repeat taps on skip or the
     * answers, and back presses, do nothing while the page leaves.
     */
    var isExiting = false
    /**
     * Cleared by the first onInvisible call so the slide-in plays only once, even if the page is
     * shown again.
     */
    var entranceAnimationPending = true
    override fun getLayoutId(): Int = R.layout.fragment_onboarding_sub12
    override fun getViewModelClass(): Class<HelpTitleViewModel> = HelpTitleViewModel::class.java
    /**
     * Fixed to true, so nothing here ever reports the bottom navigation as visible.
     */
    val isBottomNavHidden: Boolean
        get() = true

    /**
     * Makes the status bar transparent and lets the window draw behind it; any failure is only
     * printed, so the page still shows.
     */
    override fun onVisible() {
        try {
            val activity = activity
            if (activity != null) {
                val window = activity.getWindow()
                if (window != null) {
                    // Translucent status has to be cleared first, otherwise the window ignores the
                    // status bar colour set below.
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    when (ThemeType.DEFAULT) {
                        ThemeType.DEFAULT -> window.getDecorView()
                            .setSystemUiVisibility(9472)
                        else -> {}
                    }
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    // Colour 0 is fully transparent, which is why onBindingReady pads the content
                    // by the status bar height.
                    window.setStatusBarColor(0)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onInvisible() {
        val binding = binding
        if (binding != null) {
            val headerRoot = binding.header.root
            val icon = binding.icon
            val caption = binding.caption
            // The loop below walks these five views by index, so a view added here needs the bound
            // of 5 raised too.
            val views = arrayOf<View>(binding.optionsLayout, binding.divider, icon, caption, headerRoot)
            var i = 0
            while (i < 5) {
                val view = views[i]
                ResultCallback.fadeView(view, "view", 1f, view, "view")
                // The counter advances only by what applyScale returns, so the loop ends only when
                // that value reaches 5 or more.
                i = AnimatorHelper.applyScale(view, 1f, 1f, i, 1)
            }
        }
        // The entrance animation only runs the first time the page is shown
        if (entranceAnimationPending) {
            entranceAnimationPending = false
            val binding2 = binding
            if (binding2 != null) {
                // The caption starts at once while the options wait 1020 ms, so the answers slide
                // in after the question.
                AnimationPresets.slideIn(binding2.caption, 120f, 0L, false, 56)
                AnimationPresets.slideIn(binding2.optionsLayout, 120f, 1020L, false, 32)
            }
        }
        val currentViewModel = viewModel
        // Recorded on every call, not only the first one like the entrance animation.
        currentViewModel?.trackShow()
        val activity = activity
        if (activity != null) {
            try {
                // Drop the light status bar flag
                val window = activity.getWindow()
                // The and-inv mask clears only the light-status bit and keeps every other system
                // UI flag already set, so the status bar icons are drawn light.
                window.getDecorView().setSystemUiVisibility(
                    window.getDecorView()
                        .getSystemUiVisibility() and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Runs once the binding exists. Each step re-reads binding and skips itself when it is null,
     * so a missing binding leaves the page without listeners instead of crashing.
     */
    override fun onBindingReady() {
        val activity: FragmentActivity = requireActivity()
        TextsLoader.init(activity)
        IntegrityVerifier.verify(activity)
        val binding = binding
        if (binding != null) {
            val content = binding.content
            if (content != null) {
                val context = content.getContext()
                // Top padding equal to the status bar height keeps the content below the
                // transparent status bar set up in onVisible.
                content.setPadding(
                    0,
                    ViewDimens.getStatusBarHeight(context),
                    0,
                    0
                )
            }
        }
        val binding2 = binding
        if (binding2 != null) {
            val root = binding2.root
            if (root != null) {
                val context = requireContext()
                var savedHeight: Int? = null
                val screenHeight: Int? =
                    if (context != null) FastingPrefs.getInstance(context).screenHeight() else null
                val currentContext = requireContext()
                if (currentContext != null) {
                    savedHeight = FastingPrefs.getInstance(currentContext).savedScreenHeight()
                }
                // Bottom padding is only added when the saved height matches the current one
                if (savedHeight != null && screenHeight == savedHeight && savedHeight > 0) {
                    root.setPadding(
                        0,
                        0,
                        0,
                        ViewDimens.getActionBarHeight(root.getContext())
                    )
                }
            }
        }
        val binding3 = binding
        if (binding3 != null) {
            val header = binding3.header
            if (header != null) {
                val backIcon = header.iconImage
                // The header back icon and the system back press share handleBackPress, so both
                // respect isExiting.
                backIcon.setSafeClickListener { handleBackPress() }
                val progress = OnboardingProgress.progressFor(requireContext(), StringDecoder.decode("", ""))
                header.progressView.setProgress(progress)
                val skipText: TextView = header.labelText
                // Skip passes skipped true, so no yes/no answer is logged for it.
                skipText.setSafeClickListener { playExitAnimation(true, false) }
                skipText.applySkipStyle()
                // One colour tints both the back icon and the skip text so the header controls
                // match.
                val color = ContextCompat.getColor(backIcon.getContext(), 2131100810)
                backIcon.setImageTintList(ColorStateList.valueOf(color))
                skipText.setTextColor(color)
            }
        }
        val binding4 = binding
        if (binding4 != null) {
            val label1 = binding4.label1
            if (label1 != null) {
                // The 800 ms debounce drops rapid repeat taps. This label answers yes and label2
                // answers no.
                label1.setDebouncedClickListener(800L) { playExitAnimation(false, true) }
            }
        }
        val binding5 = binding
        if (binding5 != null) {
            val label2 = binding5.label2
            if (label2 != null) {
                label2.setDebouncedClickListener(800L) { playExitAnimation(false, false) }
            }
        }
        AnalyticsLogger.logEvent("", "", "cateName", this.screenName + " --show")
    }

    /**
     * Starts the exit for all three choices. It fades the four non-option views and zooms out the
     * options with PageExitAction as the follow-up. It then records either a skip or the yes/no
     * answer, and returns at once if an exit is already running.
     */
    fun playExitAnimation(skipped: Boolean, isYes: Boolean) {
        if (isExiting) {
            return
        }
        isExiting = true
        val binding = binding
        if (binding != null) {
            AnimationPresets.fadeOut(binding.divider, 0L, null, 30)
            AnimationPresets.fadeOut(binding.icon, 0L, null, 30)
            AnimationPresets.fadeOut(binding.caption, 0L, null, 30)
            AnimationPresets.fadeOut(binding.header.root, 0L, null, 30)
        }
        val binding2 = binding
        if (binding2 != null) {
            val optionsLayout = binding2.optionsLayout
            if (optionsLayout != null) {
                AnimationPresets.zoomOut(
                    optionsLayout,
                    PageExitAction(this, 1)
                )
            }
        }
        // A skip records trackSkip and makes sure the SharedInstance singleton exists; only an
        // answer is reported to AnalyticsLogger.
        if (skipped) {
            val currentViewModel = viewModel
            currentViewModel?.trackSkip()
            if (SharedInstance.instance == null) {
                synchronized(SharedInstance::class.java) {
                    SharedInstance.instance = SharedInstance()
                }
            }
            val sharedInstance = SharedInstance.instance!!
            sharedInstance.javaClass
        } else {
            val currentViewModel = viewModel
            currentViewModel?.trackNext()
            FastingApp.getInstance().getApplicationContext()
            val eventName = StringDecoder.decode("", "")
            val answerFirst: String
            val answerSecond: String
            if (isYes) {
                answerFirst = ""
                answerSecond = ""
            } else {
                answerFirst = ""
                answerSecond = ""
            }
            // The answer is logged as typed content under the harderWeekend_ prefix, followed by a
            // separate yes or no click event.
            AnalyticsLogger.logTypedContent(
                eventName,
                "harderWeekend_" + StringDecoder.decode(answerFirst, answerSecond)
            )
            if (isYes) {
                AnalyticsLogger.logEvent("", "", "cateName", this.screenName + " -- click yes")
            } else {
                AnalyticsLogger.logEvent("", "", "cateName", this.screenName + " --click no")
            }
        }
    }

    /**
     * Ignored once an exit has begun. Otherwise it records the back tap and passes navigation to
     * the host activity, but only when that activity implements NavigationListener.
     */
    fun handleBackPress() {
        if (isExiting) {
            return
        }
        val currentViewModel = viewModel
        currentViewModel?.trackBack()
        if (activity is NavigationListener) {
            (activity as NavigationListener).onBackClick(StringDecoder.decode("", ""))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Tying the callback to this fragment's lifecycle keeps it active only while the fragment
        // is started and removes it on destroy, so back presses on other pages are not caught
        // here.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPress()
                }
            })
    }

    val screenName: String
        get() = StringDecoder.decode("", "")
}
