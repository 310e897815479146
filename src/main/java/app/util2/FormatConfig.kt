package app.util2

import android.content.Context
import app.fasting.prefs.FastingPrefs
import calorie.DateFormatter

/**
 * Figures the profile and plan cards show: the user's age, the day's energy requirement at a
 * weight, and the grams of a macro nutrient in its share of the calories.
 */
object FormatConfig {

    /** Age in years on the day, from the birth date in millis. */
    @JvmStatic
    fun ageOf(birthDateMillis: Long): Double =
        Math.round((System.currentTimeMillis() - birthDateMillis) / 8.64E7f) / 365.25

    /**
     * The day's energy requirement (kcal) at [weightKg], from the height, age, gender and activity
     * level in the user's profile; the same requirement formula the day's calorie goal uses.
     */
    @JvmStatic
    fun dailyCalories(context: Context, weightKg: Float): Double {
        val prefs = FastingPrefs.getInstance(context)
        val male = prefs.userGender == 1
        val age = ageOf(prefs.userBirthDay)
        val heightM = prefs.userHeightInput / 100.0
        val level = DateFormatter.parse(prefs.userActivityLevel)
        val activityFactor = when (level) {
            DateFormatter.VERY_POOR -> 1.0
            DateFormatter.POOR -> if (male) 1.11 else 1.12
            DateFormatter.AVERAGE -> if (male) 1.25 else 1.27
            DateFormatter.GOOD -> if (male) 1.48 else 1.45
        }
        return if (male) {
            662.0 - 9.53 * age + activityFactor * (15.91 * weightKg + 539.6 * heightM)
        } else {
            354.0 - 6.91 * age + activityFactor * (9.36 * weightKg + 726.0 * heightM)
        }
    }

    /** Grams of a macro nutrient ([type] 0 carbs, 1 protein, 2 fat) given [percent] of [calories]. */
    @JvmStatic
    fun macroGrams(calories: Float, percent: Float, type: Int): Float =
        calories * percent / (if (type == 2) 900f else 400f)
}
