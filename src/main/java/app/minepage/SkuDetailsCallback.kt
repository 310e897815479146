package app.minepage

import app.billing.BillingHelper
/* the billing half below:
import app.billing.SkuDetailsQuery
*/
import app.callbacks3.ResultCallback2
import app.http.AppLogger
import app.log.LogFile
import com.android.billingclient.api.BillingResult

/**
 * [owner] is a [StepHistoryViewModel] for [onResult] and a [SkuDetailsQuery] for [onSkuDetailsResult].
 */
class SkuDetailsCallback : ResultCallback2<Any?> {
    var owner: Any? = null

    constructor(owner: Any?) {
        this.owner = owner
    }

    constructor()

    override fun onSuccess(data: Any?) {
        data as Unit?
        (owner as StepHistoryViewModel).buildItems()
    }

    /* unreachable merged half (nothing calls it; R8 merged a billing sku-details callback into this class, needs app.billing.SkuDetailsQuery)
    fun onSkuDetailsResult(result: BillingResult?, list: ArrayList<*>) {
        val query = owner as SkuDetailsQuery
        if (result != null && result.responseCode == 0) {
            query.helper.log(query.logTag, "querySkuDetails OK")
            val listener = query.listener
            val msg = "queryBillingSkuDetails onQueryResult: list.size = ${list.size}, $list"
            AppLogger.log("iap_log $msg")
            LogFile.writeIap("iap_log $msg")
            listener.onQueryResult.invoke(list)
        } else {
            val error = if (result == null) {
                "querySkuDetails error:queryResult == null"
            } else {
                "querySkuDetails error:" + result.responseCode + " # " +
                    BillingHelper.describeResponseCode(result.responseCode)
            }
            query.helper.log(query.logTag, error)
            val listener = query.listener
            val msg = "queryBillingSkuDetails onQueryFailed:$error"
            AppLogger.log("iap_log $msg")
            LogFile.writeIap("iap_log $msg")
            listener.onQueryFailed.invoke(error)
        }
    }
    */

    override fun onStart() {}
    override fun onError(error: Throwable) {}
}
