package analytics

import app.analytics3.AnalyticsEvents

/** An analytics event by name (with the common parameters). */
object EventLog {
    fun send(eventName: String) = AnalyticsEvents.logEvent(eventName)
}
