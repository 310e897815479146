package app.util2

import android.content.Context
import app.calendar.CalendarFactory
import app.calendar.CalendarPairs
import app.calendar.CalendarUtils
import app.format.StringFormatter
import app.math.LongMath
import app.math.MathUtil
import app.prefs.FastingPlanManager
import app.strings.LongPadding
import app.text.StringDecoder
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.roundToLong

class DateUtils {

    companion object CalendarHelper {
        /**
         * Check if given milliseconds is in a different year than the current year
         */
        fun isDifferentYear(milliseconds: Long): Boolean {
            val now = Calendar.getInstance()
            now.timeInMillis = startOfDay(System.currentTimeMillis())

            val then = Calendar.getInstance()
            then.timeInMillis = startOfDay(milliseconds)

            if (then.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
                return true
            }
            return false
        }

        /**
         * Set time of this calendar to 23:59:59.999
         *
         * @param calendar Calendar to be modified
         */
        fun setToEndOfDay(calendar: Calendar) {
            calendar.set(Calendar.HOUR_OF_DAY, 23)
            calendar.set(Calendar.MINUTE, 59)
            calendar.set(Calendar.SECOND, 59)
            calendar.set(Calendar.MILLISECOND, 999)
        }

        /**
         * Set time of this calendar to 00:00:00
         *
         * @param calendar Calendar to be modified
         */
        fun setToStartOfDay(calendar: Calendar) {
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
        }

        /**
         * Update a timestamp with the given offset
         *
         * @param daysOffset amount of days to add/subtract (only matters when negative or positive, 0 will be ignored)
         * @param dateCode timestamp in milliseconds
         * @param hoursOffset amount of hours to add/subtract (only matters when negative or positive, 0 will be ignored)
         *
         * @return updated timestamp in milliseconds
         */
        fun addOffset(daysOffset: Int, dateCode: Long, hoursOffset: Int): Long {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = dateCode

            if (daysOffset != 0) {
                calendar.add(Calendar.DATE, daysOffset)
            }
            if (hoursOffset != 0) {
                calendar.add(Calendar.HOUR, hoursOffset)
            }
            return calendar.timeInMillis
        }

        /**
         * Get timestamp for a given date at midnight
         *
         * @param year year
         * @param month zero-based month
         * @param day day of month
         *
         * @return milliseconds at midnight
         */
        fun timestampFromDate(year: Int, month: Int, day: Int): Long {
            val calendar = Calendar.getInstance()
                .apply {
                    set(Calendar.YEAR, year)
                    set(Calendar.MONTH, month)
                    set(Calendar.DAY_OF_MONTH, day)
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                }
            return CalendarUtils.setFieldsAndGetMillis(calendar, Calendar.SECOND, 0, Calendar.MILLISECOND, 0)

        }

        // callers pass (hours, minutes, default-argument mask): the days argument never reaches this form
        fun toMillis(
            hours: Int = 0,
            minutes: Int = 0,
            mask: Int = 0
        ): Long {
            return minutes * 60000L +
                    hours * 3600000L
        }

        // the same duration under the plan page's name
        fun offsetMillis(hours: Int = 0, minutes: Int = 0, mask: Int = 0): Long = toMillis(hours, minutes, mask)

        /**
         * Change milliseconds to local milliseconds
         *
         * @param epochMillis epoch time in milliseconds
         * @return local time in milliseconds
         */
        fun toLocalTimeMillis(epochMillis: Long): Long {

            val calendar = Calendar.getInstance()
            calendar.timeZone = TimeZone.getTimeZone(StringDecoder.decode("", ""))
            calendar.timeInMillis = epochMillis

            val localCalendar = midnightCalendar(null)
            localCalendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR))
            localCalendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH))
            localCalendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR))
            localCalendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY))
            localCalendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE))
            localCalendar.set(Calendar.SECOND, calendar.get(Calendar.SECOND))
            localCalendar.set(Calendar.MILLISECOND, calendar.get(Calendar.MILLISECOND))
            return localCalendar.timeInMillis
        }

        /**
         * If we choose a date/time that is more recent than the first fast record time, we should
         * adjust the time to be just under the first fasting record, or if we choose a date earlier
         * than the first fast, we should select the next available minute after the starting date
         * of the first fasting record.
         *
         * @param context context used to reach the fasting plan
         * @param selectedDate selected time in milliseconds
         *
         * @return selectedDate adjusted relative to the first fasting record
         */
        fun adjustToFirstRecord(context: Context, selectedDate: Long): Long {
            try {
                val firstFastRecord = FastingPlanManager
                    .getInstance(context.applicationContext)
                    .plan.periods[0].startTimestamp
                if (selectedDate >= firstFastRecord) {
                    val minuteBefore = Calendar.getInstance()
                    minuteBefore.timeInMillis = firstFastRecord
                    minuteBefore.add(Calendar.MINUTE, -1)
                    return minuteBefore.timeInMillis
                } else if (selectedDate <= firstFastRecord - 24 * 60 * 60 * 1000L) {
                    val dayBeforeMinuteAfter = Calendar.getInstance()
                    dayBeforeMinuteAfter.timeInMillis = firstFastRecord
                    dayBeforeMinuteAfter.add(Calendar.DAY_OF_YEAR, -1)
                    dayBeforeMinuteAfter.add(Calendar.MINUTE, 1)
                    return dayBeforeMinuteAfter.timeInMillis
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return selectedDate
        }

        /**
         * Return a string in the format of hh:mm (amount of time between milli)
         *
         * @param millis duration in milliseconds when under 10 days, otherwise a timestamp
         * @return the hours and minutes as a String
         */
        fun formatHourMinute(millis: Long): String {
            return if (millis < 864000000) {
                val h = millis / 3600000
                val hours = h.toInt()
                val m = millis % 3600000 / 60000
                val minutes = m.toInt()
                val hour = if (hours < 10) StringFormatter.padLeft(
                    hours,
                    "0"
                ) else hours.toString()
                val minute = if (minutes < 10) StringFormatter.padLeft(
                    minutes,
                    "0"
                ) else minutes.toString()
                "$hour:$minute"
            } else {
                val c: Calendar = Calendar.getInstance()
                c.timeInMillis = millis
                val hours = c.get(Calendar.HOUR_OF_DAY)
                val minutes = c.get(Calendar.MINUTE)
                val hour = if (hours < 10) StringFormatter.padLeft(
                    hours,
                    "0"
                ) else hours.toString()
                val minute = if (minutes < 10) StringFormatter.padLeft(
                    minutes,
                    "0"
                ) else minutes.toString()
                "$hour:$minute"
            }
        }

        /**
         * Return a string in the format of hh:mm:ss (amount of time between milli)
         *
         * @param millis millisecond integer
         * @return hh:mm:ss (amount of time between milli)
         */
        fun formatHms(millis: Long): String {

            val hours: Long = millis / 3600000
            val minutes: Long = (millis % 3600000) / 60000
            val seconds: Long = (millis % 60000) / 1000
            val h = if (hours < 10) LongPadding.padLeft(
                hours,
                "0"
            ) else hours.toString()
            val m = if (minutes < 10) LongPadding.padLeft(
                minutes,
                "0"
            ) else minutes.toString()
            val s = if (seconds < 10) LongPadding.padLeft(
                seconds,
                "0"
            ) else seconds.toString()

            return "$h:$m:$s"
        }

        /**
         * Get a calendar representation of a date code
         *
         * @param timestamp date code in format yyyymmdd
         * @param clear     flag of whether to clear all calendar fields first
         * @return calendar set to the date of the date code
         */
        fun toCalendar(timestamp: Long, clear: Boolean): Calendar {
            val calendar: Calendar = Calendar.getInstance()
            fillCalendar(calendar, timestamp, clear)
            return calendar
        }

        /**
         * Fill a calendar with the date of the specified date code
         *
         * @param calendar  Calendar object to be filled
         * @param timestamp date code in format yyyymmdd
         * @param clear     flag of whether to clear all calendar fields first
         */
        fun fillCalendar(
            calendar: Calendar,
            timestamp: Long,
            clear: Boolean
        ) {
            val day = (timestamp % 100).toInt()
            val month = (timestamp / 100 % 100).toInt() - 1
            val year = (timestamp / 10000 % 10000).toInt()
            if (clear) calendar.clear()
            val actualYear = year
            calendar[actualYear, month] = day
        }

        /**
         * Convert the date code into a Calendar instance
         *
         * @param dateCode Date code in int format yyyymmdd
         *
         * @return Calendar representation of date code
         */
        fun calendarOfDateCode(dateCode: Long): Calendar {
            val day = (dateCode % 100).toInt()
            val month = (dateCode / 100 % 100).toInt() - 1
            val year = (dateCode / 10000 % 10000).toInt()
            val c = Calendar.getInstance()
            c.clear()
            c.timeZone = TimeZone.getTimeZone(StringDecoder.decode("", ""))
            c[year, month] = day
            return c
        }

        // the time of a yyyyMMdd date code
        fun toTimeMillis(dateCode: Long): Long = calendarOfDateCode(dateCode).timeInMillis

        /**
         * Get a calendar representation of an epoch time
         *
         * @return calendar set to the given time, or to the current time when time is null
         */
        fun createCalendar(
            time: Long?,
            fixedZone: Boolean
        ): Calendar {

            val calendar = Calendar.getInstance()

            if (fixedZone) {
                val timeZone = TimeZone.getTimeZone(StringDecoder.decode("", ""))
                calendar.timeZone = timeZone
            }
            if (time != null) {
                calendar.timeInMillis = time
            }
            return calendar
        }

        fun createCalendarDefault(
            time: Long? = null
        ): Calendar {
            return createCalendar(
                time,
                false
            )
        }

        /**
         * [createCalendar] with its defaults, in the spelling that passes the defaults mask: bit 1
         * leaves out the time (now), bit 2 the fixed zone (off).
         */
        fun createCalendarDefault(time: Long?, defaults: Int): Calendar =
            createCalendar(if (defaults and 1 != 0) null else time, false)

        /**
         * Convert milliseconds to a date code (yyyymmdd)
         *
         * @param timestamp millisecond representation of a date
         * @return 00 representing day, 00 representing month, 0000 representing year
         */
        fun dateCodeOfMillis(timestamp: Long): Long {
            val c: Calendar = Calendar.getInstance()
            c.timeInMillis = timestamp
            return toDateCode(c)
        }

        /** The key a day's step data is kept under: the start of that day. */
        fun toDayKey(millis: Long): Long = startOfDay(millis)

        /** A day key as its date code (yyyymmdd), for logs. */
        fun formatDayKey(dayKey: Long): String = dateCodeOfMillis(dayKey).toString()

        /**
         * Format a calendar as date code in int format yyyymmdd
         *
         * @param calendar calendar to be formatted
         * @return 00 representing day, 00 representing month, 0000 representing year
         */
        fun toDateCode(calendar: Calendar): Long {
            val year = calendar[Calendar.YEAR].toLong()
            return LongMath.scaleAndAdd(
                calendar[Calendar.MONTH] + 1L,
                100,
                year * 10000,
                calendar[Calendar.DAY_OF_MONTH]
            )
        }

        fun dateToLong(calendar: Calendar): Long = toDateCode(calendar)

        /**
         * Get the number of days between two date of the two given timestamps
         *
         * @param fromDate fromDate
         * @param toDate   toDate
         * @return the number of days
         */
        fun daysBetweenMillis(fromDate: Long, toDate: Long): Int {
            val fromDateCal = Calendar.getInstance()
            fromDateCal.timeInMillis = startOfDay(
                fromDate
            )
            val toDateCal = Calendar.getInstance()
            toDateCal.timeInMillis = startOfDay(toDate)

            val day: Double = 24.0 * 3600000

            val diff =
                fromDateCal.time.time - toDateCal.time.time

            val daysDiff: Double = diff / day
            return MathUtil.round(
                abs(
                    daysDiff
                )
            )
        }

        /**
         * Get the rounded number of days between two calendars
         *
         * @param start first calendar
         * @param end second calendar
         * @return number of days
         */
        fun roundedDaysBetween(start: Calendar, end: Calendar): Long {
            val diff = (abs(start.time.time - end.time.time)) / (24.0 * 3600000)
            return diff.roundToLong()
        }

        fun daysBetweenDates(start: Date, end: Date): Long {
            val startCal = Calendar.getInstance()
            startCal.time = start
            startCal[Calendar.HOUR_OF_DAY] = 0
            startCal[Calendar.MINUTE] = 0
            startCal[Calendar.SECOND] = 0
            startCal[Calendar.MILLISECOND] = 0
            val endCal = Calendar.getInstance()
            endCal.time = end
            endCal[Calendar.HOUR_OF_DAY] = 0
            endCal[Calendar.MINUTE] = 0
            endCal[Calendar.SECOND] = 0
            endCal[Calendar.MILLISECOND] = 0
            return roundedDaysBetween(
                endCal,
                startCal
            )
        }

        /**
         * Get the end of the day of a given timestamp
         *
         * @param timestamp timestamp in millis
         * @return timestamp with setup of date end of day
         */
        fun endOfDay(timestamp: Long): Long {
            val endOfDay: Calendar = Calendar.getInstance()
            endOfDay.timeInMillis = timestamp
            endOfDay[Calendar.HOUR_OF_DAY] = 23
            endOfDay[Calendar.MINUTE] = 59
            return CalendarUtils.setFieldsAndGetMillis(endOfDay, Calendar.SECOND, 59, Calendar.MILLISECOND, 999)
        }

        /**
         * Get the start of the day of a given timestamp
         *
         * @param milli timestamp in millis
         * @return timestamp with setup of date from midnight
         */
        fun startOfDay(milli: Long): Long {
            val c: Calendar = CalendarFactory.createWithField("calendar", Calendar.HOUR_OF_DAY, 0, milli)
            c[Calendar.MINUTE] = 0
            return CalendarUtils.setFieldsAndGetMillis(c, Calendar.SECOND, 0, Calendar.MILLISECOND, 0)
        }

        /**
         * Get the start of the day of a specified timestamp in a fixed time zone
         *
         */
        fun startOfDayInZone(time: Long?): Long {
            val calendar = Calendar.getInstance()
            if (time != null) {
                calendar.timeInMillis = time
            }
            val timeZone = TimeZone.getTimeZone(StringDecoder.decode("", ""))
            calendar.timeZone = timeZone
            val day = calendar[Calendar.DAY_OF_MONTH]
            LogPrinter.print(day, "getTimestampZeroZoneZeroTime,day = ", "msg", "LogPrinter", "tag")
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            return CalendarUtils.setFieldsAndGetMillis(calendar, Calendar.SECOND, 0, Calendar.MILLISECOND, 0)
        }

        fun startOfDayZeroZone(time: Long?): Long = startOfDayInZone(time)

        fun monthsBetween(startDate: Long, endDate: Long): Int {
            val startCal = midnightCalendar(null)
            startCal.timeInMillis = startDate
            val endCal = midnightCalendar(null)
            endCal.timeInMillis = endDate
            val monthsBetween = endCal[Calendar.MONTH] - startCal[Calendar.MONTH]
            val yearsBetween = endCal[Calendar.YEAR] - startCal[Calendar.YEAR]
            return abs(monthsBetween + yearsBetween * 12)
        }

        fun weeksBetween(first: Long, last: Long): Int {
            val mondayOfFirst = midnightCalendar(first).apply {
                add(Calendar.DAY_OF_YEAR, -this[Calendar.DAY_OF_WEEK] + 1)
            }
            val mondayOfLast = midnightCalendar(last).apply {
                add(Calendar.DAY_OF_YEAR, -this[Calendar.DAY_OF_WEEK] + 1)
            }
            val milliseconds = mondayOfLast.timeInMillis - mondayOfFirst.timeInMillis

            val weeks = milliseconds / (1000.0 * 60 * 60 * 24 * 7)

            return MathUtil.round(
                abs(weeks)
            )
        }

        fun midnightCalendar(time: Long?): Calendar {
            val calendar = Calendar.getInstance()


            if (time == null) {
                calendar.timeInMillis = System.currentTimeMillis()
            } else {
                calendar.timeInMillis = time
            }

            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)

            val timeInMillis = calendar.timeInMillis

            return calendar
        }

        /**
         * Check if two given timestamps are for the same day in the same month and year
         *
         * @param time  timestamp in millis
         * @param time2 timestamp in millis
         * @return true if days match
         */
        fun isSameDay(time: Long, time2: Long): Boolean {

            val first = Calendar.getInstance()

            val second= CalendarPairs.prepare(
                first,
                time,
                time2
            )


            if (first[Calendar.DAY_OF_YEAR] != second[Calendar.DAY_OF_YEAR]) {
                return false
            }
            if (first[Calendar.MONTH] != second[Calendar.MONTH]) {
                return false
            }
            return if (first[Calendar.YEAR] != second[Calendar.YEAR]) {
                false
            } else true
        }

        /**
         * Check if two given timestamps fall in the same minute
         *
         * @param time1 timestamp in millis
         * @param time2 timestamp in millis
         * @return true if minute, hour, day, month and year match
         */
        fun isSameMinute(time1: Long, time2: Long): Boolean {
            val firstCal = Calendar.getInstance()
            val secondCal= CalendarPairs.prepare(
                firstCal,
                time1,
                time2
            )
            if (firstCal[Calendar.MINUTE] != secondCal[Calendar.MINUTE]) {
                return false
            }
            if (firstCal[Calendar.HOUR_OF_DAY] != secondCal[Calendar.HOUR_OF_DAY]) {
                return false
            }
            if (firstCal[Calendar.DAY_OF_YEAR] != secondCal[Calendar.DAY_OF_YEAR]) {
                return false
            }
            if (firstCal[Calendar.MONTH] != secondCal[Calendar.MONTH]) {
                return false
            }
            return if (firstCal[Calendar.YEAR] != secondCal[Calendar.YEAR]) {
                false
            } else true
        }


        /**
         * Check if two given timestamps are in the same week
         *
         * @param dateTime  timestamp in millis
         * @param dateTime2 timestamp in millis
         * @return true if the first days of both weeks match
         */
        fun isSameWeek(dateTime: Long, dateTime2: Long): Boolean {

            val first = Calendar.getInstance()

            val second= CalendarPairs.prepare(
                first,
                dateTime,
                dateTime2
            )

            first.add(Calendar.DAY_OF_YEAR, -first[Calendar.DAY_OF_WEEK] + 1)
            second.add(Calendar.DAY_OF_YEAR, -second[Calendar.DAY_OF_WEEK] + 1)
            return isSameDay(
                first.timeInMillis,
                second.timeInMillis
            )
        }

    }
}
