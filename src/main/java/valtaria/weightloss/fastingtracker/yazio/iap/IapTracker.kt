/*
 * Logs in-app purchase activity. sendValueEvent turns the first purchase into a JSON record,
 * passes the same purchase to the AppsFlyer and Facebook loggers, and hands the record to a
 * listener that runs once Firebase returns the app instance id. reportPendingPayInfo retries a
 * payload saved in FastingPrefs on an IO coroutine. Every message ends up in LogFile through
 * IapEvents.logMessage. Instance methods tag click and back events with the current plan's event
 * name, while the companion offers versions without the plan and holds the shared source string
 * that each purchase record includes.
 */
package valtaria.weightloss.fastingtracker.yazio.iap

import app.analytics3.FacebookPurchaseLogger
import app.analytics3.PurchaseEventLogger
import app.callbacks.CommandFunction
import app.fasting.prefs.FastingPrefs
import app.log.LogFile
import app.picker.ActionHandler2
import app.billing.ErrorCodes as PriceCatalog
import valtaria.weightloss.fastingtracker.yazio.iap.PurchaseManager as PriceFormatter
import app.referrer.AppTracker
import app.referrer.DeviceInfo
import app.text.StringDecoder
import app.util2.LogPrinter as Log2
import com.android.billingclient.api.Purchase
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import org.json.JSONObject
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class IapTracker {

    /**
     * Holds the shared reporting logic; the instance and companion wrappers below all delegate
     * here, so a change here reaches every caller.
     */
    object IapEvents {

        // 上报上次失败的ReportPayInfo
        fun reportPendingPayInfo() {
            logMessage(StringDecoder.decode("", ""))
            val applicationContext = FastingApp.appContext().applicationContext
            val prefs = FastingPrefs.getInstance(applicationContext)
            // Payload kept from an earlier failed report; null or empty means there is nothing to
            // retry, so the method returns after the first log line.
            val data = prefs.reportPayInfoFailedData
            if (data.isNullOrEmpty()) {
                return
            }
            logMessage("开始上报上次失败的ReportPayInfo - $data")
            try {
                // The JSON is parsed on the caller's thread, so malformed text is caught below;
                // reportPayInfoCoroutine runs later on Dispatchers.IO with false as its second
                // argument, and anything it throws is outside this try.
                JSONObject(data).let { o ->
                    GlobalScope.launch(Dispatchers.IO) { reportPayInfoCoroutine(o, false) }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        fun sendValueEvent(
            orderId: String,
            priceId: Int,
            productDetails: ProductDetails,
            purchaseList: List<Purchase>?
        ) {
            try {
                Log2.debug("sendIapValueEvent-- productDetails = $productDetails")
                Log2.debug("sendIapValueEvent-- purchaseList = $purchaseList")
                // initialize runs before getPriceAndCurrency; the pair's first value is the price
                // in micros and the second is the currency code.
                PriceFormatter.initialize(FastingApp.appContext())
                val pair = PriceFormatter.getPriceAndCurrency(priceId, productDetails)
                val priceAmountMicros = pair.first
                val priceCurrencyCode = pair.second
                // A null list returns before anything is logged or sent, even though the price was
                // already resolved.
                if (purchaseList == null) {
                    return
                }
                // Only the first purchase is read; an empty list makes get(0) throw, and the catch
                // at the end prints that stack trace.
                purchaseList?.get(0)?.let { purchase ->
                    val params = JSONObject()
                    params.put(
                        StringDecoder.decode("", ""),
                        purchase.packageName
                    )
                    params.put(
                        StringDecoder.decode("", ""),
                        purchase.products[0]
                    )
                    params.put(StringDecoder.decode("", ""), purchase.purchaseToken)
                    params.put(StringDecoder.decode("", ""), purchase.orderId)
                    params.put(StringDecoder.decode("", ""), priceCurrencyCode)
                    params.put(
                        StringDecoder.decode("", ""),
                        DeviceInfo.getDeviceId(FastingApp.appContext())
                    )
                    val applicationContext = FastingApp.appContext().applicationContext
                    val appsFlyerId = AppsFlyerLib.getInstance().getAppsFlyerUID(FastingApp.appContext().applicationContext)
                    params.put(StringDecoder.decode("", ""), appsFlyerId)
                    val label = PriceCatalog.labelFor(priceId)
                    val afRevenue: String = PriceCatalog.priceTextFor(priceId).replace(StringDecoder.decode("", ""), "")
                    // The third argument is true when the price is zero or below; the same flag
                    // goes to logPurchase on the next call, so the id and the logged event agree.
                    val afType = PurchaseEventLogger.buildProductId(
                        label,
                        afRevenue,
                        priceAmountMicros <= 0
                    )
                    params.put(StringDecoder.decode("", ""), afType)
                    params.put(StringDecoder.decode("", ""), afRevenue)
                    params.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    params.put(StringDecoder.decode("", ""), source)
                    PurchaseEventLogger.logPurchase(applicationContext, label, priceAmountMicros <= 0, afRevenue, source)
                    Log2.info("LogEvent = AppsFlyer af_type = " + afType + ", af_revenue = " + afRevenue + ", af_currency = USD, af_source = " + source)
                    FacebookPurchaseLogger.logPurchase(applicationContext, priceId, purchaseList, productDetails)

                    // A positive price stores its micros with flag 0. Otherwise flag 1 is stored
                    // along with the second pricing phase's micros of the first offer: phases
                    // priced [0, 9990000] store 9990000, and fewer than two phases store 0.
                    if (priceAmountMicros > 0) {
                        params.put(StringDecoder.decode("", ""), priceAmountMicros)
                        params.put(StringDecoder.decode("", ""), 0)
                    } else {
                        params.put(StringDecoder.decode("", ""), 1)
                        val first = productDetails.subscriptionOfferDetails?.get(0)
                        val phaseList = first?.pricingPhases?.pricingPhaseList
                        if (phaseList != null && phaseList.size > 1) {
                            params.put(
                                StringDecoder.decode("", ""),
                                phaseList[1].priceAmountMicros
                            )
                        } else {
                            params.put(StringDecoder.decode("", ""), 0)
                        }
                    }

                    params.put(StringDecoder.decode("", ""), orderId)

                    val newParams = CommandFunction(params, 3)
                    // The record is passed on only inside the success listener, so nothing further
                    // happens if the instance id lookup fails, and the safe calls skip it when a
                    // null comes back.
                    FirebaseAnalytics.getInstance(FastingApp.appContext().applicationContext)
                        ?.appInstanceId?.addOnSuccessListener(
                            ActionHandler2(newParams, 11)::invoke
                        )

                    // This summary of price and currency only feeds the LogFile line below.
                    val sb = StringBuffer()
                    sb.append(StringDecoder.decode("", ""))
                        .append(StringDecoder.decode("", ""))
                        .append(priceAmountMicros)
                        .append(StringDecoder.decode("", ""))
                        .append(StringDecoder.decode("", ""))
                        .append(StringDecoder.decode("", ""))
                        .append(priceCurrencyCode)
                        .append(StringDecoder.decode("", ""))
                    val logEventStr = "LogEvent = $orderId +  $sb"
                    logMessage(logEventStr)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Maps AppTracker.resolveMode() values 0 to 3 to separate labels; any other value falls to
         * the else label.
         */
        fun getVariantLabel() = when (AppTracker.resolveMode()) {
            0 -> StringDecoder.decode("", "")
            1 -> StringDecoder.decode("", "")
            2 -> StringDecoder.decode("", "")
            3 -> StringDecoder.decode("", "")
            else -> StringDecoder.decode("", "")
        }

        /**
         * Null messages are dropped; all others are appended to LogFile unchanged.
         */
        fun logMessage(msg: String?) {
            msg?.let { message ->
                LogFile.append("" + message)
            }
        }
    }



    /**
     * Plan whose eventName tags the click and back events; set it before tracking, or events carry
     * DEFAULT's name.
     */
    var plan: PremiumActivity.PremiumPlan = PremiumActivity.PremiumPlan.DEFAULT

    fun trackPlanClick() {
        IapEvents.logMessage("" + plan.eventName)
    }

    /** The page the paywall was opened from (the same value as [plan]). */
    var logOrigin: PremiumActivity.PremiumPlan
        get() = plan
        set(value) {
            plan = value
        }

    fun trackClickClose() {
        IapEvents.logMessage("ClickClose " + plan.eventName)
    }

    fun trackBackPressed() {
        IapEvents.logMessage("ClickBackPressed " + plan.eventName)
    }

    fun logMessage(msg: String?) = IapEvents.logMessage(msg)

    companion object {
        // Same messages as the instance methods but without a plan name, for callers that have no
        // tracker instance.
        fun trackClickClose() {
            IapEvents.logMessage("ClickClose")
        }

        fun trackBackPressed() {
            IapEvents.logMessage("ClickBackPressed")
        }
        // Shared mutable value read by sendValueEvent at the moment a purchase is recorded, so it
        // must be assigned beforehand to tag that purchase.
        var source: String = ""

        // log, logMessage and logEvent are identical aliases of IapEvents.logMessage.
        fun log(msg: String?) = IapEvents.logMessage(msg)

        fun logMessage(msg: String?) = IapEvents.logMessage(msg)

        fun logEvent(msg: String?) = IapEvents.logMessage(msg)

        // Static entry point to the retry of a stored failed report.
        fun reportPendingPayInfo() = IapEvents.reportPendingPayInfo()

        fun getVariantLabel() = IapEvents.getVariantLabel()
    }

}
