/*
 * Lets the user pick a height on a ruler in metric or imperial units, then stores it in
 * centimeters and plays an exit animation. onCreate reads the mode and any saved value and unit,
 * onBindingReady wires clicks, layout listeners, the animation and a unit event observer, and
 * onInvisible loads or converts the value and fills the ruler through setUnit and showValue.
 * currentValue and currentUnit are shared by every step, and alignViewsToRuler moves the marker
 * and labels as the ruler scrolls. saveHeight ends the page once, guarded by exitStarted, which
 * also blocks later back presses.
 */
package app.guide

import app.callbacks.LocalChangeRecorder
import app.analytics3.AnalyticsLogger
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.LifecycleOwner
import app.animation.AnimationPresets
import app.click.ClickHandler
import com.jeremyliao.liveeventbus.LiveEventBus
import constants.Defaults
import app.model.GuideType
import app.model.ScreenNames
import app.model.WeightUnit
import app.databinding.RulerUnitBinding
import foodsearch.UnitToggleObserver
import app.handlers.CallbackDispatcher
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import app.log.logCommon
import app.math.MathUtil
import app.fasting.viewmodel3.ActionDispatcher
import app.fasting.viewmodel3.OnboardingViewModel2
import app.fasting.viewmodel3.SettingValueSupplier
import app.picker.ActionHandler2
import app.prefs.AppSettings
import app.shared.SharedInstance
import app.fasting.prefs.FastingPrefs
import app.text.ModeUtils
import app.text.StringDecoder
import app.util2.setDebouncedClickListener
import app.util2.updateVisibilityForFlags
import app.fasting.viewmodel.PremiumViewModel
import app.fasting.viewmodel.SettingsViewModel
import java.math.BigDecimal

/**
 * Height picker with a ruler and a metric/imperial unit toggle.
 */
class HeightPickerFragment :
    BindingFragment<SettingsViewModel, RulerUnitBinding>(),
    BackPressHandler {
    /**
     * Read from the fragment arguments in onCreate, with ONBOARDING as the default; it selects the
     * progress source, the tracking calls and the log target.
     */
    var mode = GuideType.ONBOARDING.value
    /**
     * Starts as the app-wide unit at construction and is replaced by a restored or stored unit
     * later; saveHeight writes it back as the global unit.
     */
    var currentUnit: WeightUnit =
        AppSettings.getInstance(FastingApp.AppHolder.getInstance().applicationContext).globalUnit
    /**
     * Height in the unit given by currentUnit; 0 means nothing has been loaded yet, which makes
     * onInvisible read the stored height.
     */
    var currentValue = 0f

    /**
     * The supplier runs only on first access, and its result is cast to Boolean and chooses which
     * of two icon images is shown.
     */
    val unitIconEnabled: Boolean by lazy { SettingValueSupplier()() as Boolean }

    /**
     * Set on the first saveHeight call; nothing in this class resets it, so the exit animation
     * runs once and handleBackPress does nothing afterwards.
     */
    var exitStarted = false
    /**
     * Kept so onDestroyView can remove the same listener instance from the marker's view tree
     * observer.
     */
    var layoutListener: LayoutPositionListener? = null

    companion object {
        /**
         * Bundle key for currentValue, written in onSaveInstanceState and read in onCreate.
         */
        @JvmField
        val savedValueKey = StringDecoder.decode(
            "",
            ""
        )

        /**
         * Bundle key for currentUnit.code, used in the same two places.
         */
        @JvmField
        val savedUnitKey = StringDecoder.decode(
            "",
            ""
        )

        /**
         * Moves the ruler, its marker and labels along with the ruler's current scroll offset.
         */
        @JvmStatic
        fun HeightPickerFragment.alignViewsToRuler() {
            // Runs only while a binding exists, since the non-null assertion throws otherwise.
            val vb = binding!!
            val centerOffset = vb.rulerView.maxOptionalOffset / 2
            val currOffset = vb.rulerView.currPointOffset
            // Below the ruler's midpoint the shift scales with the top divider's height, and above
            // it with the bottom divider's height capped at a quarter of the maximum offset.
            val indicatorH = if (currOffset < centerOffset) {
                vb.topDivider.height
            } else {
                val bottomH = vb.bottomDivider.height
                val maxAllowed = (centerOffset / 2f).toInt()
                if (bottomH > maxAllowed) maxAllowed else bottomH
            }
            // The shift is zero at the midpoint and grows linearly away from it, in the opposite
            // direction; e.g. max 200, center 100, current 50, top divider 40 gives -(-50*40)/100
            // = 20, while current 150 with a bottom divider of 80 capped to 50 gives -(50*50)/100
            // = -25.
            val translation = -((currOffset - centerOffset) * indicatorH) / centerOffset.toFloat()

            vb.markerBottom.translationY = translation
            vb.rulerView.translationY = translation
            vb.valueLabel.translationY = translation
            vb.minusLabel.translationY = translation
            vb.unitLabel.translationY = translation
            vb.secondaryLabel.translationY = translation

            // The icon sits below the shifted views, offset by the bottom divider height plus a
            // dimension resource.
            val iconView = vb.iconView
            if (iconView != null) {
                iconView.translationY =
                    translation + vb.bottomDivider.height + resources.getDimension(2131165785)
            }
        }
    }

    /**
     * Removes the layout listener and animation listeners to avoid leaks.
     */
    override fun onDestroyView() {
        // Each cleanup step sits in its own try block, so a failure in one does not stop the other
        // or the call to super.
        try {
            val listener = layoutListener
            val vb = binding
            if (listener != null && vb != null) {
                vb.markerBottom?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
            }
        } catch (_: Exception) {
        }
        // Cleared even when removal was skipped, so a later destroy does not reuse a stale
        // listener.
        layoutListener = null

        try {
            // Listeners are removed before cancelling so cancellation does not call back into this
            // fragment.
            binding?.animationView?.let { it.removeAllAnimatorListeners() }
            binding?.animationView?.cancelAnimation()
        } catch (_: Exception) {
        }
        super.onDestroyView()
    }

    /**
     * Stores current value/unit so UI can be restored.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Restored in onCreate only when the value is above 0 and the code is not negative.
        outState.putFloat(savedValueKey, currentValue)
        outState.putInt(savedUnitKey, currentUnit.code)
    }

    /**
     * Sets up texts, click handlers, listeners and the animation.
     */
    override fun onBindingReady() {
        binding?.let { vb ->
            vb.subtitleText?.text = getString(2131887983)
            // Tracked modes take progress from the onboarding helper; every other mode shows a
            // fixed 0.231.
            vb.includedBinding?.progressView?.setProgress(
                if (ModeUtils.isTrackedMode(mode))
                    OnboardingViewModel2.Helper.getScrollProgress(requireContext(), StringDecoder.decode("", ""))
                else 0.231f
            )
            // The clicks on the icon, the label and the title are each debounced by 800 ms so
            // quick repeat taps are dropped.
            vb.includedBinding?.iconImage?.setDebouncedClickListener(
                800L,
                ActionHandler2(this, 7)
            )
            vb.includedBinding?.labelText?.setDebouncedClickListener(
                800L,
                ClickHandler(this, 4)
            )
            vb.includedBinding?.labelText?.updateVisibilityForFlags()
            vb.titleText?.setDebouncedClickListener(
                800L,
                CallbackDispatcher(this, 6)
            )
            // Unit selector changes and ruler value changes go to handler objects that receive
            // this fragment.
            vb.unitSelector?.setCallback(ActionDispatcher(this, 4))
            vb.rulerView?.setOnValueChangeListener(RulerValueListener(this))
        }

        if (unitIconEnabled) {
            binding?.iconView?.setImageResource(2131231346)
        } else {
            binding?.iconView?.setImageResource(2131231345)
        }

        // This listener is not stored, so onDestroyView removes only the marker listener below.
        binding?.bottomDivider?.viewTreeObserver?.addOnGlobalLayoutListener(
            ActionListener3(this)
        )

        layoutListener = LayoutPositionListener(this)
        layoutListener?.let { binding?.markerBottom?.viewTreeObserver?.addOnGlobalLayoutListener(it) }

        binding?.animationView?.apply {
            setAnimation(StringDecoder.decode("", ""))
            addAnimatorUpdateListener(AnimationHideListener(this@HeightPickerFragment))
        }

        // The event observer is tied to the activity's lifecycle when one is attached, otherwise
        // to the fragment's own.
        val owner: LifecycleOwner = activity ?: this
        LiveEventBus.get<Any?>(StringDecoder.decode("", ""))
            .observe(owner, UnitToggleObserver(this, 1))

        // Special mode sends the show event to the analytics logger; other modes write it to the
        // common log.
        if (isSpecialMode()) {
            AnalyticsLogger.logEvent(
                "",
                "",
                "cateName",
                "${getPageName()} --show"
            )
        } else {
            logCommon("${getPageName()} --show")
        }
    }

    /**
     * Saves the selected height unless skipped, then plays the exit animation once.
     */
    fun saveHeight(skipped: Boolean) {
        val context = FastingApp.AppHolder.getInstance().applicationContext
        // First-time mode sets the stored mode to 3 whether or not the height is skipped.
        if (ModeUtils.isFirstTimeMode(mode)) {
            AppSettings.getInstance(context).setMode(3)
        }
        if (!skipped) {
            // Convert to centimeters before storing.
            val height = currentValue.let { h ->
                if (currentUnit != WeightUnit.METRIC) {
                    // For a non-metric unit, code 0 keeps the value and code 1 divides by 0.3937,
                    // e.g. 70 becomes about 177.8; any other code yields 0.
                    when (currentUnit.code) {
                        0 -> h.toDouble()
                        1 -> h.toDouble() / 0.3937f
                        else -> 0.0
                    }
                } else {
                    h.toDouble()
                }
            }
            val appSettings = AppSettings.getInstance(context)
            // Settings are saved before the new height, change time and unit are written.
            appSettings.save()

            val heightFloat = height.toFloat()
            FastingPrefs.getInstance(appSettings.context).userHeightInput = heightFloat
            LocalChangeRecorder.recordNow("height")
            appSettings.userDataChangedTime = System.currentTimeMillis()
            // Posts value 2 on the user-data-changed channel after 10 ms so observers refresh.
            LiveEventBus.get<Int>("EventUserDataChangedKey").postDelay(2, 10L)
            AppSettings.getInstance(context).globalUnit = currentUnit
            SettingsViewModel.wasShown = true

            // Tracked modes send the converted height both as typed content and as a user
            // property.
            if (ModeUtils.isTrackedMode(mode)) {
                AnalyticsLogger.logTypedContent(
                    StringDecoder.decode(
                        "",
                        ""
                    ),
                    MathUtil.toUnitValue(heightFloat).toString()
                )
                AnalyticsLogger.setUserProperty(
                    StringDecoder.decode(
                        "",
                        ""
                    ),
                    MathUtil.toUnitValue(heightFloat).toString()
                )
                // Remote config is fetched only if the premium screen has already been shown once.
                if (PremiumViewModel.hasShownOnce) {
                    OnboardingViewModel2.Helper.fetchRemoteConfig()
                }
            }

            val log = "set height page GlobalUnit is: ${currentUnit.code} and height value is $heightFloat"
            if (isSpecialMode()) {
                AnalyticsLogger.logEvent("", "", "cateName", log)
            } else {
                logCommon(log)
            }
        }

        // Saving above runs on every call, but the fade and zoom below start only once.
        if (exitStarted) return
        exitStarted = true

        binding?.let { vb ->
            AnimationPresets.fadeOut(vb.rulerView)
            AnimationPresets.fadeOut(vb.markerBottom)
            AnimationPresets.fadeOut(vb.unitSelector)
            AnimationPresets.fadeOut(vb.subtitleText)
            // The value and unit labels fade out over 200 ms, while the other views use the
            // preset's default.
            AnimationPresets.fadeOut(vb.valueLabel, 200L)
            AnimationPresets.fadeOut(vb.minusLabel, 200L)
            AnimationPresets.fadeOut(vb.secondaryLabel, 200L)
            AnimationPresets.fadeOut(vb.unitLabel, 200L)
            AnimationPresets.fadeOut(vb.iconView)
            // The title zoom takes an end listener that receives this fragment.
            AnimationPresets.zoomOut(vb.titleText, ToggleAnimEndListener(this, 1))
        }

        // In special mode, skipping reports trackSkip and creates the shared instance if none
        // exists, while a normal save reports trackNext.
        if (isSpecialMode() && skipped) {
            viewModel?.trackSkip()
            if (SharedInstance.instance == null) {
                synchronized(SharedInstance::class.java) {
                    SharedInstance.instance = SharedInstance()
                }
            }
            SharedInstance.instance!!
        }
        if (isSpecialMode() && !skipped) {
            viewModel?.trackNext()
        }
    }

    fun isSpecialMode(): Boolean = mode == Defaults.SpecialMode.value

    /**
     * Tracks the back action and hands navigation to the host activity.
     */
    fun handleBackPress() {
        // Ignored once the exit has started, so back cannot interrupt the exit.
        if (exitStarted) return
        if (isSpecialMode()) {
            viewModel?.trackBack()
        }
        val host = activity
        // Navigation happens only when the host activity implements NavigationListener; otherwise
        // the press is consumed and nothing happens.
        if (host is NavigationListener) {
            host.onBackClick(StringDecoder.decode("", ""))
        }
    }

    /**
     * Shows the unit labels for the given unit.
     */
    fun setUnit(unit: WeightUnit) {
        // Metric hides the unit and secondary labels; imperial shows both and sets the secondary
        // text, lowercased using the configuration locale.
        if (unit == WeightUnit.METRIC) {
            val locale = resources.configuration.locale
            binding?.minusLabel?.text = getString(2131887797)
                .lowercase(locale)
            binding?.unitLabel?.visibility = View.GONE
            binding?.secondaryLabel?.visibility = View.GONE
        } else {
            val locale = resources.configuration.locale
            binding?.minusLabel?.text = getString(2131887798)
                .lowercase(locale)
            binding?.unitLabel?.visibility = View.VISIBLE
            binding?.secondaryLabel?.text = getString(2131887800)
                .lowercase(locale)
            binding?.secondaryLabel?.visibility = View.VISIBLE
        }
        // Stored last, after the labels match the new unit.
        currentUnit = unit
    }

    /**
     * Shows the value on the labels and sets up the ruler range for the given unit.
     */
    fun showValue(f: Float, unit: WeightUnit) {
        if (unit == WeightUnit.IMPERIAL) {
            binding?.valueLabel?.text = ""
            binding?.unitLabel?.text = ""

            // Rounds half up to whole inches, e.g. 69.6 becomes 70.
            val totalInches = BigDecimal(f.toDouble()).setScale(0, 4).toInt()
            val offset = totalInches - 39
            // Each inch above 39 moves the start position by one 0.083 step from 3.3, e.g. 70
            // inches gives 3.3 + 0.083*31 = 5.873.
            val scroll = 3.3f + 0.083f * offset
            // Ruler spans 3.3 to 8.2 in 0.083 steps, grouped by 12.
            binding?.rulerView?.setRange(scroll, 3.3f, 8.2f, 0.083f, 12)

            binding?.minusLabel?.text =
                getString(2131887798).lowercase(
                    resources.configuration.locale
                )
            binding?.unitLabel?.visibility = View.VISIBLE
            binding?.secondaryLabel?.text = getString(2131887800).lowercase(
                resources.configuration.locale
            )
            binding?.secondaryLabel?.visibility = View.VISIBLE
        } else {
            // Metric shows the whole-number part and sets a ruler from 100 to 250 in steps of 1,
            // grouped by 10.
            binding?.valueLabel?.text = f.toInt().toString()
            binding?.rulerView?.setRange(MathUtil.toUnitValue(f).toFloat(), 100f, 250f, 1f, 10)

            binding?.minusLabel?.text = getString(2131887797)
            binding?.unitLabel?.visibility = View.GONE
            binding?.secondaryLabel?.visibility = View.GONE
        }
    }

    /** Routes system back presses to [handleBackPress]. */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so the callback stops with the
        // fragment and every system back press goes to handleBackPress.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPress()
                }
            }
        )
    }

    /**
     * Prepares mode and restores previous UI state if provided.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Falls back to ONBOARDING when there are no arguments or the key is missing.
        mode = arguments?.getInt(
            StringDecoder.decode("", ""),
            GuideType.ONBOARDING.value
        ) ?: GuideType.ONBOARDING.value
        savedInstanceState?.let { bundle ->
            val value = bundle.getFloat(savedValueKey, -1f)
            val unit = bundle.getInt(savedUnitKey, -1)
            // Both checks must pass, so a missing value (-1) or unit (-1) leaves currentValue at 0
            // for onInvisible to load.
            if (value > 0f && unit >= 0) {
                currentValue = value
                currentUnit = WeightUnit.fromValue(unit)
            }
        }
        // The restored fields are set before the base class's onCreate runs.
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId(): Int = 2131558475

    override fun getViewModelClass(): Class<SettingsViewModel> =
        SettingsViewModel::class.java

    fun getPageName(): String = StringDecoder.decode(
        "",
        ""
    )

    fun isRootPage(): Boolean = true

    /**
     * Resets the labels, converts the value when the global unit changed and plays the enter animation.
     */
    override fun onInvisible() {
        // Resets alpha and scale that the exit animation changed, so the views show again when the
        // page returns.
        binding?.let { vb ->
            val views = arrayOf<View>(
                vb.valueLabel,
                vb.minusLabel,
                vb.secondaryLabel,
                vb.unitLabel,
                vb.titleText
            )
            for (view in views) {
                view.alpha = 1f
                view.scaleX = 1f
                view.scaleY = 1f
            }
        }

        val context = FastingApp.AppHolder.getInstance().applicationContext
        val storedUnit = AppSettings.getInstance(context).globalUnit
        // Loads the stored unit and height only when no value was restored or picked.
        if (currentValue == 0f) {
            currentUnit = storedUnit
            currentValue = AppSettings.getInstance(context).getHeightValue(false)
        }

        // When the global unit changed meanwhile, the value follows it: 70 becomes about 177.8
        // when switching to metric, and 177.8 becomes about 70 the other way.
        if (currentUnit.value != storedUnit.value) {
            currentUnit = storedUnit
            // Inches to centimeters when switching to metric, centimeters to inches otherwise.
            val converted = if (storedUnit.value == WeightUnit.METRIC.value) {
                when (WeightUnit.IMPERIAL.value) {
                    0 -> currentValue.toDouble()
                    1 -> currentValue.toDouble() / 0.3937f
                    else -> 0.0
                }
            } else {
                when (WeightUnit.IMPERIAL.value) {
                    0 -> currentValue.toDouble()
                    1 -> currentValue.toDouble() * 0.3937f
                    else -> 0.0
                }
            }
            currentValue = converted.toFloat()
        }
        // Labels are set before the ruler range, and showValue then sets the same labels again for
        // the chosen unit.
        setUnit(currentUnit)
        showValue(currentValue, currentUnit)

        binding?.let { vb ->
            vb.animationView?.visibility = View.VISIBLE
            // The animation restarts from its first frame each time the page is shown.
            vb.animationView?.setProgress(0f)
            AnimationPresets.fadeIn(vb.rulerView, 760L).start()
            AnimationPresets.fadeIn(vb.markerBottom, 760L).start()
            AnimationPresets.slideIn(vb.subtitleText)
            AnimationPresets.fadeIn(vb.unitSelector, 760L).start()
            AnimationPresets.fadeIn(vb.iconView, 760L).start()
            // The title slides in last, by 120 over 1020 ms; the other views fade in over 760 ms.
            AnimationPresets.slideIn(vb.titleText, 120f, 1020L, false)
        }

        // Only special mode records the show, passing the height screen id when a view model
        // exists.
        if (isSpecialMode()) {
            viewModel?.trackShow()
            ShowItemCheck.b(
                "show_",
                if (viewModel != null) ScreenNames.HEIGHT.id else null,
                "itemId"
            )
        }
    }
}
