/*
 * One calendar span with start and end date codes and timestamps, weekdays, total fasting
 * milliseconds, hours label and day count.
 */
package calendar

data class CalendarVo(
    var startFormatTime: Long,
    var endFormatTime: Long,
    var startTime: Long,
    var endTime: Long,
    var startTimeDayOfWeek: Int,
    var endTimeDayOfWeek: Int,
    var allTime: Long,
    var hours: String,
    var isStartAdhesion: Boolean,
    var numberOfDays: Long
)
