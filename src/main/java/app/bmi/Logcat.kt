package app.bmi

import app.util2.LogPrinter

/** Writes this text to the debug log. */
fun String.logcat() = LogPrinter.debug(this)
