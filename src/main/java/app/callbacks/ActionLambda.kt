package app.callbacks

import app.util2.DateFormatter
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import app.analytics.facebook.TextJoiner
import app.data.FastingPlan
import app.fasting.location.LocationFragment
import app.fasting.location.LocationResultCallback
import app.fasting.prefs.FastingPrefs
import app.guide.BirthdayPickerFragment
import app.guide.GuideFragment3
import app.guide.GuideWelcomeFragment
import app.guide.ProgressIntroFragment
/* import used only by the unreachable merged case kinds 2, 4, 5, else
import app.model.PlanType
*/
import app.model.WeightUnit
import app.picker.InputWaterCapacityDialog
import app.prefs.AppSettings
import app.text.StringDecoder
import app.util.callbacks.ConfirmDialogBuilder
import app.util2.FormatConfig
import app.util2.InputUtils
import app.util2.SpanParser
/* import used only by the unreachable merged case kinds 2, 4, 5, else
import app.util2.formatFloatTrimmed
*/
/* import used only by the unreachable merged case kinds 2, 4, 5, else
import app.weight.WeightCard
*/
/* import used only by the unreachable merged case kinds 2, 4, 5, else
import foodsearch.FoodDetailViewModel
*/
/* import used only by the unreachable merged case kinds 2, 4, 5, else
// (import of the iap page PremiumYazioActivity dropped: that page stays out of the build, nothing starts it)
*/
/* import used only by the unreachable merged case kinds 2, 4, 5, else
import valtaria.weightloss.fastingtracker.yazio.page.fasts.CreateFastRecordDialogActivity
*/
import kotlin.math.roundToInt

/**
 * Single callback whose action on [target] is selected by [mode].
 */
class ActionLambda(
    @JvmField val target: Any?,
    @JvmField val mode: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val input = p1 as String
                val settings = AppSettings.getInstance(target as Context)
                settings.inputNumber = input.toInt()
                return Unit
            }
            1 -> {
                val confirmed = p1 as Boolean
                val locationFragment = target as LocationFragment
                if (confirmed) {
                    val builder = ConfirmDialogBuilder(locationFragment.context)
                    val items = mutableListOf(StringDecoder.decode("", ""))
                    val current = builder.items
                    if (current == null) {
                        builder.items = items
                    } else {
                        current.addAll(items)
                    }
                    builder.onConfirm(LocationResultCallback(locationFragment))
                } else {
                    locationFragment.abort(2)
                }
                return Unit
            }
            /* unreachable merged case (no caller constructs kind 2; needs members its target lacks here)
            2 -> {
                (target as FoodDetailViewModel).stepPortion(false)
                return Unit
            }
            */
            3 -> {
                val weightUnit = p1 as WeightUnit
                val dialog = target as InputWaterCapacityDialog
                if (dialog.unitSystem.value == weightUnit.value) {
                    return Unit
                }
                dialog.parseInputValue()
                dialog.unitSystem = weightUnit
                dialog.updateLabels()
                dialog.updateInputText(true)
                if (dialog.activity != null) {
                    InputUtils.focusAndSelectAll(dialog.inputField)
                }
                return Unit
            }
            /* unreachable merged case (no caller constructs kind 4; needs members its target lacks here)
            4 -> {
                val activity = target as PremiumYazioActivity
                activity.getTracker().trackClickClose()
                activity.finish()
                return Unit
            }
            */
            /* unreachable merged case (no caller constructs kind 5; needs members its target lacks here)
            5 -> {
                val plan = p1 as FastingPlan
                val bindingActivity = target as CreateFastRecordDialogActivity
                if (!plan.periods.isEmpty()) {
                    val period = plan.periods[0]
                    var binding = bindingActivity.binding
                    if (binding != null) {
                        val endVar = binding.endLabel
                        if (endVar != null) {
                            endVar.setText(DateFormatter.formatTime(bindingActivity, period.startTimestamp))
                        }
                    }
                    binding = bindingActivity.binding
                    if (binding != null) {
                        val endVar = binding.startLabel
                        if (endVar != null) {
                            endVar.setText(DateFormatter.formatTime(bindingActivity, period.endTimestamp))
                        }
                    }
                }
                var binding = bindingActivity.binding
                if (binding != null) {
                    val endTimeSelect = binding.endTimeSelect
                    if (endTimeSelect != null) {
                        endTimeSelect.setSelectedTimeDelayed(plan.periods[0].startTimestamp)
                    }
                }
                binding = bindingActivity.binding
                if (binding != null) {
                    val startTimeSelect = binding.startTimeSelect
                    if (startTimeSelect != null) {
                        startTimeSelect.setSelectedTimeDelayed(plan.periods[0].endTimestamp)
                    }
                }
                return Unit
            }
            */
            6 -> {
                val fragment = target as BirthdayPickerFragment
                fragment.saveBirthday(true)
                return Unit
            }
            7 -> {
                val fragment = target as GuideWelcomeFragment
                fragment.dismiss(false)
                return Unit
            }
            8 -> {
                val fragment = target as ProgressIntroFragment
                fragment.handleResult(true)
                return Unit
            }
            9 -> {
                val fragment = target as GuideFragment3
                fragment.handleBack()
                return Unit
            }
            10 -> {
                val enabled = p1 as Boolean
                val appPreferences = target as AppSettings
                val context = appPreferences.appContext
                val prefs = FastingPrefs.getInstance(context)
                prefs.oneHourBeforeEndNotificationOpen = enabled
                return enabled
            }
            11 -> {
                val uploadFlag = p1 as Int
                val appSettings = target as AppSettings
                val context = appSettings.appContext
                val prefs2 = FastingPrefs.getInstance(context)
                prefs2.guideHasFastingBeforeIndex = uploadFlag
                LocalChangeRecorder.recordNow("g_practiced")
                return uploadFlag
            }
            /* unreachable merged case (no caller constructs any other kind; needs members its target lacks here)
            else -> {
                val weight = p1 as Float
                val weightCard = target as WeightCard
                weightCard.weight = weight
                val context = weightCard.root.context
                val settingsInstance = AppSettings.getInstance(context)
                weightCard.weightValueView.text = settingsInstance.getGoalText()
                val unitSuffix = context.getString(
                    2131886187,
                    FormatConfig.calculateAge(
                        settingsInstance.getBirthday()
                    ).toInt().toString()
                )
                weightCard.weightUnitView.text = unitSuffix
                if (settingsInstance.getPlanType() === PlanType.NONE) {
                    val container = weightCard.fastingPlanContainer
                    container.setVisibility(View.INVISIBLE)
                } else {
                    val planResId = when (settingsInstance.getPlanType().ordinal) {
                        0 -> 2131886247
                        1 -> 2131886494
                        2 -> 2131887024
                        3 -> 2131886493
                        4 -> 2131886495
                        else -> 2131886503
                    }
                    weightCard.planLabelView.text = context.getString(planResId)
                }
                val planName = settingsInstance.getPlanName()
                weightCard.planNameView.text = planName
                val goalWeight: String
                val goalUnit: String
                if (settingsInstance.weightUnit === WeightUnit.METRIC) {
                    goalWeight = weightCard.weight.formatFloatTrimmed()
                    goalUnit = context.getString(2131887027)
                } else {
                    goalWeight = (weightCard.weight * 2.2046f).formatFloatTrimmed()
                    goalUnit = context.getString(2131887801)
                }
                weightCard.goalValueView.text = TextJoiner.join(goalWeight, " ", goalUnit)
                val freeUseText = context.getString(2131886255)
                val coloredPriceText = SpanParser.styledText(
                    2131296258,
                    ContextCompat.getColor(context, 2131099699),
                    freeUseText
                )
                weightCard.priceView.text = coloredPriceText
                val calories = FormatConfig.calculateCalories(
                    context,
                    weightCard.weight
                ).roundToInt()
                weightCard.bmiValueView.text = calories.toString()
                val g = weightCard.weight
                val activityLabel = when (settingsInstance.getActiveLevel().ordinal) {
                    0 -> context.getString(2131887568)
                    1 -> context.getString(2131887059)
                    2 -> context.getString(2131887178)
                    else -> context.getString(2131887832)
                }
                weightCard.activityLevelView.text = activityLabel
                val heightCm = settingsInstance.getHeightCm(true)
                val heightM = heightCm.toFloat() / 100f
                val bmiValue = g / (heightM * heightM)
                // BMI rounded to one decimal place
                val bmiRounded = (bmiValue * 10).roundToInt() / 10f
                weightCard.bmiNumber.text = bmiRounded.toString()
                val bmiIconRes = when {
                    bmiRounded < 15f -> 2131232092
                    bmiRounded < 16f -> 2131232093
                    bmiRounded < 18.5f -> 2131232094
                    bmiRounded < 25f -> 2131232055
                    bmiRounded < 30f -> 2131232095
                    bmiRounded < 35f -> 2131232096
                    bmiRounded < 40f -> 2131232097
                    else -> 2131232098
                }
                weightCard.bmiIcon.setImageResource(bmiIconRes)
                val fitnessCircleView = weightCard.fitnessCircle
                val definition = FormatConfig.getCalorieLevel(calories)
                val fitnessLevel = settingsInstance.getActiveLevel()
                fitnessCircleView.activeLevel = fitnessLevel
                fitnessCircleView.fitnessValue = bmiRounded
                fitnessCircleView.scale = definition.progress
                fitnessCircleView.refreshLevels()
                fitnessCircleView.postInvalidate()
                return Unit
            }
            */
        }
        return Unit
    }
}
