package events

import app.analytics3.AnalyticsEvents
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

// The purchase pages' events: the page set last is the event's content type, the argument its item.
private var currentPage: String = ""

fun EventTracker.setPage(page: String) {
    currentPage = page
}

fun EventTracker.logEvent(item: String) =
    AnalyticsEvents.logItemWithContext(FastingApp.getInstance().applicationContext, currentPage, item)

fun EventTracker.logView(item: String) = logEvent(item)
