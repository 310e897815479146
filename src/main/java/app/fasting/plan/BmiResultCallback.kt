package app.fasting.plan

import android.content.Context
import app.bmi.BmiCalculator
import app.model.GoalType

/**
 * With the current and target weight (kg) at hand, tells [onResult] which goal-speed choices apply: losing
 * (SEDENTARY), keeping (LIGHTLY_ACTIVE) or gaining (BMR) - the spellings the goal-speed list switches on.
 */
class BmiResultCallback(
    val context: Context,
    val onResult: (GoalType) -> Unit
) : (Float, Float) -> Any? {

    override fun invoke(current: Float, target: Float): Any? {
        BmiCalculator.calculate(context, current, target) { onResult(it) }
        return Unit
    }
}
