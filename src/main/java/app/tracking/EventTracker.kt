package app.tracking

import app.analytics3.AnalyticsLogger

/** Logs a named event with the common parameters. */
object EventTracker {
    @JvmStatic
    fun track(eventName: String) = AnalyticsLogger.logEvent(eventName)
}
