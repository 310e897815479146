package billing

import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.iap.PurchaseManager

/**
 * Price texts of a subscribe type for the purchase events: the store's price text as PurchaseManager holds it (the
 * default text of app.billing.ErrorCodes while the store has not answered). Callers strip the currency sign themselves,
 * as FacebookPurchaseLogger.logPlanEvent does with the default text.
 */
object BillingInfo {
    @JvmStatic
    fun queryPriceStr(subscribeType: Int): String =
        PurchaseManager.getInstance(FastingApp.instance).getPriceFormat(subscribeType)

    @JvmStatic
    fun queryCurrency(subscribeType: Int): String = queryPriceStr(subscribeType)
}
