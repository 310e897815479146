package app.util2

import android.content.Context
import app.text.StringDecoder

/**
 * Whether labels of the current language start with a capital letter (the fasting start dialog's title,
 * the steps history header). The languages are a hidden value, as in the other language groups.
 */
fun LocaleUtils.shouldCapitalize(context: Context): Boolean =
    LocaleUtils.LocaleHelper.matchesLanguage(context, StringDecoder.decode("", ""))

fun LocaleUtils.useTitleCaseLabels(context: Context): Boolean = shouldCapitalize(context)
