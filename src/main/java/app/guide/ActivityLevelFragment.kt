/*
 * Runs one screen of a guided setup flow: four tappable option rows, a continue text and a header
 * with back, skip and progress controls. onBindingReady picks a mode value from the arguments or
 * app settings and wires the clicks. onInvisible resets the views and plays the entrance animation
 * once. A row tap goes through selectLevel, which marks one view-model item as selected and then
 * calls dismiss(false). dismiss runs only once per instance: it animates the views out, asks the
 * hosting activity to navigate when the continue text's zoom ends, saves the selection and sends
 * analytics.
 */
package app.guide

import android.content.Context
import android.os.SystemClock
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.analytics3.AnalyticsLogger
import app.animation.fadeOut
import app.animation.slideIn
import app.animation.zoomOut
import calorie.DateFormatter
import constants.Defaults
import app.databinding.ItemMacroSummaryBinding
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import app.log.logCommon
import app.fasting.prefs.FastingPrefs
import app.shared.SharedInstance
import app.prefs.AppSettings
import app.text.StringDecoder
import text.isEnabled
import app.util2.setDebouncedClickListener as bindClick
import util.styleAsLink
import app.fasting.viewmodel3.OnboardingViewModel2.Helper as GuideProgress
import app.fasting.viewmodel3.OptionListViewModel2

class ActivityLevelFragment :
    BindingFragment<OptionListViewModel2, ItemMacroSummaryBinding>(),
    BackPressHandler {
    /**
     * Recomputed on every read and used as the prefix of the show event logged in onBindingReady.
     */
    val title: String
        get() = StringDecoder.stringDecoder("", "")
    override fun getLayoutId(): Int = 2131558593
    val isFullScreen = true
    override fun getViewModelClass() = OptionListViewModel2::class.java

    /**
     * Set by the first dismiss call and never cleared in this class, so later dismiss and
     * handleBack calls on this instance do nothing.
     */
    private var exiting = false
    /**
     * True until the first onInvisible call, so the entrance animation plays only once.
     */
    private var entering = true
    /**
     * Mode value set in onBindingReady; isEnabled() on it decides progress, tracking and
     * analytics, and equality with ModeDefaultsAlt hides header controls.
     */
    private var activityLevel = Defaults.ModeDefaults.value

    /**
     * The fades and zoom started in dismiss leave views transparent or scaled, so they are reset
     * here before the screen shows again.
     */
    override fun onInvisible() {
        binding?.let { binding ->
            // restore the views to their fully visible, unscaled state
            for (view in listOf(
                binding.titleText,
                binding.carbsItem.root,
                binding.proteinItem.root,
                binding.fatItem.root,
                binding.fiberItem.root,
                binding.valueText,
            )) {
                view.alpha = 1f
                view.scaleX = 1f
                view.scaleY = 1f
            }
        }

        if (entering) {
            entering = false
            animationIn()
        }

        // Show tracking happens only when the mode value is enabled.
        if (activityLevel.isEnabled()) {
            viewModel?.trackShow()
        }
    }

    override fun onBindingReady() {
        // When arguments exist, a missing key yields ModeDefaults; the AppSettings fallback
        // applies only when arguments is null.
        activityLevel = arguments?.getInt(
            StringDecoder.stringDecoder("", ""),
            Defaults.ModeDefaults.value
        ) ?: if (AppSettings.getInstance(FastingApp.instance().applicationContext).useAltMode) {
            Defaults.ModeDefaultsAlt.value
        } else {
            Defaults.ModeDefaults.value
        }

        binding?.let { binding ->
            with(binding.headerRow) {
                iconImage.bindClick { handleBack() }
                // The header label is the skip path: dismiss(true) tracks a skip and does not save
                // the selection.
                labelText.bindClick { dismiss(true) }
                labelText.styleAsLink()
                progressView.setProgress(
                    if (activityLevel.isEnabled()) {
                        GuideProgress.progressOf(context, StringDecoder.stringDecoder("", ""))
                    } else {
                        // Fixed progress value used when the mode is not enabled; otherwise the
                        // progress comes from GuideProgress.
                        0.77f
                    }
                )
            }

            // Continue without a new tap: dismiss(false) saves whatever selectedOption already
            // holds.
            binding.valueText.bindClick { dismiss(false) }
            // Row order maps to indexes 0 to 3, which selectLevel uses as positions in
            // itemsLiveData.
            binding.carbsItem.root.setOnClickListener { selectLevel(0) }
            binding.proteinItem.root.setOnClickListener { selectLevel(1) }
            binding.fatItem.root.setOnClickListener { selectLevel(2) }
            binding.fiberItem.root.setOnClickListener { selectLevel(3) }

            // In the alternate mode the progress bar and skip label are hidden; INVISIBLE keeps
            // their space in the layout.
            if (activityLevel == Defaults.ModeDefaultsAlt.value) {
                binding.headerRow.apply {
                    progressView.visibility = View.INVISIBLE
                    labelText.visibility = View.INVISIBLE
                }
            }
        }

        if (activityLevel.isEnabled()) {
            AnalyticsLogger.logEvent("", "", "cateName", title + " --show")
        } else {
            logCommon(title + " --show")
        }
    }

    /**
     * Example: which = 2 with four items clears the flags on items 0, 1 and 3, sets item 2, and
     * selectedOption becomes item 2's itemDataTypeStr. An out-of-range index leaves the items
     * alone, but dismiss(false) still runs.
     */
    fun selectLevel(which: Int) {
        val now = SystemClock.elapsedRealtime()
        // ignore taps that follow the previous one within 500 ms
        if (now - BindingFragment.lastClickTime > 500L) {
            BindingFragment.lastClickTime = now

            viewModel?.apply {
                if (which >= 0 && which < (itemsLiveData.value?.size ?: 0)) {
                    for ((index, item) in itemsLiveData.value?.withIndex() ?: emptyList()) {
                        item.isSelected = index == which
                    }
                    // Assigning the same list back notifies observers so the new selection flags
                    // are shown.
                    itemsLiveData.value = itemsLiveData.value
                    // After the loop the chosen item is selected, so this takes its
                    // itemDataTypeStr, falling back to "" when that is null.
                    selectedOption = if (itemsLiveData.value?.get(which)?.isSelected == true) {
                        itemsLiveData.value?.get(which)?.itemDataTypeStr ?: ""
                    } else {
                        ""
                    }
                }
            }

            dismiss(false)
        }
    }

    /**
     * nextStep true is the skip path and false is the continue path; the exiting flag makes only
     * the first call take effect.
     */
    fun dismiss(nextStep: Boolean) {
        if (exiting) {
            return
        }
        exiting = true

        val binding = binding
        if (binding != null) {
            binding.titleText.fadeOut()
            binding.carbsItem.root.fadeOut()
            binding.proteinItem.root.fadeOut()
            binding.fatItem.root.fadeOut()
            binding.fiberItem.root.fadeOut()
            // Only the continue text's zoom-out gates navigation; the fades on the other views are
            // not awaited.
            binding.valueText.zoomOut {
                if (activity is NavigationListener) {
                    (activity as NavigationListener).navigate(StringDecoder.stringDecoder("", ""))
                }
            }
        }

        // Any non-skip exit stores the chosen option in FastingPrefs through DateFormatter.of.
        if (!nextStep) {
            viewModel?.run {
                FastingPrefs.instance(FastingApp.instance())
                    .activityLevel = DateFormatter.of(selectedOption)
            }
        }

        // A skip in an enabled mode records trackSkip and makes sure SharedInstance.instance
        // exists.
        if (activityLevel.isEnabled() && nextStep) {
            viewModel?.trackSkip()
            // lazily create the shared reporter
            if (SharedInstance.instance == null) {
                synchronized(SharedInstance::class.java) {
                    SharedInstance.instance = SharedInstance()
                }
            }
            SharedInstance.instance!!
        }

        if (activityLevel.isEnabled() && !nextStep) {
            viewModel?.run {
                trackNext()
                // indexOfLast gives -1 when nothing is selected or the list is null, so level is 0
                // then. Selecting the third row (index 2) logs "activeLevel_3".
                val index = itemsLiveData.value?.indexOfLast { it.isSelected } ?: -1
                FastingPrefs.instance(FastingApp.instance())
                    .activityLevel = DateFormatter.of(selectedOption)
                FastingApp.instance()
                val level = index + 1
                AnalyticsLogger.logTypedContent(StringDecoder.stringDecoder("", ""), "activeLevel_$level")
                AnalyticsLogger.setUserProperty(StringDecoder.stringDecoder("", ""), level.toString())
                AnalyticsLogger.logEvent("", "", "cateName", "userActivityLevel is:" + selectedOption)
            }
        }
    }

    /**
     * Ignored once an exit has started, so a back press cannot race the navigation in dismiss.
     */
    fun handleBack() {
        if (exiting) return

        viewModel?.trackBack()
        if (activity is NavigationListener) {
            (activity as NavigationListener).onBackClick(StringDecoder.stringDecoder("", ""))
        }
    }

    /**
     * Rows get rising first arguments from 120 to 240, so each row's entrance differs from the one
     * before it.
     */
    private fun animationIn() {
        val binding = binding ?: return

        binding.titleText.slideIn()
        binding.carbsItem.root.slideIn(120f, 880L, false)
        binding.proteinItem.root.slideIn(160f, 880L, false)
        binding.fatItem.root.slideIn(200f, 880L, false)
        binding.fiberItem.root.slideIn(240f, 880L, false)
        binding.valueText.slideIn(120f, 800L, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Tied to this fragment's lifecycle, so system back reaches handleBack only while the
        // fragment is started, and the callback is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = handleBack()
            }
        )
    }
}
