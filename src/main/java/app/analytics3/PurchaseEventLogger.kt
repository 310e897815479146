/*
 * Reports a purchase to AppsFlyer. buildProductId composes the value, a two-entry map pairs it
 * with the source, and the map is logged once, then again under a second event name when a trial
 * applies.
 */
package app.analytics3

import android.content.Context
import app.text.StringDecoder
import com.appsflyer.AppsFlyerLib

object PurchaseEventLogger {

    fun logPurchase(
        context: Context,
        productId: String,
        hasTrial: Boolean,
        price: String,
        source: String
    ) {
        val eventValue = buildProductId(
            productId = productId,
            defaultPrice = price,
            hasTrial = hasTrial
        )

        val eventValues = mapOf(
            StringDecoder.decode("", "") to eventValue,
            StringDecoder.decode("", "") to source
        )

        AppsFlyerLib.getInstance().logEvent(
            context,
            StringDecoder.decode("", ""),
            eventValues
        )

        if (hasTrial) {
            AppsFlyerLib.getInstance().logEvent(
                context,
                StringDecoder.decode("", ""),
                eventValues
            )
        }
    }

    /**
     * For product p1 at price 9.99 without a trial this returns p1_9.99; with a trial, a decoded
     * marker sits between the id and the underscore.
     */
    fun buildProductId(productId: String, defaultPrice: String, hasTrial: Boolean): String =
        buildString {
            append(productId)
            if (hasTrial) {
                append(StringDecoder.decode("", ""))
            }
            append("_$defaultPrice")
        }
}
