package app.model

/** The two days of an alternating meal schedule, each with its own meal times. */
enum class DayType {
    TODAY,
    TOMORROW,
}
