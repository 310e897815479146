package analytics

import app.analytics3.AnalyticsLogger

/** Logs this event name with [itemId] as its item (FastingStartFragment sends the picked time this way). */
fun String.logEvent(itemId: String) = AnalyticsLogger.logTypedContent(this, itemId)

/** Sets the analytics user property named by this string. */
fun String.setUserProperty(value: String) = AnalyticsLogger.setUserProperty(this, value)
