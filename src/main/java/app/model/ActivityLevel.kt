package app.model

/** The options of the calorie-budget list: resting rate, activity levels and weight-loss budgets; `value` is the stored position. */
enum class ActivityLevel(@JvmField val value: Int) {
    BMR(0),
    SEDENTARY(1),
    LIGHTLY_ACTIVE(2),
    MODERATELY_ACTIVE(3),
    VERY_ACTIVE(4),
    WEIGHT_LOSS(5),
    MILD_WEIGHT_LOSS(6),
    HEAVY_WEIGHT_LOSS(7)
}
