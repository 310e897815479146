package app.calendar

import java.util.Calendar

object CalendarPairs {
    /** Sets [first] to [time] and returns a second calendar set to [time2], for comparing the two. */
    @JvmStatic
    fun prepare(first: Calendar, time: Long, time2: Long): Calendar {
        first.timeInMillis = time
        val second = Calendar.getInstance()
        second.timeInMillis = time2
        return second
    }
}
