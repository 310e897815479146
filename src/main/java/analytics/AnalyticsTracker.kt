package analytics

import app.analytics3.AnalyticsEvents

/** Analytics events by name (with the common parameters). */
object AnalyticsTracker {
    fun logEvent(eventName: String) = AnalyticsEvents.logEvent(eventName)

    fun logShow(eventName: String) = AnalyticsEvents.logShow(eventName)

    fun logAction(eventName: String) = AnalyticsEvents.logClick(eventName)
}
