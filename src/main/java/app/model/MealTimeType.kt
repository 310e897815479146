package app.model

/** The meals of a day whose times the user sets; the eating window runs from the first to the last. */
enum class MealTimeType {
    BREAKFAST,
    LUNCH,
    DINNER;

    companion object {
        @JvmField val FIRST_MEAL = BREAKFAST
        @JvmField val START = BREAKFAST
        @JvmField val LAST_MEAL = DINNER
        @JvmField val END = DINNER
        /** The fast starts after the day's last meal (the fasting clocks' start). */
        @JvmField val FASTING_START = DINNER
        /** The plan page's default fasting start (PickerLayoutRunnable), the same time. */
        @JvmField val DEFAULT = DINNER
        @JvmField val Default = DINNER
    }
}
