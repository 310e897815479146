package app.log

import app.util2.LogPrinter

/** Failure line of the health debug page. */
fun String.logE() = LogPrinter.warn(this)
