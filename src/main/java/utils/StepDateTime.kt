package utils

import android.content.Context
import app.util2.LocaleUtils
import java.util.Date

/** Date and time of a steps record ([time] in millis) in the user's locale, as the steps history rows show it. */
fun Context.stepDateTime(time: Long): String =
    LocaleUtils.LocaleHelper.createDefaultDateFormat(this).format(Date(time)) + " " +
        android.text.format.DateFormat.getTimeFormat(this).format(Date(time))
