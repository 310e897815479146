package app.data

/** A day's calorie intake entry as the intake loader names it: the MealItem DataCache.entryList holds. */
typealias CalorieIntake = MealItem
