package calorie

import app.fasting.DietPlan
import java.util.Date

/**
 * The body data a day's calorie goal is computed from (see [DailyCalorieTracker.computeDayCalories]).
 * Filled by SaveCalorieRecordAction and completed with the weekly change and target weight by
 * CalorieCalculatorCallback: weights in grams, height in millimetres, dates at midnight.
 */
class CalorieInput {
    // Day the goal is for
    @JvmField var today: Date = Date()
    @JvmField var isMale: Boolean = false
    // Height in millimetres (ten times the height in centimetres)
    @JvmField var calorieMultiplier: Float = 0f
    // Birth date
    @JvmField var startTime: Date = Date(0L)
    // Activity level
    @JvmField var dateFormatter: DateFormatter = DateFormatter.VERY_POOR
    @JvmField var weightGrams: Double = 0.0
    // The diet the user picked (AppSettings.getPlanId): its macro shares split the calorie goal
    @JvmField var planId: DietPlan = DietPlan.DEFAULT
    // Weekly weight change towards the target, in grams
    @JvmField var weightChange: Float = 0f
    @JvmField var targetWeight: Float = 0f

    // Age in years; computed from the birth date on first use
    var age: Double? = null

    // The names the calorie formula reads the same values under
    var weight: Double
        get() = weightGrams
        set(value) { weightGrams = value }
    val weeklyChange: Float get() = weightChange
    val height: Float get() = calorieMultiplier
    val birthDate: Date get() = startTime
    val referenceDate: Date get() = today
    val tdeeLevel: DateFormatter get() = dateFormatter
    val ratios: DietPlan get() = planId
    val macroRatio: DietPlan get() = planId
}

typealias CalorieProfile = CalorieInput
typealias CalorieParams = CalorieInput
