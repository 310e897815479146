package app.util2

import java.util.Calendar

/** Date codes (yyyyMMdd) of instants, in the default time zone. */
object CalendarUtil {
    @JvmStatic
    fun getIntCodeDate(millis: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis
        return DateUtils.CalendarHelper.toDateCode(calendar)
    }
}
