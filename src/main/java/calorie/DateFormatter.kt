package calorie

import android.content.Context
import valtaria.weightloss.fastingtracker.yazio.R

/**
 * The user's activity level, from sedentary (VERY_POOR) to very active (GOOD). [factor] is the
 * activity coefficient the day's energy requirement is multiplied by; it is stored by name.
 */
enum class DateFormatter(val factor: Double) {
    VERY_POOR(1.0),
    POOR(1.11),
    AVERAGE(1.25),
    GOOD(1.48);

    companion object {
        // Level stored (or picked in the activity level list) under its name; sedentary when unknown
        @JvmStatic
        fun parse(name: String?): DateFormatter = values().firstOrNull { it.name == name } ?: VERY_POOR

        @JvmStatic
        fun of(name: String?): DateFormatter = parse(name)

        @JvmStatic
        fun label(level: DateFormatter?, context: Context): String = context.getString(
            when (level) {
                POOR -> R.string.light_active
                AVERAGE -> R.string.moderately_active
                GOOD -> R.string.active_adult
                else -> R.string.string_1394
            }
        )
    }
}
