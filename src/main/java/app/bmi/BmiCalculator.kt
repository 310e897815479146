package app.bmi

import android.content.Context
import app.fasting.prefs.FastingPrefs
import app.model.GoalType
import app.model.WeightUnit
import app.prefs.WeightRepository
import app.util2.toPounds

/**
 * Weight figures the guide and the plan pages work from: the current and target weight, which way
 * the goal points, and the body mass index.
 */
object BmiCalculator {

    /**
     * Hands the current weight (latest record, else the default weight) and the target weight to [result] on the main
     * thread, in kg when [inKg] is set, else in pounds (the callers pass "the user's unit is kg" and read the pair so).
     */
    @JvmStatic
    fun calculate(context: Context, inKg: Boolean, result: (Float, Float) -> Any?) {
        val target = FastingPrefs.getInstance(context).userTargetWeightInput
        WeightRepository.getInstance(context).getRecentWeight(true, inKg) { weight ->
            result(weight ?: 0f, if (inKg) target else WeightUnit.KG.value.toPounds(target.toDouble()).toFloat())
        }
    }

    @JvmStatic
    fun refresh(context: Context, inKg: Boolean, result: (Float, Float) -> Any?) =
        calculate(context, inKg, result)

    @JvmStatic
    fun compute(context: Context, inKg: Boolean, result: (Float, Float) -> Any?) =
        calculate(context, inKg, result)

    /**
     * Which way the goal points from [weight] to [goal] (same units), as the goal type its callers cast it to
     * (SelectionActivity's SEDENTARY / LIGHTLY_ACTIVE / BMR, the goal labels' PlanSearchAction 3 and ActionFunction1 1).
     */
    @JvmStatic
    fun calculate(context: Context, weight: Float, goal: Float, result: (GoalType) -> Any?) {
        val status = when {
            weight > goal -> GoalType.SEDENTARY
            weight == goal -> GoalType.LIGHTLY_ACTIVE
            else -> GoalType.BMR
        }
        result(status)
    }

    /** Body mass index of [weightKg] at [heightCm]. */
    @JvmStatic
    fun updateBmi(context: Context, weightKg: Float, heightCm: Float, result: (Float) -> Unit) {
        val heightM = heightCm / 100f
        result(weightKg / (heightM * heightM))
    }
}
