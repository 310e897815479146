/*
 * Passes each of a purchase query's three outcomes to the matching lambda the caller supplied.
 * Every callback first writes an iap_log line, then hands the message or list on unchanged.
 */
package app.billing

import app.log.LogFile
import billingcore.PurchaseQueryListener
import com.android.billingclient.api.Purchase

internal class PurchaseQueryCallback(
    private val onQueryError: (String) -> Unit,
    private val onInitError: (String) -> Unit,
    private val startTime: Long,
    private val onPurchases: (ArrayList<Purchase>) -> Unit
) : PurchaseQueryListener {

    override fun onInitFailed(message: String) {
        LogFile.writeIap("iap_log queryBillingPurchase initFailed:" + message)
        onInitError(message)
    }

    override fun onQueryFailed(error: String) {
        LogFile.writeIap("iap_log queryBillingPurchase error:" + error)
        onQueryError(error)
    }

    override fun onQueryResult(list: ArrayList<Purchase>) {
        // The elapsed time is now minus startTime, so startTime must be a
        // System.currentTimeMillis() value taken when the query starts. For example, 3 purchases
        // after 250 ms log "3 in 250ms".
        LogFile.writeIap("iap_log queryBillingPurchase " + list.size + " in " + (System.currentTimeMillis() - startTime) + "ms")
        onPurchases(list)
    }
}
