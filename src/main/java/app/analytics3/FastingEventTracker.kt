/*
 * Builds analytics event values for fasting sessions and hands each to
 * AnalyticsEvents.logItemWithContext under a decoded event name. Every value starts with
 * formatDuration, which appends a purchase-state suffix to the hour count. Start and end events
 * then add a label looked up from the type id and apply one decoded text replacement. The click
 * helpers at the end delegate down to logEndEvent, so a click and an end produce the same event.
 */
package app.analytics3

import android.content.Context
import app.billing.ErrorCodes
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.iap.SubscriptionUtils

object FastingEventTracker {

    /**
     * The value is the formatted duration, an underscore, then closeType as passed, with no
     * replacement applied.
     */
    fun logCloseEvent(context: Context, closeType: String, durationHours: Int) {
        AnalyticsEvents.logItemWithContext(
            context,
            StringDecoder.decode("", ""),
            "${formatDuration(durationHours)}_$closeType"
        )
    }

    fun logStartEvent(context: Context, durationHours: Int, typeId: Int) {
        val label = formatDuration(durationHours)
        val baseKey = ErrorCodes.getLabelFor(typeId)
        // The key is the formatted duration, an underscore and the type label, and the replacement
        // runs over that whole joined string.
        val finalKey = "${label}_$baseKey"
            .replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        AnalyticsEvents.logItemWithContext(
            context,
            StringDecoder.decode("", ""),
            finalKey
        )
    }

    fun logEndEvent(context: Context, durationHours: Int, typeId: Int) {
        val label = formatDuration(durationHours)
        val baseKey = ErrorCodes.getLabelFor(typeId)
        val finalKey = "${label}_$baseKey"
            .replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        AnalyticsEvents.logItemWithContext(
            context,
            StringDecoder.decode("", ""),
            finalKey
        )
    }

    fun logDurationEvent(context: Context, durationHours: Int) {
        AnalyticsEvents.logItemWithContext(
            context,
            StringDecoder.decode("", ""),
            formatDuration(durationHours)
        )
    }

    fun formatDuration(duration: Int): String {
        // The suffix follows a fixed priority: a changed purchase state wins, then the first plan,
        // then the second, else a default, and it goes after the number.
        val prefix = if (SubscriptionUtils.isPurchaseStateChanged()) "" else {
            when {
                SubscriptionUtils.isFirstPlanActive() -> ""
                SubscriptionUtils.isSecondPlanActive() -> ""
                else -> ""
            }
        }
        return "$duration$prefix"
    }

    // a pay-button click: the event the other purchase clicks log (DiscountClickListener, the premium page's buy button)
    fun logClickEvent(context: Context, durationHours: Int, typeId: Int) = logEndEvent(context, durationHours, typeId)

    // the lucky draw's pay button (ViewActionFunction kind 4) logs its click under this name
    fun track(context: Context, durationHours: Int, typeId: Int) = logClickEvent(context, durationHours, typeId)
}
