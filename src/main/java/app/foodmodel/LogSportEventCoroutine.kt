/*
 * Sends the analytics events for an added sport session: a core event, then a list event with
 * suffixes, then one more core event when the pro purchase is active.
 */
package app.foodmodel

import app.analytics3.AnalyticsEvents
import app.analytics3.AnalyticsLogger
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.iap.PurchaseManager

internal fun logSportEvent() {
    try {
        AnalyticsLogger.logCoreEvent(StringDecoder.decode("", ""))
        AnalyticsEvents.logListEventWithSuffix(
            StringDecoder.decode("", ""),
            listOf(
                StringDecoder.decode(
                    "",
                    ""
                ),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            ),
            listOf(StringDecoder.decode("", ""), "", "")
        )
        if (PurchaseManager.getInstance(FastingApp.AppHolder.getInstance().getApplicationContext()).isProActive()) {
            AnalyticsLogger.logCoreEvent(StringDecoder.decode("", ""))
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
