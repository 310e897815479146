package app.model

/**
 * One day of the nutrition chart: its date and the percent of the day's energy from protein,
 * carbs and fat (the bar's bottom, middle and top parts).
 */
class DayNutrition {
    @JvmField var date: Long = 0L
    @JvmField var protein: Int = 0
    @JvmField var carbs: Int = 0
    @JvmField var fat: Int = 0

    var timestamp: Long
        get() = date
        set(value) {
            date = value
        }

    val bottomValue: Int get() = protein
    val middleValue: Int get() = carbs
    val topValue: Int get() = fat
}
