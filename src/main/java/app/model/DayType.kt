package app.model

/**
 * The two days of an alternating meal schedule, each with its own meal times: today's (work-day) times and the
 * day after's (weekend) times.
 */
enum class DayType {
    TODAY,
    TOMORROW;

    companion object {
        // the names the meal-time store and the onboarding use
        @JvmField val WORK_DAY = TODAY
        @JvmField val WORKDAY = TODAY
        @JvmField val DAY_A = TODAY
        @JvmField val WEEKEND = TOMORROW
        @JvmField val DAY_B = TOMORROW
        @JvmField val DEFAULT = TODAY
        @JvmField val First = TODAY
        @JvmField val Second = TOMORROW
    }
}
