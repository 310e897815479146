package app.health

import app.util2.LogPrinter

/** Debug line of the health sync. */
internal fun String.logd() = LogPrinter.debug(this)

/** Failure line of the health sync. */
internal fun String.loge() = LogPrinter.warn(this)
