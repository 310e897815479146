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

    fun noteItem(itemId: String) {
        // Does nothing
    }
}
