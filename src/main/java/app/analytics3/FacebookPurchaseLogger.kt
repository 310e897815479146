/*
 * Sends purchase, plan and click events to the Facebook app-events logger, and sends most of them
 * to app analytics as well. logEvent is the common path for simple events. It builds a bundle with
 * one fixed entry, the user id and an optional value, then logs it to AppEventsLogger and to
 * Analytics. logPurchase finds the newest purchase for the sku's product and reads the price from
 * PurchaseManager. A positive price is logged as a paid subscribe; otherwise it queues a trial
 * record on an IO coroutine and logs a purchase event.
 */
package app.analytics3

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import app.insight.Analytics
import app.user.UserIdHolder
import app.billing.ErrorCodes
import app.model.ScreenNames
import app.text.StringDecoder
import com.android.billingclient.api.Purchase
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.iap.PurchaseManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.android.billingclient.api.ProductDetails
import com.facebook.appevents.AppEventsLogger

object FacebookPurchaseLogger {
    @JvmStatic
    fun logDefaultEvent(context: Context) {
        logEvent(context, StringDecoder.decode("", ""), null)
    }

    @JvmStatic
    fun logPlanEvent(context: Context, sku: Int) {
        // The value is the sku's ErrorCodes description with one decoded substring removed.
        logEvent(
                context, StringDecoder.decode("", ""), ErrorCodes
                .getDescription(sku)
                .replace(StringDecoder.decode("", ""), "")
        )
    }

    @JvmStatic
    fun logEvent(context: Context?, eventName: String, value: String?) {
        // A null context returns before anything is logged to either sink.
        if (context == null) {
            return
        }
        val bundle = Bundle()
        bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        bundle.putString(StringDecoder.decode("", ""), UserIdHolder.getUserId())
        if (value != null) {
            bundle.putString(StringDecoder.decode("", ""), value)
        }
        val logger = AppEventsLogger.newLogger(context)
        logger.logEvent(eventName, bundle)
        // The same bundle goes to Analytics through the application context from FastingApp, not
        // the caller's context.
        Analytics.logEvent(FastingApp.AppHolder.getInstance().applicationContext, eventName, bundle)
    }

    @JvmStatic
    fun logSimpleEvent(context: Context) {
        logEvent(context, StringDecoder.decode("", ""), null)
    }

    @JvmStatic
    fun logPurchase(context: Context, sku: Int, purchases: List<Purchase>?, details: ProductDetails?) {
        val type: String
        // Only the nine listed skus map to a screen name. Any other sku, such as 3, gets an empty
        // type but is still logged.
        type = when (sku) {
            1 -> ScreenNames.ASW1.value
            2 -> ScreenNames.ASW2.value
            12 -> ScreenNames.TXW1.value
            13 -> ScreenNames.TXW2.value
            4 -> ScreenNames.ASG1.value
            5 -> ScreenNames.ASG2D.value
            6 -> ScreenNames.ASG2M.value
            7 -> ScreenNames.TX_ASG2D.value
            8 -> ScreenNames.TX_ASG2M.value
            else -> ""
        }
        // A purchase matches when its products list contains this label. A purchase that covers
        // several products can still match.
        val expectedSku = ErrorCodes.getLabelFor(sku)
        var nearestPurchase: Purchase? = null
        if (purchases != null) {
            val matches: MutableList<Purchase> = ArrayList()
            for (purchase in purchases) {
                if (purchase.products.contains(expectedSku)) {
                    matches.add(purchase)
                }
            }
            // keep the most recent matching purchase
            for (match in matches) {
                if (nearestPurchase == null
                        || match.purchaseTime > nearestPurchase
                                .purchaseTime) {
                    nearestPurchase = match
                }
            }
        }
        // A null list or no matching purchase ends here and nothing is logged.
        val purchase = nearestPurchase ?: return
        val token = purchase.orderId
        if (token == null) {
            return
        }
        val holder = PurchaseManager.Companion
        holder.getInstance(FastingApp.AppHolder.getInstance())
        // The first value is the price in micros and the second is the currency code. For example,
        // 4,990,000 micros becomes 4.99 in rounded.
        val pair = PurchaseManager.getPriceAndCurrency(sku, details!!)
        val price = pair.first
        val rounded = price / 1000000.0
        val currency = pair.second
        // A price of zero or below takes the trial path instead of the subscribe event.
        if (price > 0L) {
            logSubscribe(context, type, token, currency, rounded)
        } else {
            try {
                // trial length in days for this sku
                val days = if (sku == 6 || sku == 7) 7 else 1
                val phases = details!!.subscriptionOfferDetails
                var microPrice: Long? = null
                if (phases != null) {
                    // Takes the second pricing phase of the first offer. An empty offer list or
                    // fewer than two phases throws, which is caught below.
                    microPrice = phases[0]?.pricingPhases?.pricingPhaseList?.get(1)?.priceAmountMicros
                }
                if (microPrice != null) {
                    val purchaseTime = purchase.purchaseTime
                    val price = microPrice / 1000000.0
                    if (days > 0 && !TextUtils.isEmpty(token)) {
                        // The record is written on the IO dispatcher, and the event logging below
                        // does not wait for it.
                        GlobalScope.launch(Dispatchers.IO) {
                            TrialInfoRecorder(token,
                                    currency,
                                    expectedSku,
                                    price,
                                    purchaseTime,
                                    days).recordTrialInfo()
                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure in the trial lookup is only printed, and the purchase event below is
                // still logged.
                e.printStackTrace()
            }

            val orderId = purchase.orderId
            val bundle = Bundle()
            bundle.putString(StringDecoder.decode("", ""), orderId)
            bundle.putString(StringDecoder.decode("", ""), currency)
            val logger = AppEventsLogger.newLogger(context)
            // Here rounded is zero or below, because this branch is only reached when price is not
            // positive.
            logger.logEvent(StringDecoder.decode("", ""), rounded, bundle)
            AnalyticsLogger.logTypedContent(StringDecoder.decode("", ""), type)
        }
    }

    @JvmStatic
    fun logSubscribe(context: Context?, type: String, token: String?, currency: String?,
            rounded: Double) {
        // A null context returns before either event is logged.
        if (context == null) {
            return
        }
        val bundle = Bundle()
        bundle.putString(StringDecoder.decode("", ""), token)
        bundle.putString(StringDecoder.decode("", ""), currency)
        val logger = AppEventsLogger.newLogger(context)

        // The event carries the rounded price in currency units, plus the token and currency in
        // the bundle.
        logger.logEvent(StringDecoder.decode("", ""), rounded, bundle)
        AnalyticsLogger.logTypedContent(
                StringDecoder.decode("", ""), type)
    }

    // a pay-button click, logged as the discount purchase click logs it
    @JvmStatic
    fun logPurchaseClick(context: Context) = logDefaultEvent(context)
}
