package app.fasting.plan

import android.content.Context
import app.bmi.BmiCalculator
import app.model.GoalType
import app.model.WeightGoalStatus

/**
 * With the current and target weight (kg) at hand, tells [onResult] which goal-speed choices apply: losing
 * (SEDENTARY), keeping (LIGHTLY_ACTIVE) or gaining (BMR) - the spellings the goal-speed list switches on.
 */
class BmiResultCallback(
    val context: Context,
    val onResult: (GoalType) -> Unit
) : (Float, Float) -> Any? {

    override fun invoke(current: Float, target: Float): Any? {
        BmiCalculator.calculate(context, current, target) { status ->
            onResult(
                when (status) {
                    WeightGoalStatus.LOSE -> GoalType.SEDENTARY
                    WeightGoalStatus.MAINTAIN -> GoalType.LIGHTLY_ACTIVE
                    else -> GoalType.BMR
                }
            )
        }
        return Unit
    }
}
