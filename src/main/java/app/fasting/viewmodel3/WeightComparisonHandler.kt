/*
 * Turns a start weight and a target weight into the plan screen's goal texts. Comparing the two
 * rounded weights picks a WeightGoalStatus; the saved goal status only decides whether the chosen
 * variant of maintain or gain is used. From that status and the saved weight speed it builds a
 * FastingSpeed, whose label goes to statusText. It then posts either a message with the weight
 * difference and a week count or, when the weights match, a fixed string. Finally it asks
 * WeightRepository for the recent weight, passing a CalorieTextUpdater wrapped in
 * SaveCalorieRecordAction.
 */
package app.fasting.viewmodel3

import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel.Companion.getString2 as getString
import android.text.SpannableString
import app.foodmodel.SaveCalorieRecordAction
import app.guide.SpanUtils
import app.model2.GoalSpeedItem.GoalSpeedTextHelper
import app.prefs.AppSettings
import app.prefs.WeightRepository
import app.util2.formatFloatTrimmed
import app.util2.roundFloat
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import app.model.WeightGoalStatus
import app.model.FastingSpeed
import app.model.FastingSpeed.ProgressStageFactory

/**
 * CalPlanVm.refreshPlan passes this as the callback of BmiCalculator.compute. isLoss receives that
 * method's isKg flag, and title receives the plan name, which CalorieTextUpdater later highlights.
 */
class WeightComparisonHandler(val vm: CalPlanVm, val isLoss: Boolean, val title: String) :
    Function2<Float, Float, Unit> {
    override fun invoke(startWeight: Float, targetWeight: Float) {
        // Both weights go through roundFloat with 2 before any comparison, so every equality and
        // order check below acts on the rounded values, not the raw floats.
        val sw = roundFloat(startWeight, 2)
        val tw = roundFloat(targetWeight, 2)
        val status: WeightGoalStatus
        if (sw > tw) {
            status = WeightGoalStatus.LOSE
        } else if (sw == tw) {
            // For equal weights, a saved status of MAINTAIN_CHOSEN keeps the chosen variant; any
            // other saved value yields MAINTAIN. The gain branch below follows the same rule with
            // GAIN_CHOSEN.
            if (AppSettings.getInstance(FastingApp.getInstance()).goalStatus() != WeightGoalStatus.MAINTAIN_CHOSEN) {
                status = WeightGoalStatus.MAINTAIN
            } else {
                status = WeightGoalStatus.MAINTAIN_CHOSEN
            }
        } else {
            if (AppSettings.getInstance(FastingApp.getInstance()).goalStatus() != WeightGoalStatus.GAIN_CHOSEN) {
                status = WeightGoalStatus.GAIN
            } else {
                status = WeightGoalStatus.GAIN_CHOSEN
            }
        }
        val planSpeed = AppSettings.getInstance(FastingApp.getInstance()).weightSpeed()
        val speed: FastingSpeed
        // The speed factor is chosen by the status' position in its enum
        when (status.ordinal) {
            // Ordinals 1 and 4 give factor 1, ordinals 2 and 3 give 0, and every other ordinal
            // gives -1, so reordering WeightGoalStatus entries changes the factor each status
            // gets.
            1 -> {
                speed = ProgressStageFactory.create(planSpeed, 1f)
            }
            2, 3 -> {
                speed = ProgressStageFactory.create(planSpeed, 0f)
            }
            4 -> {
                speed = ProgressStageFactory.create(planSpeed, 1f)
            }
            else -> {
                speed = ProgressStageFactory.create(planSpeed, -1f)
            }
        }
        // The flag is true only for GAIN_CHOSEN, compared through the value field.
        vm.statusText.postValue(
            GoalSpeedTextHelper.getTypeLabel(
                FastingApp.getInstance(),
                speed,
                status.value == WeightGoalStatus.GAIN_CHOSEN.value
            )
        )
        val message: SpannableString
        // Equal rounded weights skip the week count and show a single fixed string.
        if (sw == tw) {
            message = SpannableString(BaseViewModel.getString(2131887121))
        } else {
            val weekGoal: String
            // The loss and gain branches differ only in how diff is taken and in the string ids
            // for the week sentence, so diff is positive in both. For example, sw 80 and tw 75
            // give diff 5 here, while sw 75 and tw 80 give diff 5 in the other branch.
            if (sw > tw) {
                val weightSpeed = AppSettings.getInstance(FastingApp.getInstance()).weightSpeed()
                val targetWeeklySpeed: Float
                // isLoss picks between metricValue and imperialValue of the saved speed, and the
                // same flag later picks the string id for the difference text.
                if (isLoss) {
                    targetWeeklySpeed = weightSpeed.metricValue
                } else {
                    targetWeeklySpeed = weightSpeed.imperialValue
                }
                val progress = AppSettings.getInstance(FastingApp.getInstance())
                // computeWeightProgress receives the weights in their original order, not the
                // difference; a result of exactly 1 selects one string id, and any other count
                // selects the other.
                val weeksLeft = AppSettings.computeWeightProgress(sw, tw, targetWeeklySpeed)
                val diff = sw - tw
                var tempString: String
                if (isLoss) {
                    tempString = BaseViewModel.getFormattedString(
                        2131887941,
                        diff.formatFloatTrimmed()
                    )
                } else {
                    tempString = BaseViewModel.getFormattedString(
                        2131887943,
                        diff.formatFloatTrimmed()
                    )
                }
                if (weeksLeft == 1) {
                    weekGoal = BaseViewModel.getFormattedString(
                        2131887817,
                        tempString,
                        weeksLeft.toString()
                    )
                } else {
                    weekGoal = BaseViewModel.getFormattedString(
                        2131887818,
                        tempString,
                        weeksLeft.toString()
                    )
                }
            } else {
                val weightSpeed = AppSettings.getInstance(FastingApp.getInstance()).weightSpeed()
                var targetWeeklySpeed: Float
                if (isLoss) {
                    targetWeeklySpeed = weightSpeed.metricValue
                } else {
                    targetWeeklySpeed = weightSpeed.imperialValue
                }
                val progress = AppSettings.getInstance(FastingApp.getInstance())
                val weeksLeft = AppSettings.computeWeightProgress(sw, tw, targetWeeklySpeed)
                val diff = tw - sw
                var tempString: String
                if (isLoss) {
                    tempString = BaseViewModel.getFormattedString(
                        2131887941,
                        diff.formatFloatTrimmed()
                    )
                } else {
                    tempString = BaseViewModel.getFormattedString(
                        2131887943,
                        diff.formatFloatTrimmed()
                    )
                }
                if (weeksLeft == 1) {
                    weekGoal = BaseViewModel.getFormattedString(
                        2131887815,
                        tempString,
                        weeksLeft.toString()
                    )
                } else {
                    weekGoal = BaseViewModel.getFormattedString(
                        2131887816,
                        tempString,
                        weeksLeft.toString()
                    )
                }
            }
            // Both week sentences are styled the same way through spannedColored with fixed ids.
            message = SpanUtils.spannedColored(2131099699, 2131296258, weekGoal)
        }
        vm.messageText.postValue(message)
        val calorieTextUpdater = CalorieTextUpdater(vm, title)
        // The speed that produced statusText is passed to SaveCalorieRecordAction together with
        // the updater that fills the calorie and name texts.
        WeightRepository.get(FastingApp.getInstance()).getRecentWeight(
            true,
            true,
            SaveCalorieRecordAction(speed, calorieTextUpdater)
        )
    }
}
