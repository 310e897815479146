/*
 * Runs one guide step where the user picks a body weight on a ruler in kilograms or pounds, sees a
 * BMI-based hint and then continues or goes back. onCreate takes the mode from the arguments and
 * may restore weight and unit from saved state. onBindingReady wires clicks, the ruler listener
 * and an event-bus observer. onInvisible animates the views in on the first show and calls
 * refreshWeight, which seeds updateWeight; that method reconciles weight with the settings unit,
 * lays out the ruler through applyUnit and recomputes hints in updateBmiLabel. submitWeight and
 * handleBack share the isExiting flag, and in edit mode logs go to analytics and the view model
 * tracks show, skip, next and back.
 */
package app.guide

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.fasting.viewmodel3.IndexedAction
import app.analytics3.AnalyticsLogger
import app.analytics3.AnalyticsLogger as AnalyticsLogger3
import app.animation.AnimationPresets
import app.animation.BezierInterpolator
import androidx.core.content.ContextCompat
import app.databinding.WeightInputBinding
import app.datacache.DataCache
import app.fasting.viewmodel.ScreenKeyViewModel
import app.fasting.viewmodel2.UiActionHandler
import app.fasting.viewmodel2.SwitchingObserver as WeightEventObserver
import app.fasting.viewmodel3.GuideClickHandler
import app.fasting.viewmodel3.OnboardingViewModel2
import app.handlers.CallbackDispatcher
import app.handlers.CallbackDispatcher2
import app.handlers.SecondaryViewActionHandler
import app.handlers.ViewActionHandler
import app.animation.AnimationPresets as ViewLoop
import app.log.LogFile as LogFileKt
import app.math.MathUtil
import app.model.GuideMode
import app.model.ScreenNames
import app.model.WeightUnit
import app.prefs.AppSettings
import app.prefs.WeightRepository
import app.ralvelor.saveWeight
import app.shared.SharedInstance
import app.callbacks3.TaskRunner
import app.text.ModeUtils
import app.text.StringDecoder
import app.util2.toKilograms
import app.util2.toPounds
import app.util2.applyClickStyle
import app.util2.setDebouncedClickListener as setThrottledClick
import app.util2.toFloatString
import app.animation.AnimationPresets as ViewReset
import com.jeremyliao.liveeventbus.LiveEventBus
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.view.RulerView
import kotlin.math.abs

class WeightInputFragment : BindingFragment<ScreenKeyViewModel, WeightInputBinding>(),
    BackPressHandler {

    /**
     * Expressed in the current unit, not always kilograms. 0 means no weight yet: updateWeight
     * adopts the first value it gets only while this is 0.
     */
    @JvmField
    var weight: Float = 0f
    /**
     * Written only by updateBmiLabel, rounded to one decimal, and used there to choose the hint
     * branch.
     */
    var bmi = 0f
    /**
     * Treated as kilograms. applyUnit shows it as is for KG and passes it through toPounds
     * otherwise. It is filled from DataCache.getStepGoal when that is positive.
     */
    @JvmField
    var targetWeight = 0f
    /**
     * Set to the elapsed-realtime clock each time submitWeight persists a weight.
     */
    var lastTrackedTime = 0L
    /**
     * Set once by submitWeight and never cleared, so later submits and back presses return early.
     */
    var isExiting = false

    /**
     * Starts from the settings unit. It may be replaced by restored state in onCreate, or by the
     * settings unit in updateWeight when they differ.
     */
    @JvmField
    var unit: WeightUnit = AppSettings.getInstance(FastingApp.getInstance().applicationContext).weightUnit
    /**
     * Makes the entrance animation in onInvisible run only once. Later calls hide the subtitle.
     */
    var isFirstShow = true

    init {
        AppSettings.getInstance(FastingApp.getInstance().applicationContext).weightUnit
    }

    /**
     * One-shot guard consumed by playIntroAnimation, so the intro plays at most once per instance.
     */
    var isIntroPending = true
    /**
     * Compared with GuideMode.EDIT.value by isEditMode and passed to ModeUtils checks for progress
     * and guide-step tracking.
     */
    var mode = GuideMode.DEFAULT.value

    init {
        IndexedAction(3)()
    }


    override fun getLayoutId(): Int = R.layout.weight_input

    fun isToolbarEnabled(): Boolean = true

    override fun getViewModelClass(): Class<ScreenKeyViewModel> =
        ScreenKeyViewModel::class.java

    /**
     * Used as the prefix of the "--show" log line in onBindingReady.
     */
    fun getTrackingName(): String = StringDecoder.decode("", "")

    override fun onCreate(bundle: Bundle?) {
        // Falls back to the default mode both when there are no arguments and when the key is
        // absent.
        mode = arguments?.getInt(StringDecoder.decode("", ""), GuideMode.DEFAULT.value) ?: GuideMode.DEFAULT.value

        // The saved values use -1 as "absent". Restoring needs a positive weight, a non-negative
        // unit code and skipStateRestore off; otherwise the field initialisers stay.
        if (bundle != null) {
            val savedWeight = bundle.getFloat(KEY_WEIGHT, -1f)
            val savedUnitInt = bundle.getInt(KEY_UNIT, -1)

            if (!OnboardingViewModel2.skipStateRestore && savedWeight > 0 && savedUnitInt >= 0) {
                weight = savedWeight
                unit = WeightUnit.fromValue(savedUnitInt)
            }
        }
        // The restored fields are assigned before super.onCreate runs.
        super.onCreate(bundle)
        // Cleared after its one check, so a requested skip affects only this creation.
        OnboardingViewModel2.skipStateRestore = false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fragment is the lifecycle owner, so the dispatcher drops the callback when the
        // fragment is destroyed. Since it is created enabled, every back press while it is
        // registered goes to handleBack.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBack()
                }
            }
        )
    }

    /**
     * Writes the pair that onCreate reads back. The unit is stored as its integer value and
     * rebuilt with WeightUnit.fromValue.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putFloat(KEY_WEIGHT, weight)
        outState.putInt(KEY_UNIT, unit.value)
    }

    companion object {
        @JvmField
        val KEY_WEIGHT: String = StringDecoder.decode("", "")

        @JvmField
        val KEY_UNIT: String = StringDecoder.decode("", "")

        /** Shows the hint once, lets it wobble and fades it out again. */
        @JvmStatic
        fun playIntroAnimation(fragment: WeightInputFragment) {
            // Returns before consuming isIntroPending, so a call made without a binding leaves the
            // intro playable later.
            val binding = fragment.binding ?: return
            val view = binding.subtitleText
            if (!fragment.isIntroPending) return
            fragment.isIntroPending = false

            val listener = HideViewOnAnimationEndListener(binding)
            // Applied only to stepOne; the other steps keep their default interpolator.
            val interpolator = BezierInterpolator(0.42f, 0.58f)
            val enterFirst = ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""), 20f, 0f)
            val enterSecond = ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""), 0f, 1f)
            val enterSet = AnimatorSet()
            // An AnimatorSet duration is pushed to its children, so both enter animators run 540
            // ms whatever their own duration.
            enterSet.duration = 540L
            enterSet.startDelay = 500L
            enterSet.playTogether(enterFirst, enterSecond)
            val stepOne = ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""), 0f, 5f)
            stepOne.duration = 320L
            stepOne.interpolator = interpolator
            val stepTwo = ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""), 0f, -5f)
            stepTwo.duration = 320L
            val stepThree = ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""), 0f, 5f)
            stepThree.duration = 320L
            val stepFour = ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""), 0f, -5f)
            stepFour.duration = 280L
            val fullSequence = AnimatorSet()
            val tailSteps = AnimatorSet()
            tailSteps.playSequentially(stepThree, stepFour)
            // No duration is set for the exit animator, so it uses the ObjectAnimator default and
            // ends before the 600 ms tail.
            val exitAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""), 1f, 0f)
            val exitSet = AnimatorSet()
            exitSet.playTogether(exitAnimator, tailSteps)
            fullSequence.playSequentially(enterSet, stepOne, stepTwo, exitSet)
            // The listener is attached to the outer sequence, so it fires once, after the exit
            // set, not after each step.
            fullSequence.addListener(listener)
            fullSequence.start()
        }
    }

    override fun onDestroyView() {
        try {
            // Detaches the ruler so it no longer calls into this fragment after its view is gone.
            // Any exception here is swallowed so super.onDestroyView still runs.
            binding?.ruler?.setOnValueChangeListener(null)
        } catch (e: Exception) {
        }
        super.onDestroyView()
    }

    override fun onBindingReady() {
        // Modes that show guide progress read a stored scroll progress; other modes get the fixed
        // 0.847f.
        binding?.progressBar?.progressView?.setProgress(if (ModeUtils.showsGuideProgress(mode)) OnboardingViewModel2.getScrollProgress(requireContext(), StringDecoder.decode("", "")) else 0.847f)
        // Each click target ignores repeat taps within 800 ms. The number given to each handler
        // picks which action it runs.
        binding?.progressBar?.iconImage?.setThrottledClick(800L, GuideClickHandler(this, 5))
        binding?.progressBar?.labelText?.setThrottledClick(800L, ViewActionHandler(this, 6))
        binding?.progressBar?.labelText?.applyClickStyle()
        binding?.labelText?.text = getString(R.string.label_weight)
        binding?.includeHeader?.label?.setThrottledClick(800L, SecondaryViewActionHandler(this, 7))
        binding?.unitSelector?.setCallback(CallbackDispatcher2(this, 7))

        // onDestroyView removes this listener again.
        binding?.ruler?.setOnValueChangeListener(GuideWeightRulerListener(this))

        binding?.ruler?.highlightColor = Color.parseColor(StringDecoder.decode("", ""))

        // Uses the activity as lifecycle owner when there is one, so the observer follows the
        // activity's lifecycle rather than this fragment's view.
        LiveEventBus.get<Any>(StringDecoder.decode("", ""))
            .observe(activity ?: this, WeightEventObserver(this, 1))

        // Edit mode sends the show event to analytics; any other mode writes it to the local log
        // file.
        if (isEditMode()) {
            AnalyticsLogger.log("",
                "",
                "cateName",
                getTrackingName() + " --show")
        } else {
            LogFileKt.write(getTrackingName() + " --show")
        }

    }

    override fun onInvisible() {
        binding?.apply {
            val views = arrayOf<View>(
                ruler, dividerTop, maxText, minText, unitSelector,
                labelText, rootLayout, valueText,
                unitText, unitIcon, valueIcon, dividerEnd,
                includeHeader.label
            )
            // The counter advances by whatever ViewLoop.resetNext returns. The loop ends when that
            // reaches 13, the length of the views array.
            var i = 0
            while (i < 13) {
                val view = views[i]
                ViewReset.restore(view, "view", 1f, view, "view")
                i = ViewLoop.resetNext(view, 1f, 1f, i, 1)
            }
        }

        if (isFirstShow) {
            isFirstShow = false
            binding?.apply {
                // The subtitle starts fully transparent so it is hidden until playIntroAnimation
                // animates it.
                subtitleText.alpha = 0f
                AnimationPresets.enterAnimator(ruler, 760L, 0L, 12).start()
                AnimationPresets.enterAnimator(dividerTop, 760L, 0L, 12).start()
                AnimationPresets.animateIn(labelText, 0f, 0L, false, 62)
                AnimationPresets.enterAnimator(maxText, 760L, 0L, 12).start()
                AnimationPresets.enterAnimator(minText, 760L, 0L, 12).start()
                AnimationPresets.enterAnimator(unitSelector, 760L, 0L, 12).start()
                AnimationPresets.enterAnimator(valueText, 760L, 0L, 12).start()
                AnimationPresets.enterAnimator(unitText, 760L, 0L, 12).start()
                AnimationPresets.enterAnimator(unitIcon, 760L, 0L, 12).start()
                AnimationPresets.enterAnimator(valueIcon, 760L, 0L, 12).start()
                AnimationPresets.enterAnimator(dividerEnd, 760L, 0L, 12).start()
                AnimationPresets.animateIn(rootLayout, 0f, 0L, false, 62)
                // The header label starts after a 1020 ms delay, later than the 760 ms entrance of
                // the other views.
                AnimationPresets.animateIn(binding?.includeHeader?.label!!, 120f, 1020L, false, 32)
            }
        } else {
            // Later shows hide the subtitle instead of replaying anything.
            binding?.subtitleText?.visibility = View.GONE
        }

        // Passing true seeds the weight from DataCache before the user data sync.
        refreshWeight(true)

        // Show tracking through the view model happens only in edit mode.
        if (isEditMode()) {
            viewModel?.trackShow()
            val itemId = "show_" + ScreenNames.WEIGHT_INPUT.id
        }
    }


    /** The continue button (UiActionHandler case 8) submits the weight. */
    fun proceed(fromResult: Boolean) = submitWeight(fromResult)

    fun submitWeight(fromResult: Boolean) {
        val ctx = activity ?: return
        // Runs before the isExiting guard, so the guide step is written again on every call,
        // including repeated ones.
        if (ModeUtils.tracksGuideStep(mode)) {
            AppSettings.getInstance(ctx).setGuideStep(11)
        }

        if (isExiting) return

        isExiting = true

        binding?.apply {
            subtitleText.visibility = View.GONE
            AnimationPresets.animateOut(ruler, 0L, null, 30)
            AnimationPresets.animateOut(dividerTop, 0L, null, 30)
            AnimationPresets.animateOut(maxText, 0L, null, 30)
            AnimationPresets.animateOut(minText, 0L, null, 30)
            AnimationPresets.animateOut(unitSelector, 0L, null, 30)
            AnimationPresets.animateOut(labelText, 0L, null, 30)
            AnimationPresets.animateOut(rootLayout, 0L, null, 30)
            AnimationPresets.animateOut(valueText, 0L, null, 30)
            AnimationPresets.animateOut(unitText, 0L, null, 30)
            AnimationPresets.animateOut(unitIcon, 0L, null, 30)
            AnimationPresets.animateOut(valueIcon, 0L, null, 30)
            AnimationPresets.animateOut(dividerEnd, 0L, null, 30)
        }

        // Called with a non-null assertion on the header label, so it throws if the binding is
        // already gone.
        AnimationPresets.animateOutThen(binding?.includeHeader?.label!!, AnimEndListener2(this, 1))

        // Persists only when the user continues from this screen; the fromResult path only
        // animates out and tracks.
        if (!fromResult) {
            val wValue = weight
            // The ruler target is preferred; targetWeight is used only when the binding or ruler
            // is gone.
            val currentValue = binding?.ruler?.targetValue ?: targetWeight
            // Stored weight is always in kilograms. For example, 165 lb converts to about 74.8 kg,
            // while a KG weight passes through unchanged.
            val saveKg = if (unit != WeightUnit.KG) 0.toKilograms(weight.toDouble()).toFloat() else wValue

            if (isEditMode()) {
                val eventKey = StringDecoder.decode("", "")
                // Analytics get hundredths of a kilogram as a whole number: 72.5 kg gives 7250.
                val scaledWeight = 100 * saveKg
                AnalyticsLogger3.logEvent(eventKey, MathUtil.round(scaledWeight).toString())
                AnalyticsLogger3.setUserProperty(StringDecoder.decode("", ""), MathUtil.round(scaledWeight).toString())
            }

            lastTrackedTime = SystemClock.elapsedRealtime()
            WeightRepository.getInstance(ctx).saveWeight(saveKg, unit)

            // Unlike saveWeight, this gets the ruler target in the display unit, together with the
            // unit code.
            AppSettings.getInstance(ctx).updateUserWeight(ctx, currentValue, unit.value)

            val text = "userGlobalUnit is: " + unit.value + " and target weight value is " + weight + " ,and current weight value is " + currentValue
            if (isEditMode()) {
                AnalyticsLogger.log("",
                    "",
                    "cateName",
                    text)
            } else {
                LogFileKt.write(text)
            }
        }

        // Edit mode reports a skip for the fromResult path and a next for the saving path.
        if (isEditMode() && fromResult) {
            viewModel?.trackSkip()
            // Lazily creates the shared instance
            if (SharedInstance.instance == null) {
                synchronized(SharedInstance::class.java) {
                    SharedInstance.instance = SharedInstance()
                }
            }
            SharedInstance.instance!!
        }

        if (isEditMode() && !fromResult) {
            viewModel?.trackNext()
        }
    }

    /**
     * The cached default weight is taken as kilograms and scaled by 2.2046 for pound users: 70
     * becomes about 154.3. Zero or negative defaults are ignored, and the user data sync is still
     * requested.
     */
    fun refreshWeight(from: Boolean) {
        val ctx = activity ?: return
        if (from) {
            val defaultWeight = DataCache.getDefaultWeight()
            if (defaultWeight > 0f) {
                updateWeight(if (AppSettings.getInstance(ctx).weightUnit.value != WeightUnit.KG.value) defaultWeight * 2.2046f else defaultWeight)
            }
        }
        AppSettings.getInstance(ctx).syncUserData(false, true, UiActionHandler(this, 9))
    }

    fun isEditMode(): Boolean =
        mode == GuideMode.EDIT.value

    fun handleBack() {
        // Once an exit animation has started, back does nothing, not even tracking.
        if (isExiting) return

        if (isEditMode()) {
            viewModel?.trackBack()
        }

        // Navigation happens only when the host activity is a GuideNavigator; otherwise the press
        // is consumed with no effect.
        if (activity is GuideNavigator) {
            (activity as GuideNavigator).onBackClick(StringDecoder.decode("", ""))
        }
    }


    /**
     * Does nothing until the fragment is added. The unit field is assigned only after the widgets,
     * so inside this method unit still holds the old value.
     */
    fun applyUnit(newUnit: WeightUnit) {

        if (!isAdded) return

        if (newUnit == WeightUnit.KG) {
            // Keeps one decimal: 72.46 is scaled to 724.6, passed through MathUtil.round and
            // divided by 10. The ruler then spans 20 to 250 in 0.1 steps.
            val kgVal = MathUtil.round(weight * 10) / 10f
            binding?.ruler?.let {
                it.setRange(kgVal, 20f, 250f, 0.1f)
            }
            val locale = resources.configuration.locale
            binding?.minText?.text = getString(R.string.unit_kg)
            val displayValue = MathUtil.round(targetWeight * 10) / 10f
            binding?.ruler?.targetValue = displayValue
            // maxText shows the current weight and minText shows the unit label, not the range
            // ends.
            binding?.maxText?.text = kgVal.toString()
            binding?.valueText?.text = displayValue.toString()
            binding?.unitText?.text = displayValue.toString()
        } else {
            val lbVal = MathUtil.round(weight * 10) / 10f
            binding?.ruler?.let {
                // The pound range is 44 to 551, with the same 0.1 step and one-decimal rounding as
                // the KG branch.
                it.setRange(lbVal, 44f, 551f, 0.1f)
            }

            val locale = resources.configuration.locale
            binding?.minText?.let {
                it.text = getString(R.string.unit_pound).lowercase(locale!!)
            }

            binding?.maxText?.text = lbVal.toString()

            // targetWeight is converted from kilograms before rounding, so the ruler target and
            // both labels are in pounds.
            val displayValue = MathUtil.round(WeightUnit.KG.value.toPounds(targetWeight.toDouble()).toFloat() * 10) / 10f
            binding?.ruler?.targetValue = displayValue

            binding?.valueText?.text = displayValue.toString()
            binding?.unitText?.text = displayValue.toString()
        }

        unit = newUnit
    }

    fun updateWeight(value: Float) {
        // Stops when canShowContent is false or the fragment has no activity.
        if (!canShowContent()) return

        val ctx = activity ?: return
        val appSettings = AppSettings.Companion
        val userUnit = appSettings.getInstance(ctx).weightUnit

        // The incoming value is used only while no weight is set. After a restore or an earlier
        // call it is ignored and the existing weight is kept.
        if (weight == 0f) {
            weight = value
            unit = userUnit
        }

        // When the settings unit differs from the current unit, the weight is converted to match:
        // to kilograms if settings say KG, otherwise to pounds.
        if (unit.value != userUnit.value) {
            unit = userUnit
            val kgValue = WeightUnit.KG.value
            weight = (if (userUnit.value == kgValue) {
                kgValue.toKilograms(weight.toDouble())
            } else {
                kgValue.toPounds(weight.toDouble())
            }).toFloat()
        }

        applyUnit(unit)

        binding?.apply {
            valueText.visibility = View.VISIBLE
            valueIcon.visibility = View.VISIBLE
        }

        // A positive cached goal becomes the target. The layout is then redone so the ruler shows
        // it before the BMI hint is computed.
        val persistedTarget = DataCache.getStepGoal()
        if (persistedTarget > 0 && isAdded) {
            targetWeight = persistedTarget
            applyUnit(unit)
            updateBmiLabel()
        }

        val appContext = FastingApp.getInstance().applicationContext
        // Weight records are loaded through the application context, and the result is sent to
        // CallbackDispatcher.
        appSettings.getInstance(appContext).loadWeightRecords(true, true, CallbackDispatcher(this, 7))


    }


    fun updateBmiLabel() {
        if (!isAdded) return

        val binding = binding ?: return
        val rulerView = binding.ruler ?: return

        val appContext = FastingApp.getInstance().applicationContext
        val dataStore = AppSettings.getInstance(appContext)
        // Height arrives in centimetres. With 175 cm and 80 kg, 80 / (1.75 × 1.75) ≈ 26.12, stored
        // as 26.1.
        val heightCm = dataStore.getHeightCm(true)
        val heightMeters = heightCm / 100f

        // BMI always uses kilograms, so pound weights are divided by 2.2046 first.
        val kg = if (unit != WeightUnit.KG) weight / 2.2046f else weight
        val tempBmi = kg / (heightMeters * heightMeters)
        bmi = MathUtil.round(tempBmi * 10) / 10f

        val currentTarget = rulerView.targetValue
        // Positive when the ruler target is above the selected value, negative when below, and
        // zero when they match.
        val difference = currentTarget - rulerView.selectedValue

        // Measured relative to the target, with a floor of 0.1. Target 70 and selected 80 gives 10
        // × 100 / 70 ≈ 14.3, so the text is "14.3%". A zero target with a nonzero selection gives
        // Infinity, which falls through to each last sub-case.
        var percentDiff = abs(currentTarget - rulerView.selectedValue) * 100 / currentTarget
        if (percentDiff < 0.1f) {
            percentDiff = 0.1f
        }
        val percentText = percentDiff.toFloatString(1) + "%"


        val ctx = FastingApp.getInstance().applicationContext

        // This default remains only in the branches that set no caption: a positive difference
        // with BMI below 18.5, and a negative difference with BMI above 30.
        var captionRes: Int = R.string.caption_recommended_weight_achieved_goal
        val hintRes: Int
        val iconRes: Int
        val color: Int



        when {
            difference > 0 -> {
                // 18.5 and 30 are the standard BMI bounds for underweight and obesity.
                if (bmi >= 18.5) {
                    binding.messageText.visibility = View.VISIBLE
                    binding.messageText.text =
                        String.format(ctx.getString(R.string.weight_message_lose_weight_no_change), percentText)
                    when {

                        // Thresholds are checked from smallest up: below 10 percent is green,
                        // below 15 is orange, and anything else is the warning colour.
                        percentDiff < 10 -> {
                            hintRes = R.string.weight_hint_lose_weight_congrats_age_match
                            iconRes = R.drawable.guide1_icon_info_box
                            color = R.color.caption_green
                            captionRes = R.string.tip_info_box
                        }

                        percentDiff < 15 -> {
                            hintRes = R.string.weight_hint_lose_weight_congrats_age_below
                            iconRes = R.drawable.guide1_icon_more_info
                            color = R.color.caption_orange
                            captionRes = R.string.tip_more_info
                        }
                        else -> {
                            captionRes = R.string.tip_lose_weight_nutrition
                            hintRes = R.string.weight_hint_lose_weight_congrats_age_above
                            color = R.color.color_wrong
                            iconRes = R.drawable.guide1_icon_warning
                        }

                    }
                } else {
                    binding.messageText.visibility = View.GONE
                    hintRes = R.string.weight_hint_lose_weight_slowly
                    iconRes = R.drawable.guide1_icon_alert
                    color = R.color.caption_red
                }
            }

            difference < 0 -> {
                if (bmi > 30) {
                    binding.messageText.visibility = View.GONE
                    hintRes = R.string.weight_hint_get_health
                    iconRes = R.drawable.guide1_icon_alert
                    color = R.color.caption_red
                } else {
                    binding.messageText.visibility = View.VISIBLE
                    binding.messageText.text =
                        String.format(ctx.getString(R.string.weight_message_gain_weight_congrats), percentText)

                    // Continuing the earlier example, BMI 26.1 is not above 30, so the message is
                    // shown. 14.3 percent is not below 10, so the orange lets_go hint is used.
                    when {

                        percentDiff < 10 -> {
                            hintRes = R.string.weight_hint_gain_weight_congrats
                            iconRes = R.drawable.guide1_icon_info_box
                            color = R.color.caption_green
                            captionRes = R.string.tip_info_box
                        }

                        else -> {
                            hintRes = R.string.weight_hint_gain_weight_lets_go
                            iconRes = R.drawable.guide1_icon_more_info
                            color = R.color.caption_orange
                            captionRes = R.string.tip_more_info
                        }

                    }

                }

            }

            else -> {
                binding.messageText.visibility = View.GONE
                captionRes = R.string.caption_keep_weight
                hintRes = R.string.weight_hint_reached_goal
                color = R.color.color_main_01
                iconRes = R.drawable.guide1_icon_target
            }


        }



        // A zero resource id leaves the matching view as it was instead of failing the lookup.
        hintRes.takeIf { it != 0 }?.let {
            binding.hintText?.text = ctx.getString(it)
        }
        captionRes.takeIf { it != 0 }?.let {
            binding.captionText?.text = ctx.getString(it)
        }
        color.takeIf { it != 0 }?.let {
            binding.captionText?.setTextColor(ContextCompat.getColor(FastingApp.getInstance().applicationContext, it))
        }
        iconRes.takeIf { it != 0 }?.let {
            binding.infoIcon?.setBackgroundResource(it)
        }

    }


    /** The recent weight the settings' load hands back (UiActionHandler kind 9). */
    fun onValueChanged(value: Float) = updateWeight(value)
}
