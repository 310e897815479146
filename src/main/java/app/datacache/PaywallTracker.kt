package app.datacache

import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

object PaywallTracker {
    fun showIapEvent() {
        val item = "show_iap"
        logItem(item)
        trackItem(item)
    }

    fun prepareItem(itemId: String) {
        FastingApp.getInstance().getApplicationContext()
    }

    fun logItem(itemId: String) {
        FastingApp.getInstance().getApplicationContext()
    }

    fun trackItem(itemId: String) {
        FastingApp.getInstance().getApplicationContext()
    }

    // the calls that hand the tracker itself first, as the compiled static calls did
    fun logItem(tracker: PaywallTracker, itemId: String) = tracker.logItem(itemId)

    fun trackItem(tracker: PaywallTracker, itemId: String) = tracker.trackItem(itemId)

    fun noteItem(itemId: String) {
        // Does nothing
    }

    // the premium page's show event (PremiumViewModel) under its own name
    fun logShowItem(itemId: String) = logItem(itemId)
}
