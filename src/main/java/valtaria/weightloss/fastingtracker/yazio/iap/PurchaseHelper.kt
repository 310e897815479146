/*
 * Gathers the purchase entry points: logging a clicked item, reporting a chosen plan type, and
 * starting a purchase. Starting a purchase logs the attempt, records a source on IapTracker and
 * hands the flow to BillingHelper.
 */
package valtaria.weightloss.fastingtracker.yazio.iap

import app.analytics3.FacebookPurchaseLogger
import androidx.fragment.app.FragmentActivity
import app.billing.BillingHelper
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import app.log.LogFile as LogFileUtils
import app.text.LogTagHelper
import valtaria.weightloss.fastingtracker.yazio.iap.IapTracker.Companion as PremiumLifecycle

object PurchaseHelper {

    fun logClickItemEvent(itemId: String) {
        LogTagHelper.printLog("sendClickItemEvent-- itemId = ", itemId, "msg", "LogPrinter", "tag")
    }

    fun trackSubscribeType(subscriberType: Int) {

        // Types 7 and 8 each add a click-item log line first; every type, these two included, is
        // then passed to the plan event logger.
        when (subscriberType) {
            7 -> {
                logClickItemEvent(StringDecoder.decode("", ""))
            }
            8 -> {
                logClickItemEvent(StringDecoder.decode("", ""))
            }
        }
        val context = FastingApp.getInstance().applicationContext
        FacebookPurchaseLogger.logPlanEvent(context, subscriberType)

    }

    fun startPurchase(activity: FragmentActivity?, subscribeType: Int, subscriberFrom: String) {

        var msg =
            "lucky draw iap -- startPurchase -- currentSelectedSubscribeType = $subscribeType"
        msg?.let {
            LogTagHelper.printLog("", it, "msg", "LogPrinter", "tag")
            LogFileUtils.writeLog(it)
        }

        // The attempt is logged before this check, so a null or finishing activity still leaves a
        // log entry but starts no billing flow.
        if (activity == null || activity.isFinishing) return

        val context = activity.applicationContext
        FacebookPurchaseLogger.logDefaultEvent(context)

        // The source is stored on IapTracker's companion before BillingHelper starts the purchase.
        PremiumLifecycle.source = StringDecoder.decode("", "")
        BillingHelper.getInstance(activity)
            .startPurchase(activity, subscribeType, subscriberFrom)
    }

}
