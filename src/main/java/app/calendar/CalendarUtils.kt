package app.calendar

import java.util.Calendar

/**
 * Same-day checks on calendars: [withTimes] sets the given calendar to one time and returns a new calendar at
 * another, so callers can compare their fields. The other names are the same operation.
 */
object CalendarUtils {
    @JvmStatic
    fun withTimes(calendar: Calendar, time: Long, otherTime: Long): Calendar {
        calendar.timeInMillis = time
        val other = Calendar.getInstance()
        other.timeInMillis = otherTime
        return other
    }

    @JvmStatic fun calendarOfRange(calendar: Calendar, time: Long, otherTime: Long) = withTimes(calendar, time, otherTime)
    @JvmStatic fun setTimes(calendar: Calendar, time: Long, otherTime: Long) = withTimes(calendar, time, otherTime)
    @JvmStatic fun shift(calendar: Calendar, time: Long, otherTime: Long) = withTimes(calendar, time, otherTime)
    @JvmStatic fun fillCalendar(calendar: Calendar, time: Long, otherTime: Long) = withTimes(calendar, time, otherTime)
    @JvmStatic fun applyMillis(calendar: Calendar, time: Long, otherTime: Long) = withTimes(calendar, time, otherTime)
    @JvmStatic fun alignToDay(calendar: Calendar, time: Long, otherTime: Long) = withTimes(calendar, time, otherTime)
    @JvmStatic fun adjustCalendar(calendar: Calendar, time: Long, otherTime: Long) = withTimes(calendar, time, otherTime)
    @JvmStatic fun withTimestamp(calendar: Calendar, time: Long, otherTime: Long) = withTimes(calendar, time, otherTime)
    @JvmStatic fun getCalendarFor(calendar: Calendar, time: Long, otherTime: Long) = withTimes(calendar, time, otherTime)
    @JvmStatic fun prepareMonthComparison(calendar: Calendar, time: Long, otherTime: Long) = withTimes(calendar, time, otherTime)
    @JvmStatic fun setCalendar(calendar: Calendar, time: Long, otherTime: Long) = withTimes(calendar, time, otherTime)

    /** Sets two fields (e.g. seconds and milliseconds) and returns the calendar's time. */
    @JvmStatic
    fun setFieldsAndGetMillis(calendar: Calendar, field: Int, value: Int, field2: Int, value2: Int): Long {
        calendar.set(field, value)
        calendar.set(field2, value2)
        return calendar.timeInMillis
    }

    /** The start (00:00) of the day of [time]: WaterRepository.recordsOfDay reads that whole day from it. */
    @JvmStatic
    fun toCalendar(time: Long): Calendar = Calendar.getInstance().apply {
        timeInMillis = time
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
}
