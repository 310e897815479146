/*
 * Builds display text for the fasting screens. formatDurationSpan splits a millisecond duration
 * into hours and minutes, picks singular or plural unit strings from resources, lowercases them in
 * the default locale, and sets an absolute text size on just the numerals. getWeekdayNames returns
 * the localized weekday names in Calendar order.
 */
package app.util2

import android.content.Context
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.analytics.facebook.TextJoiner
import valtaria.weightloss.fastingtracker.yazio.R
import java.util.ArrayList
import java.util.Locale

object SpanFormatter {

    fun formatDurationSpan(baseSize: Int, durationMillis: Long, context: Context): SpannableString {
        var hours = (durationMillis / (60 * 60 * 1000)).toInt()
        var minutes = (durationMillis / (60 * 1000)).toInt() % 60;
        // Seconds are rounded up when the leftover milliseconds exceed 500. They only matter for
        // deciding the under-a-minute case.
        val seconds: Int = if (durationMillis % 1000 > 500)
            ((durationMillis % 60000) / 1000).toInt() + 1
        else
            ((durationMillis % 60000) / 1000).toInt();

        // For 45,000 ms, hours and minutes are both 0 and seconds is 45, so minutes becomes 1 and
        // the text reads as one minute rather than zero. A duration of 0 stays at 0 minutes.
        if (hours <= 0 && minutes <= 0 && seconds > 0) {
            minutes = 1
        }
        return if (hours == 0) {
            val baseHour = if (minutes == 1) {
                "$minutes ${context.getString(R.string.minute_unit)}".lowercase(Locale.getDefault())
            } else {
                "$minutes ${context.getString(R.string.minutes_units)}".lowercase(Locale.getDefault())
            }

            val builder = SpannableString(baseHour)
            // The size span covers only the digits of the number, which start the string. The unit
            // word keeps the view's own size.
            builder.setSpan(AbsoluteSizeSpan(baseSize), 0, minutes.toString().length, 0)
            builder
        } else if (minutes == 0) {
            val baseHour = if (hours == 1) {
                "$hours ${context.getString(R.string.hour_unit)}".lowercase(Locale.getDefault())
            } else {
                "$hours ${context.getString(R.string.hour_units)}".lowercase(Locale.getDefault())
            }

            val builder = SpannableString(baseHour)
            builder.setSpan(AbsoluteSizeSpan(baseSize), 0, hours.toString().length, 0)
            builder

        } else {

            val baseHour = if (hours == 1) {
                "$hours ${context.getString(R.string.hour_unit)}".lowercase(Locale.getDefault())
            } else {
                "$hours ${context.getString(R.string.hour_units)}".lowercase(Locale.getDefault())
            }

            val baseMinute = if (minutes == 1) {
                "$minutes ${context.getString(R.string.minute_unit)}".lowercase(Locale.getDefault())
            } else {
                "$minutes ${context.getString(R.string.minutes_units)}".lowercase(Locale.getDefault())
            }

            // For 5,430,000 ms, hours is 1 and minutes is 30, giving the singular hour text and
            // the plural minute text.
            val finalString =TextJoiner.join("$baseHour", "  ", "$baseMinute")

            val builder = SpannableString(finalString)
            builder.setSpan(AbsoluteSizeSpan(baseSize), 0, hours.toString().length, 0)
            // The minute digits' offset assumes the joined text is baseHour, then two spaces, then
            // baseMinute. That matches the separator passed to the join.
            builder.setSpan(
                AbsoluteSizeSpan(baseSize),
                "$baseHour  ".length,
                "$baseHour  ".length + minutes.toString().length,
                0
            )
            builder
        }


    }

    /**
     * Get locale formatted weekday names for the current locale
     *
     * @param context Context to access current resources
     *
     * @return Formatted days of week in string array starting with Sunday (index = Calendar.DAY_OF_WEEK - 1)
     */
    fun getWeekdayNames(context: Context): ArrayList<String> {
        val daysFormatted = ArrayList<String>(7)
        daysFormatted.add(context.resources.getString(R.string.sunday))
        daysFormatted.add(context.resources.getString(R.string.monday))
        daysFormatted.add(context.resources.getString(R.string.tuesday))
        daysFormatted.add(context.resources.getString(R.string.wednesday))
        daysFormatted.add(context.resources.getString(R.string.thursday))
        daysFormatted.add(context.resources.getString(R.string.friday))
        daysFormatted.add(context.resources.getString(R.string.saturday))
        return daysFormatted
    }
}
