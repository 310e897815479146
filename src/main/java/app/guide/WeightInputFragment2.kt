/*
 * Onboarding screen where the user sets their current weight on a ruler, switches between kg and
 * lb, and sees a live BMI computed from the stored height. currentWeight and unit are shared
 * state: currentWeight is always expressed in unit, and every path that changes either goes
 * through updateUnitDisplay and updateBmi so the text stays in sync. onBindingReady wires the
 * listeners once, and onInvisible then plays the entry animation and calls loadWeight, which seeds
 * the weight from cached or stored values. leaveScreen runs the exit animations, saves the weight
 * unless the user skipped, and reports analytics, with isLeaving blocking repeat exits.
 */
package app.guide

import app.analytics3.AnalyticsLogger
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.animation.AnimationPresets
import app.callbacks2.ViewActionHandler
import com.jeremyliao.liveeventbus.LiveEventBus
import app.databinding.UnitSelectionBinding
import app.datacache.DataCache
import foodsearch.FoodSearchSwitchObserver
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.view.RulerView
import app.shared.SharedInstance as SkipEventManager
import app.math.MathUtil
import app.model.GuideType as EntryMode
import app.model.ScreenNames as PageType
import app.model.WeightUnit
import app.fasting.viewmodel3.OnboardingViewModel2
import app.prefs.AppSettings
import app.text.ModeUtils
import app.text.StringDecoder
import app.analytics3.AnalyticsLogger as OnboardingTracker
import app.util2.toKilograms
import app.util2.setDebouncedClickListener
import app.util2.updateVisibilityForFlags
import app.fasting.viewmodel.PremiumViewModel

class WeightInputFragment2 : BindingFragment<PremiumViewModel, UnitSelectionBinding>(),
    BackPressHandler {
    /**
     * Set by leaveScreen and not cleared in this class; while true, handleBack, the close button
     * and any later leaveScreen call stop before animating.
     */
    var isLeaving = false
    /**
     * Value in the units of unit. Zero means not yet loaded, which is what lets
     * setWeightFromStorage seed it.
     */
    var currentWeight = 0f
    /**
     * Holds the height in metres after updateBmi runs, because the stored centimetres are divided
     * by 100.
     */
    private var height = 0f
    private var bmi = 0f
    lateinit var unit: WeightUnit
    /**
     * Cleared on the first onInvisible call so the entry animation plays only once per fragment
     * instance.
     */
    private var needsEntryAnimation = true

    /**
     * Read from the arguments in onCreate. It picks guide, setup or onboarding behaviour, and only
     * ONBOARDING enables tracking through isMetric.
     */
    private var entryMode: Int = EntryMode.DEFAULT.value

    /**
     * lateinit unit must be assigned before any method reads it, so the stored preference is read
     * at construction. onCreate may replace it with a saved value.
     */
    init {
        AppSettings.getInstance(FastingApp.getInstance().applicationContext).weightUnit.also {
            unit = it
        }
    }

    companion object {
        private val weightStateKey = StringDecoder.decode("", "")

        private val unitStateKey = StringDecoder.decode("", "")
    }

    /**
     * Pairs with onCreate, which only restores these values when both are present and positive or
     * non-negative.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Save the weight in the current unit together with that unit
        outState.putFloat(weightStateKey, currentWeight)
        outState.putInt(unitStateKey, unit.value)
    }

    fun getScreenName(): String {
        return StringDecoder.decode("", "")
    }

    override fun getLayoutId(): Int {
        return R.layout.unit_selection
    }

    fun isFullScreen() = true
    override fun getViewModelClass(): Class<PremiumViewModel> {
        return PremiumViewModel::class.java
    }

    /**
     * Every call sets all listed views back to alpha 1 and scale 1 before anything else. This
     * clears whatever earlier animations left behind, including on later visits where the entry
     * animation is skipped.
     */
    override fun onInvisible() {
        // Reset alpha and scale of the animated views
        binding?.apply {
            listOf(includeNext.tvNext, rulerView, rulerPointer, tvWeight, tvUnit, selectUnitView, tvTitle, layoutBmi).forEach {
                it.alpha = 1f
                it.scaleX = 1f
                it.scaleY = 1f
            }
        }
        if (needsEntryAnimation) {
            needsEntryAnimation = false
            binding?.apply {
                lottieView.visibility = View.VISIBLE
                lottieView.progress = 0f
                lottieView.playAnimation()
                // Ruler, pointer, weight, unit and unit selector share a 760 ms enter animation.
                // The title and BMI block use the preset defaults.
                AnimationPresets.createEnterAnimator(rulerView, 760L).start()
                AnimationPresets.createEnterAnimator(rulerPointer, 760L).start()
                AnimationPresets.playEnterAnimation(tvTitle)
                AnimationPresets.createEnterAnimator(tvWeight, 760L).start()
                AnimationPresets.createEnterAnimator(tvUnit, 760L).start()
                AnimationPresets.createEnterAnimator(selectUnitView, 760L).start()
                AnimationPresets.playEnterAnimation(layoutBmi)
                // The !! throws if the binding is gone when this runs.
                AnimationPresets.playEnterAnimation(binding?.includeNext?.tvNext!!, 120f, 1020L, false)
            }
        }

        // Runs on every call, not only the first, so the shown weight is refreshed from cache and
        // storage each time.
        loadWeight()

        if (isMetric()) {
            viewModel?.trackShow()
            ShowItemCheck.b("show_", if (viewModel != null) PageType.CURRENT_WEIGHT.value else null, "itemId")
        }
    }

    /**
     * Wires every control once the binding exists. Each button click is debounced by 800 ms to
     * drop rapid repeat taps.
     */
    override fun onBindingReady() {
        binding?.tvTitle?.text = getString(R.string.weight_on_track)

        // Progress bar: taken from the onboarding helper in guide mode, fixed otherwise
        binding?.includeTop?.progressView?.setProgress(
            if (ModeUtils.isGuideMode(entryMode))
                OnboardingViewModel2.Helper.getScrollProgress(context, StringDecoder.decode("", ""))
            else
                0.308f
        )

        // Back button
        binding?.includeTop?.ivBack?.apply {
            // Back goes through handleBack, the same path as the system back callback registered
            // in onAttach.
            setDebouncedClickListener(800L) { handleBack() }
        }

        // Close button
        binding?.includeTop?.tvSkip?.apply {
            setDebouncedClickListener(800L) {
                if (!isLeaving) {
                    // Passing true marks a skip, so leaveScreen neither saves the weight nor logs
                    // its value.
                    leaveScreen(true)
                }
            }
            updateVisibilityForFlags()
        }

        // Next button
        binding?.includeNext?.tvNext?.apply {
            // Passing false saves currentWeight in the current unit before leaving.
            setDebouncedClickListener(800L) { leaveScreen(false) }
        }

        // Info icon
        binding?.ivInfo?.apply {
            setDebouncedClickListener(800L) {
                showDialogOnTop(WeightIdealIntroductionDialog.newInstance(isFullScreen()))
            }
        }

        // After the selector reports a unit, BMI is recomputed so the colour and level text match
        // the new unit.
        binding?.selectUnitView?.setCallback { unit ->
            ActionLambda(this, 2)(unit)
            updateBmi()
        }

        binding?.rulerView?.setOnValueChangeListener(object : RulerView.OnValueChangeListener {
            override fun onValueChanged(value: Float, done: Boolean) {
                // Keeps one decimal place. With MathUtil.round rounding to nearest, 72.36 becomes
                // 723.6, then 724, then 72.4.
                currentWeight = MathUtil.round(value * 10) / 10f
                updateBmi()
            }
        })

        binding?.lottieView?.apply {
            setAnimation(StringDecoder.decode("", ""))
            addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The Lottie view is hidden once it finishes, and onInvisible makes it visible
                    // again before replaying.
                    binding?.lottieView?.visibility = View.GONE
                }
            })
        }

        binding?.scrollView?.setOnScrollChangeListener { _, _, _, _, _ ->
            binding?.lottieView?.apply {
                // Inside lottieView.apply, height and scrollY resolve to the Lottie view's own
                // properties, not to the fragment's height field or the scroll view's offset.
                alpha = (height - scrollY).toFloat() / height
            }
        }

        // The event is observed with the activity's lifecycle when one is attached, otherwise with
        // the fragment's.
        LiveEventBus.get<Any?>(StringDecoder.decode("", ""))
            .observe(activity ?: this, FoodSearchSwitchObserver(this, 1))

        // Onboarding mode logs through the onboarding tracker, and every other mode logs through
        // the common-parameter logger.
        if (isMetric()) {
            OnboardingTracker.trackEvent("", "", "cateName", "${getScreenName()} --show")
        } else {
            AnalyticsLogger.logEventWithCommonParams("${getScreenName()} --show")
        }
    }

    /**
     * The setup-mode flow step is written before the isLeaving guard, so every call in setup mode
     * stores step 4 again. The steps after the guard run once.
     */
    fun leaveScreen(isSkip: Boolean) {
        val context = activity ?: return
        if (ModeUtils.isSetupMode(entryMode)) {
            AppSettings.getInstance(context).setFlowStep(4)
        }
        if (isLeaving) return
        isLeaving = true
        binding?.apply {
            AnimationPresets.playExitAnimation(rulerView)
            AnimationPresets.playExitAnimation(rulerPointer)
            AnimationPresets.playExitAnimation(tvWeight)
            AnimationPresets.playExitAnimation(tvUnit)
            AnimationPresets.playExitAnimation(selectUnitView)
            AnimationPresets.playExitAnimation(tvTitle)
            AnimationPresets.playExitAnimation(layoutBmi)
        }
        // The Next button's exit animation carries the listener and is not among the plain exit
        // animations above it.
        AnimationPresets.playExitWithCallback(binding?.includeNext?.tvNext!!, AnimatorStartListener(this, 1))
        if (!isSkip) {
            // Stores the number as shown together with the unit code. Any conversion is left to
            // updateUserWeight.
            AppSettings.getInstance(context).updateUserWeight(
                context,
                currentWeight,
                unit.value,
                ModeUtils.isGuideMode(entryMode)
            )
            val message = "currentWeight page GlobalUnit is: ${unit.value} and current weight value is $currentWeight"
            if (isMetric()) {
                OnboardingTracker.trackEvent("", "", "cateName", message)
            } else {
                AnalyticsLogger.logEventWithCommonParams(message)
            }
        }
        DataCache.loadStepGoal()
        if (isMetric() && !isSkip) {
            viewModel?.trackNext()
        }
        if (isMetric() && isSkip) {
            viewModel?.trackSkip()
            // Creates the shared instance if it is missing. Only the assignment is synchronized,
            // and checkNotNull then throws if no instance exists.
            if (SkipEventManager.instance == null) {
                synchronized(SkipEventManager::class.java) {
                    SkipEventManager.instance = SkipEventManager()
                }
            }
            checkNotNull(SkipEventManager.instance)
        }
    }

    /**
     * Shows the cached default weight at once, then asks AppSettings for the stored weight. The
     * result goes to ViewActionHandler.
     */
    fun loadWeight() {
        if (!canShowContent()) {
            return
        }
        val defaultWeight = DataCache.defaultWeight
        setWeightFromStorage(defaultWeight)
        AppSettings
            .getInstance(FastingApp.AppHolder.getInstance().applicationContext)
            .fetchWeight(true, ViewActionHandler(this, 2))
    }

    /**
     * True only when entryMode equals ONBOARDING. Despite the name it does not check the weight
     * unit, and it gates all viewModel tracking calls here.
     */
    fun isMetric(): Boolean {
        return entryMode == EntryMode.ONBOARDING.value
    }

    /**
     * Ignored once leaving has started, so a back press cannot interrupt the exit animation.
     */
    fun handleBack() {
        if (isLeaving) {
            return
        }

        if (isMetric()) {
            viewModel?.trackBack()
        }

        if (activity is NavigationListener) {
            (activity as NavigationListener).onBackClick(StringDecoder.decode("", ""))
        }
    }

    /**
     * Changes only the ruler range and labels and then records newUnit. currentWeight is not
     * converted here, so callers must pass a value already in newUnit.
     */
    fun updateUnitDisplay(newUnit: WeightUnit) {
        if (!canShowContent()) {
            return
        }
        val sliderStep = 0.1f
        if (newUnit == WeightUnit.KG) {
            val displayValue = MathUtil.round(currentWeight * 10) / 10f
            // Sets the rounded current value with kg bounds of 20 to 250 in 0.1 steps. The lb
            // branch uses 44 to 551.
            binding?.rulerView?.setRange(displayValue, 20f, 250f, sliderStep)
            val deviceLocale = resources.configuration.locale
            binding?.tvUnit?.text = getString(R.string.kgs)
            binding?.tvWeight?.text = displayValue.toString()
        } else {
            val displayValue = MathUtil.round(currentWeight * 10) / 10f
            binding?.rulerView?.setRange(displayValue, 44f, 551f, sliderStep)
            val deviceLocale = resources.configuration.locale
            binding?.tvUnit?.text =
                (getString(R.string.lbs).lowercase(deviceLocale))
            binding?.tvWeight?.text = displayValue.toString()
        }
        unit = newUnit
    }

    fun updateBmi() {
        if (!canShowContent()) {
            return
        }
        // Reads the height in centimetres and divides by 100 to get metres. For example, 175
        // becomes 1.75.
        height = AppSettings.getInstance(FastingApp.AppHolder.getInstance()).getHeightCm(true).toFloat() / 100f
        val weightInKg = if (unit != WeightUnit.KG) {
            WeightUnit.KG.value.toKilograms(currentWeight.toDouble()).toFloat()
        } else {
            currentWeight
        }

        // For example, 70 kg at 1.75 m gives 70 / 3.0625 = 22.857, which rounds to 22.9 and falls
        // in the normal, green band.
        bmi = weightInKg / (height * height)
        bmi = MathUtil.round(bmi * 10) / 10f
        binding?.tvBmi?.text = bmi.toString()
        val bmiText: Int
        val bmiTextColor: Int
        // The bands are checked in order. The first two limits are inclusive and the others
        // strict, so exactly 29.9 falls in the obesity band, and 91.8 or above gets dark red.
        if (bmi <= 18.4) {
            bmiText = R.string.underweight
            bmiTextColor = R.color.orange
        } else if (bmi <= 24.9) {
            bmiText = R.string.normal
            bmiTextColor = R.color.green
        } else if (bmi < 29.9) {
            bmiText = R.string.overweight
            bmiTextColor = R.color.yellow
        } else if (bmi < 91.8) {
            bmiText = R.string.obesity
            bmiTextColor = R.color.red
        } else {
            bmiText = R.string.obesity
            bmiTextColor = R.color.dark_red
        }
        binding?.tvBmiLevel?.text = getString(bmiText)
        binding?.tvBmi?.setTextColor(
            FastingApp.AppHolder.getInstance().getColor(bmiTextColor)
        )
    }

    /**
     * The kg argument only seeds the weight when currentWeight is still 0, converted with 2.2046
     * when lb is stored, so 70 kg becomes 154.322 lb. If a restored unit differs from the stored
     * one, the weight is converted instead, so 154.3 lb becomes about 69.99 kg.
     */
    fun setWeightFromStorage(kg: Float) {
        val context = FastingApp.AppHolder.getInstance().applicationContext
        val storedUnit = AppSettings.getInstance(context).weightUnit

        if (currentWeight == 0f) {
            currentWeight = if (storedUnit == WeightUnit.KG) {
                kg
            } else {
                (kg * 2.2046f)
            }
            unit = storedUnit
        }
        if (unit.value != storedUnit.value) {
            unit = storedUnit
            currentWeight = if (storedUnit.value == WeightUnit.KG.value) {
                currentWeight / 2.2046f
            } else {
                (currentWeight * 2.2046f)
            }
        }
        // Refreshes the display before the BMI so both use the final unit and weight.
        updateUnitDisplay(unit)
        updateBmi()
    }

    /**
     * The callback is tied to this fragment's lifecycle, so system back presses route to
     * handleBack only while it is active.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Register back press callback when fragment attaches
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBack()
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // entryMode must be set before super.onCreate and before onBindingReady reads it for the
        // progress bar and tracking.
        entryMode =
            arguments?.getInt(StringDecoder.decode("", ""), EntryMode.DEFAULT.value)
                ?: EntryMode.DEFAULT.value
        // Restore currentWeight and unit from savedInstanceState when both saved values are valid
        // and the intro flag is not set; -1 marks a missing value
        if (savedInstanceState != null) {
            val savedWeight = savedInstanceState.getFloat(weightStateKey, -1f)
            val savedUnitValue = savedInstanceState.getInt(unitStateKey, -1)
            if (!OnboardingViewModel2.hasShownIntro && savedWeight > 0f && savedUnitValue >= 0) {
                currentWeight = savedWeight
                unit = WeightUnit.fromValue(savedUnitValue)
            }
        }
        // The intro flag is cleared after the restore check, so a set flag blocks only one
        // restore.
        super.onCreate(savedInstanceState)
        OnboardingViewModel2.hasShownIntro = false
    }
}
