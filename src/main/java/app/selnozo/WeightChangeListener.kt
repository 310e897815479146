/*
 * Handles a new current weight. It stores the weight in weightRef, or 0f when it is null, and
 * shows it as currentWeightText in the unit-specific format. It recalculates BMI when weightRef
 * and goalRef are both positive.
 */
package app.selnozo

import app.bmi.BmiCalculator
import app.handlers.ActionFunction1
import app.text.StringDecoder
import app.util2.formatFloatTrimmed
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel.Companion.getFormattedString
import kotlin.jvm.internal.Ref

class WeightChangeListener(val weightRef: Ref.FloatRef, val owner: WeightViewModel,
                           val goalRef: Ref.FloatRef) : Function1<Float?, Unit> {


    override fun invoke(maxWeight: Float?) {
        // Storing 0f for null makes the positive check below skip the BMI calculation when there
        // is no weight.
        weightRef.element = maxWeight ?: 0f

        owner.currentWeightText.value = getFormattedString(
                if (owner.preferences.weightUnit.value == 0) {
                    R.string.yazio_measure_weight_kg_format_meas_screen
                } else {
                    R.string.yazio_measure_weight_oz_format_meas_screen
                },
                maxWeight?.let { it.formatFloatTrimmed() } ?: StringDecoder.decode("", "")
        )

        // Uses the same test and callback as GoalWeightListener, so a null or zero weight never
        // reaches calculate.
        if (weightRef.element > 0f && goalRef.element > 0f) {
            BmiCalculator.calculate(FastingApp.getInstance(), weightRef.element, goalRef.element, ActionFunction1(owner, 1))
        }
    }


}
