package app.bmi

import android.content.Context
import app.fasting.prefs.FastingPrefs
import app.model.WeightGoalStatus
import app.prefs.WeightRepository

/**
 * Weight figures the guide and the plan pages work from: the current and target weight, which way
 * the goal points, and the body mass index.
 */
object BmiCalculator {

    /**
     * Hands the current weight (latest record; with [useDefault] the default weight when there is none)
     * and the target weight, both in kg, to [result] on the main thread.
     */
    @JvmStatic
    fun calculate(context: Context, useDefault: Boolean, result: (Float, Float) -> Any?) {
        val target = FastingPrefs.getInstance(context).userTargetWeightInput
        WeightRepository.getInstance(context).getRecentWeight(useDefault, true) { weight ->
            result(weight ?: 0f, target)
        }
    }

    @JvmStatic
    fun refresh(context: Context, useDefault: Boolean, result: (Float, Float) -> Any?) =
        calculate(context, useDefault, result)

    @JvmStatic
    fun compute(context: Context, useDefault: Boolean, result: (Float, Float) -> Any?) =
        calculate(context, useDefault, result)

    /** Which way the goal points from [weight] to [goal] (same units). */
    @JvmStatic
    fun calculate(context: Context, weight: Float, goal: Float, result: (WeightGoalStatus) -> Any?) {
        val status = when {
            weight > goal -> WeightGoalStatus.LOSE
            weight == goal -> WeightGoalStatus.MAINTAIN
            else -> WeightGoalStatus.GAIN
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
