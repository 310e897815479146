/*
 * Turns epoch-millisecond timestamps into display strings: relative day labels (today, tomorrow,
 * yesterday), weekday names, locale-aware dates and times, day keys and duration text. The
 * relative functions first snap both the current time and the target to start of day through
 * DateUtils.CalendarHelper. They then test cases in a fixed order, so the nearest label wins
 * before the same-year and other-year formats. Locales and patterns come from
 * LocaleUtils.LocaleHelper, and FastingPrefs supplies the user's time-format preference. The
 * DateFormatter object at the end forwards to most of these top-level functions.
 */
package app.util2

import app.fasting.prefs.FastingPrefs
import android.content.Context
import android.content.ContextWrapper
import android.text.format.DateFormat
import app.model.TimeFormat
import app.text.StringDecoder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun formatRelativeDate(context: ContextWrapper, dateMs: Long): String {
    // Any value at or below -1 counts as missing and is replaced by the current time, so a dateMs
    // of -1 yields the today label.
    val dateMillis = if (dateMs > -1) dateMs else System.currentTimeMillis()

    // Both calendars hold start-of-day values, so two times on the same calendar day compare equal
    // in the first case.
    val todayCal = Calendar.getInstance().apply {
        timeInMillis = DateUtils.CalendarHelper.startOfDay(System.currentTimeMillis())
    }

    val targetCal = Calendar.getInstance().apply {
        timeInMillis = DateUtils.CalendarHelper.startOfDay(dateMillis)
    }

    return when {
        todayCal.timeInMillis == targetCal.timeInMillis -> context.getString(R.string.today)
        // The less-than check limits this case to the day before today; a day after today falls
        // through to the date formats below, because this function has no tomorrow case.
        DateUtils.CalendarHelper.daysBetweenMillis(
            todayCal.timeInMillis,
            targetCal.timeInMillis
        ) == 1 &&
                targetCal.timeInMillis < todayCal.timeInMillis -> context.getString(R.string.yesterday)

        // A date in the current year uses LocaleHelper's locale date format.
        targetCal[Calendar.YEAR] == todayCal[Calendar.YEAR] ->
            LocaleUtils.LocaleHelper.createLocaleDateFormat(context).format(targetCal.time)

        else -> {
            // Other years use a pattern that getBestDateTimePattern builds from a decoded
            // skeleton, so field order and separators follow the context locale.
            val formatter =
                SimpleDateFormat(
                    DateFormat.getBestDateTimePattern(
                        LocaleUtils.LocaleHelper.getLocale(context),
                        StringDecoder.decode("", "")
                    ), LocaleUtils.LocaleHelper.getLocale(
                        context
                    )
                )
            formatter.format(targetCal.time)
        }
    }
}


/**
 * Builds a day key of the form year_MM_dd in the default time zone; Calendar months start at zero,
 * hence the +1, and padding turns month 3 into "03" and day 7 into "07".
 */
fun toDateKey(timeMillis: Long): String {
    val cal = Calendar.getInstance().apply { this.timeInMillis = timeMillis }
    val year = cal.get(Calendar.YEAR)
    val month = cal.get(Calendar.MONTH) + 1
    val day = cal.get(Calendar.DAY_OF_MONTH)
    return "${year}_${
        month.toString().padStart(2, '0')
    }_${day.toString().padStart(2, '0')}"
}

fun formatDayLabel(context: Context, timestamp: Long): String {
    val todayCal = Calendar.getInstance().apply {
        timeInMillis = DateUtils.CalendarHelper.startOfDay(System.currentTimeMillis())
    }

    val targetCal = Calendar.getInstance().apply {
        timeInMillis = DateUtils.CalendarHelper.startOfDay(timestamp)
    }

    // Case order matters: today, tomorrow and yesterday are tested before the same-week case, so
    // an adjacent day inside the current week shows its word rather than its weekday name.
    return when {
        todayCal.timeInMillis == targetCal.timeInMillis -> context.getString(R.string.today)
        DateUtils.CalendarHelper.daysBetweenMillis(
            todayCal.timeInMillis,
            targetCal.timeInMillis
        ) == 1 &&
                targetCal.timeInMillis > todayCal.timeInMillis ->
            context.getString(R.string.tomorrow)

        DateUtils.CalendarHelper.daysBetweenMillis(
            todayCal.timeInMillis,
            targetCal.timeInMillis
        ) == 1 &&
                targetCal.timeInMillis < todayCal.timeInMillis ->
            context.getString(R.string.yesterday)

        // Within the same week, as judged by DateUtils.CalendarHelper.isSameWeek, the full weekday
        // name is shown in the context locale via the EEEE pattern.
        DateUtils.CalendarHelper.isSameWeek(
            todayCal.timeInMillis,
            targetCal.timeInMillis
        ) ->
            SimpleDateFormat(
                "EEEE",
                LocaleUtils.LocaleHelper.getLocale(context)
            ).format(targetCal.time)

        targetCal[Calendar.YEAR] == todayCal[Calendar.YEAR] -> {
            LocaleUtils.LocaleHelper.createLocaleDateFormat(context).format(targetCal.time)
        }

        else -> {
            // Dates outside the current year are formatted with a decoded pattern in the context
            // locale.
            LocaleUtils.LocaleHelper.createDateFormat(
                StringDecoder.decode("", ""),
                LocaleUtils.LocaleHelper.getLocale(context)
            ).format(targetCal.time)
        }
    }
}

/**
 * Returns the day of month in the default time zone, without padding, so the fifth gives "5".
 */
fun getDayOfMonth(time: Long): String {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = time
    return calendar[Calendar.DAY_OF_MONTH].toString()
}

fun formatTime(context: Context, dateMs: Long, isUtc: Boolean): String {
    // Hour and minute are read in the decoded time zone when isUtc is set, otherwise in the
    // default zone.
    val calendar = if (isUtc) {
        Calendar.getInstance().apply {
            timeZone = TimeZone.getTimeZone(StringDecoder.decode("", ""))
            timeInMillis = dateMs
        }
    } else {
        Calendar.getInstance().apply { timeInMillis = dateMs }
    }

    val hour = calendar[Calendar.HOUR_OF_DAY]
    val minute = calendar[Calendar.MINUTE]
    val locale = LocaleUtils.LocaleHelper.getLocale(context)
    // The pattern depends on the stored user time format: TimeFormat.DEFAULT selects one decoded
    // pattern, and every other value selects the other.
    val amPmFormat = if (FastingPrefs.getInstance(context).getUserTimeFormat2() == TimeFormat.DEFAULT) {
        StringDecoder.decode("", "")
    } else {
        StringDecoder.decode("", "")
    }
    val timeFormat = LocaleUtils.LocaleHelper.createDateFormat(amPmFormat, locale)


    // Only hour and minute are copied onto a calendar for the current moment, so any date part or
    // seconds the pattern shows come from now, not from dateMs.
    return Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
    }.run { timeFormat.format(time) }
}


fun formatDate(context: ContextWrapper, dateMs: Long): String {

    val todayCal = Calendar.getInstance().apply {
        timeInMillis = DateUtils.CalendarHelper.startOfDay(System.currentTimeMillis())
    }

    val targetCal = Calendar.getInstance().apply {
        timeInMillis = DateUtils.CalendarHelper.startOfDay(dateMs)
    }

    // Uses the same today and yesterday cases as formatRelativeDate, but dateMs is used as given
    // with no negative check. Both year branches format with a decoded pattern through
    // createDateFormat.
    return when {
        todayCal.timeInMillis == targetCal.timeInMillis -> context.getString(R.string.today)
        DateUtils.CalendarHelper.daysBetweenMillis(
            todayCal.timeInMillis,
            targetCal.timeInMillis
        ) == 1 &&
                targetCal.timeInMillis < todayCal.timeInMillis -> context.getString(R.string.yesterday)

        targetCal[Calendar.YEAR] == todayCal[Calendar.YEAR] ->
            LocaleUtils.LocaleHelper.createDateFormat(
                StringDecoder.decode("", ""),
                LocaleUtils.LocaleHelper.getLocale(context)
            ).format(targetCal.time)

        else ->
            LocaleUtils.LocaleHelper.createDateFormat(
                StringDecoder.decode("", ""),
                LocaleUtils.LocaleHelper.getLocale(context)
            ).format(targetCal.time)
    }
}

/**
 * Formats in the given locale with a pattern that getBestDateTimePattern derives from a decoded
 * skeleton; isUtc switches the formatter to GMT+00:00, otherwise the default zone applies.
 */
fun formatDateInLocale(timeMillis: Long, local: Locale, isUtc: Boolean): String {

    val formatter = SimpleDateFormat(
        DateFormat.getBestDateTimePattern(
            local,
            StringDecoder.decode("", "")
        ), local
    )
    if (isUtc) {
        formatter.timeZone = TimeZone.getTimeZone("GMT+00:00")
    }
    return formatter.format(Date(timeMillis))
}

fun formatSmartDate(context: Context, dateMillis: Long): String {
    val now = DateUtils.CalendarHelper.createCalendarDefault(null, 3)
    val cal = DateUtils.CalendarHelper.createCalendarDefault(dateMillis, 2)

    // Chooses between the two locale formatters by whether dateMillis falls in the current year;
    // both calls pass false, so output uses the default zone.
    return if (now[Calendar.YEAR] == cal[Calendar.YEAR]) {
        formatDateInLocale(dateMillis, LocaleUtils.LocaleHelper.getLocale(context), false)
    } else {
        formatDateInLocaleOrUtc(dateMillis, LocaleUtils.LocaleHelper.getLocale(context), false)
    }
}

fun formatRelativeDateTime(context: Context, timeMillis: Long): String {
    val today = Calendar.getInstance().apply {
        timeInMillis = DateUtils.CalendarHelper.startOfDay(System.currentTimeMillis())
    }

    val target = Calendar.getInstance().apply {
        timeInMillis = DateUtils.CalendarHelper.startOfDay(timeMillis)
    }

    // Uses the same case order as formatDayLabel. For the three nearest days, the label replaces
    // the weekday name inside a full formatted date built from the original timeMillis rather than
    // its day start.
    return when {
        today.timeInMillis == target.timeInMillis ->
            replaceWeekday(timeMillis, context, context.getString(R.string.today))

        DateUtils.CalendarHelper.daysBetweenMillis(
            today.timeInMillis,
            target.timeInMillis
        ) == 1 &&
                target.timeInMillis > today.timeInMillis ->
            replaceWeekday(timeMillis, context, context.getString(R.string.tomorrow))

        DateUtils.CalendarHelper.daysBetweenMillis(
            today.timeInMillis,
            target.timeInMillis
        ) == 1 &&
                target.timeInMillis < today.timeInMillis ->
            replaceWeekday(timeMillis, context, context.getString(R.string.yesterday))

        // In the same week, the context's date pattern is used as a fixed pattern in the context
        // locale.
        DateUtils.CalendarHelper.isSameWeek(
            today.timeInMillis,
            target.timeInMillis
        ) ->
            LocaleUtils.LocaleHelper.createDateFormat(
                LocaleUtils.LocaleHelper.getDatePattern(context),
                LocaleUtils.LocaleHelper.getLocale(context)
            ).format(Date(timeMillis))

        // In the same year, LocaleHelper's style-based format is used.
        target[Calendar.YEAR] == today[Calendar.YEAR] ->
            LocaleUtils.LocaleHelper.getDateFormatByStyle(context).format(Date(timeMillis))

        else -> LocaleUtils.LocaleHelper.createDateFormat(
            if (FastingPrefs.getInstance(context).isUserTimeFormat24h) {
                StringDecoder.decode("", "")
            } else {
                StringDecoder.decode("", "")
            },
            LocaleUtils.LocaleHelper.getLocale(context)
        ).format(Date(timeMillis))
    }
}

fun formatDateShort(context: Context, dateMs: Long): String {
    val today = Calendar.getInstance().apply {
        timeInMillis = DateUtils.CalendarHelper.startOfDay(System.currentTimeMillis())
    }

    val target = Calendar.getInstance().apply {
        timeInMillis = DateUtils.CalendarHelper.startOfDay(dateMs)
    }

    // Has only two cases: the current year uses the style-based format, and any other year uses a
    // pattern picked by the 24-hour preference. Day starts serve only the year comparison, and the
    // original dateMs is what gets formatted.
    return when {
        today[Calendar.YEAR] == target[Calendar.YEAR] ->
            LocaleUtils.LocaleHelper.getDateFormatByStyle(context).format(Date(dateMs))

        else -> LocaleUtils.LocaleHelper.createDateFormat(
            if (FastingPrefs.getInstance(context).isUserTimeFormat24h) {
                StringDecoder.decode("", "")
            } else {
                StringDecoder.decode("", "")
            },
            LocaleUtils.LocaleHelper.getLocale(context)
        ).format(Date(dateMs))
    }
}

fun formatDateLocalized(context: Context, timeMillis: Long): String {
    val target = Calendar.getInstance().apply {
        timeInMillis = timeMillis
    }

    // Compares the current year with the target's year directly, without snapping to start of day,
    // then formats with one of two decoded patterns.
    return when {
        Calendar.getInstance()[Calendar.YEAR] == target[Calendar.YEAR] ->
            LocaleUtils.LocaleHelper.createDateFormat(
                StringDecoder.decode("", ""),
                LocaleUtils.LocaleHelper.getLocale(context)
            ).format(target.time)

        else ->
            LocaleUtils.LocaleHelper.createDateFormat(
                StringDecoder.decode("", ""),
                LocaleUtils.LocaleHelper.getLocale(context)
            ).format(
                target.time
            )
    }


}

/**
 * Follows the same steps as formatDateInLocale: a locale-adapted pattern, with GMT+00:00 only when
 * isUtc is true.
 */
fun formatDateInLocaleOrUtc(timeMillis: Long, local: Locale, isUtc: Boolean): String {

    val formatter = SimpleDateFormat(
        DateFormat.getBestDateTimePattern(
            local,
            StringDecoder.decode("", "")
        ), local
    )
    if (isUtc) {
        formatter.timeZone = TimeZone.getTimeZone("GMT+00:00")
    }
    return formatter.format(Date(timeMillis))
}

fun isToday(dateMs: Long): Boolean {
    try {
        val now = Calendar.getInstance().apply {
            timeInMillis = DateUtils.CalendarHelper.startOfDay(System.currentTimeMillis())
        }

        val target = Calendar.getInstance().apply {
            timeInMillis = DateUtils.CalendarHelper.startOfDay(dateMs)
        }

        return now.timeInMillis == target.timeInMillis
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        return false
    }
}

fun formatDuration(minutes: Int): String {
    // Strings come from the FastingApp instance, so the application object must be set up before
    // this is called.
    val context = FastingApp.instance
    return when {
        // Under an hour, the plural string covers 2 to 59, and the singular string covers 1 as
        // well as 0 or negative values.
        minutes < 60 -> context.getString(
            if (minutes > 1) R.string.duration_minutes else R.string.duration_minute,
            minutes.toString()
        )

        // Under a day, 125 gives hours 2 and mins 5 with the plural string, and 61 gives the
        // singular form because mins alone decides it. A value of 120 has mins 0 and uses the hour
        // string with 2.
        minutes < 1440 -> {
            val hours = minutes / 60
            val mins = minutes % 60
            if (mins == 0) {
                context.getString(R.string.duration_hour, hours.toString())
            } else {
                context.getString(
                    if (mins > 1) R.string.duration_hours_minutes else R.string.duration_hour_minute,
                    hours.toString(),
                    mins.toString()
                )
            }
        }

        else -> context.getString(R.string.duration_days, (minutes / 1440).toString())
    }


}

/**
 * Returns year, zero-based month and day of month in the default zone, in that order; a timestamp
 * in March gives month 2.
 */
fun Long.toYearMonthDay(): Array<Int?> {
    Calendar.getInstance().let { calendar ->
        calendar.timeInMillis = this
        val d = calendar[Calendar.DAY_OF_MONTH]
        val m = calendar[Calendar.MONTH]
        val y = calendar[Calendar.YEAR]
        return arrayOf(y, m, d)
    }

}

fun replaceWeekday(timeMillis: Long, context: Context, s: String): String {

    // The weekday name uses the same locale as the formatter below, so it can match text inside
    // the formatted date.
    val weekday = SimpleDateFormat("EEEE", LocaleUtils.LocaleHelper.getLocale(context)).format(
        Date(timeMillis)
    )
    val formatter = SimpleDateFormat(
        DateFormat.getBestDateTimePattern(
            LocaleUtils.LocaleHelper.getLocale(context),
            LocaleUtils.LocaleHelper.getDatePattern(context)
        ), LocaleUtils.LocaleHelper.getLocale(context)
    )
    var formatted = formatter.format(Date(timeMillis))

    // Every occurrence of the weekday name is swapped for s; if the pattern produces no weekday
    // name, the date comes back without s.
    if (formatted.indexOf(weekday) >= 0) {

        formatted = formatted.replace(weekday, s)
    }
    return formatted

}

/** The name callers format dates under. */
object DateFormatter {
    /**
     * The fully qualified names are needed because each member shadows the top-level function with
     * the same signature; an unqualified call would recurse into the member itself.
     */
    fun formatRelativeDate(context: ContextWrapper, dateMs: Long) = app.util2.formatRelativeDate(context, dateMs)
    fun toDateKey(timeMillis: Long) = app.util2.toDateKey(timeMillis)
    fun formatDayLabel(context: Context, timestamp: Long) = app.util2.formatDayLabel(context, timestamp)
    fun getDayOfMonth(time: Long) = app.util2.getDayOfMonth(time)
    fun formatTime(context: Context, dateMs: Long, isUtc: Boolean) = app.util2.formatTime(context, dateMs, isUtc)
    fun formatDate(context: ContextWrapper, dateMs: Long) = app.util2.formatDate(context, dateMs)
    fun formatSmartDate(context: Context, dateMillis: Long) = app.util2.formatSmartDate(context, dateMillis)
    fun formatRelativeDateTime(context: Context, timeMillis: Long) = app.util2.formatRelativeDateTime(context, timeMillis)
    fun formatDateShort(context: Context, dateMs: Long) = app.util2.formatDateShort(context, dateMs)
    fun formatDateLocalized(context: Context, timeMillis: Long) = app.util2.formatDateLocalized(context, timeMillis)
    fun isToday(dateMs: Long) = app.util2.isToday(dateMs)
    fun formatDuration(minutes: Int) = app.util2.formatDuration(minutes)
}
