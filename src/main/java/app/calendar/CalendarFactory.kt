package app.calendar

import java.util.Calendar

/** A calendar at [time] with one field set (e.g. the hour of day to 0). */
object CalendarFactory {
    @JvmStatic
    fun create(name: String, field: Int, value: Int, time: Long): Calendar {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar.set(field, value)
        return calendar
    }

    @JvmStatic
    fun createWithField(name: String, field: Int, value: Int, time: Long): Calendar = create(name, field, value, time)
}
