package calendar

import app.calendar.CalendarUtils
import java.util.Calendar

/** Sets this calendar to [time] and returns a new calendar set to [otherTime]. */
fun Calendar.fillCalendar(time: Long, otherTime: Long): Calendar = CalendarUtils.withTimes(this, time, otherTime)
