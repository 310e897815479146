package app.guide

import app.analytics3.AnalyticsLogger
import app.log.DebugLog

// A value before its message (FastingProgressFragment3): DebugLog.log's order.
fun DebugLog.print(value: Int, message: String, name: String, printer: String, tag: String) =
    log(value, message, name, printer, tag)

// GuideHealthReportFragment's show event: AnalyticsLogger.logEvent.
fun logEvent(eventName: String) = AnalyticsLogger.logEvent(eventName)
