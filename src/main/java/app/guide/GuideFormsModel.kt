package app.guide

import app.model.DayType
import app.model.MealTimeType
import app.model.ThemeType

// The theme as its number (FastingProgressFragment compares AppSettings.currentMode() with it).
val ThemeType.value: Int
    get() = ordinal

// FirstMealFragment stores its meal for both days, the second as ALTERNATE.
val DayType.Companion.ALTERNATE: DayType
    get() = DayType.DAY_B

// FastingTimeFragment: the last meal, i.e. the fast's start.
val MealTimeType.Companion.FASTING: MealTimeType
    get() = MealTimeType.FASTING_START
