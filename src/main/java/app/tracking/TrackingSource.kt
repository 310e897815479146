package app.tracking

/** What the daily home page shows (HomeDailyFragment.calendarType): the fasting calendar. */
enum class TrackingSource {
    CALENDAR
}
