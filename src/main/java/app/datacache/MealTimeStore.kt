package app.datacache

/** The meal-time store under the top-level name the clock views and click handlers import. */
typealias MealTimeStore = MealTimes.MealTimeStore
