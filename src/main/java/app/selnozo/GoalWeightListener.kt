/*
 * Handles a new goal weight value. It stores the value in goalRef, shows it as the view model's
 * subtitle in the unit-specific format, and recalculates BMI when weightRef and goalRef both hold
 * positive values.
 */
package app.selnozo

import app.bmi.BmiCalculator
import app.handlers.ActionFunction1
import app.util2.formatFloatTrimmed
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel.Companion.getFormattedString
import kotlin.jvm.internal.Ref

class GoalWeightListener(val goalRef: Ref.FloatRef, val owner: WeightViewModel, val weightRef: Ref.FloatRef) : (Float) -> Unit {

    override fun invoke(age: Float) {

        with(age) {
            goalRef.element = this
            owner.subtitleText.value =
                    getFormattedString(
                            if (owner.preferences.weightUnit.value == 0) {
                                R.string.yazio_measure_weight_kg_format_meas_screen
                            } else {
                                R.string.yazio_measure_weight_oz_format_meas_screen
                            }, age.formatFloatTrimmed())

            // Both values must be above zero, so an unset 0f skips the calculation. With a weight
            // of 70 and a goal of 65, calculate receives 70 and 65.
            if (weightRef.element > 0f && goalRef.element > 0f) {
                BmiCalculator.calculate(FastingApp.getInstance(), weightRef.element, goalRef.element, ActionFunction1(owner, 1))
            }
        }


    }

}
