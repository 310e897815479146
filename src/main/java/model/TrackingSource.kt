package model

/**
 * What a day cell of the fasting calendar shows (FastingCalendarAdapter.displayMode) and how its
 * round day view (DailyWaterWeightCalendarView) fills: ordinal 1 with the water fill, ordinal 3
 * with the step fill, the others with the weight fill.
 */
enum class TrackingSource {
    PLAIN,
    START,
    MID,
    END;

    companion object {
        @JvmField val WATER = START
        @JvmField val STEP = END
    }
}
