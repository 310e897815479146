/*
 * Runs the two owned-purchase queries one after the other, with the in-app query nested in the
 * subscription query's callback, so the listener gets one combined list only after both succeed.
 * Any non-OK answer ends the chain with onQueryFailed.
 */
package billingcore

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams

/** Queries owned subscriptions, then owned in-app products, and reports both together. */
class QueryPurchaseTask(
    manager: BillingManager,
    private val context: Context,
    private val listener: PurchaseQueryListener
) : BillingTask(manager) {

    override fun run(client: BillingClient) {
        val purchases = ArrayList<Purchase>()
        query(client, BillingClient.ProductType.SUBS) { subs ->
            purchases.addAll(subs)
            query(client, BillingClient.ProductType.INAPP) { inapp ->
                purchases.addAll(inapp)
                listener.onQueryResult(purchases)
            }
        }
    }

    /**
     * Every answer is traced with its product type. Only an OK code calls onResult, so if the
     * second query fails, the subscriptions already collected are never delivered.
     */
    private fun query(client: BillingClient, type: String, onResult: (List<Purchase>) -> Unit) {
        val params = QueryPurchasesParams.newBuilder().setProductType(type).build()
        client.queryPurchasesAsync(params) { result, list ->
            BillingManager.trace(context, "queryPurchase:" + type + ":" + BillingManager.describe(result))
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                onResult(list)
            } else {
                listener.onQueryFailed(BillingManager.describe(result))
            }
        }
    }

    override fun onInitFailed(message: String) {
        listener.onInitFailed(message)
    }
}
