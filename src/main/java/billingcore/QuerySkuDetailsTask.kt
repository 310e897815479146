/*
 * Looks up product details for every id in skuList, all under the one productType, and passes the
 * store's list or a prefixed error text to the listener.
 */
package billingcore

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams

class QuerySkuDetailsTask(
    manager: BillingManager,
    private val skuList: ArrayList<String>,
    private val productType: String,
    private val context: Context,
    private val listener: SkuDetailsListener
) : BillingTask(manager) {

    override fun run(client: BillingClient) {
        // Every entry takes the same productType, so one task cannot mix subscriptions and in-app
        // products.
        val products = skuList.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(productType).build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        client.queryProductDetailsAsync(params) { result, list ->
            BillingManager.trace(context, "querySkuDetails:" + BillingManager.describe(result))
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                listener.onQueryResult(list)
            } else {
                // Both failure paths go to onQueryFailed and differ only in their "error:" or
                // "initFailed:" prefix.
                listener.onQueryFailed("querySkuDetails error:" + BillingManager.describe(result))
            }
        }
    }

    override fun onInitFailed(message: String) {
        listener.onQueryFailed("querySkuDetails initFailed:" + message)
    }
}
