/*
 * Callback interfaces through which the billing tasks report setup failures, query results and
 * purchase outcomes back to their callers.
 */
package billingcore

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

interface PurchaseListener {
    fun onInitFailed(message: String?)
    fun onPurchaseFailed(message: String?)
}

interface FeatureSupportListener {
    fun onChecked(result: String)
}

interface SkuDetailsListener {
    fun onQueryResult(list: List<ProductDetails>)
    fun onQueryFailed(error: String)
}

interface PurchaseQueryListener {
    fun onInitFailed(message: String)
    fun onQueryFailed(error: String)
    /**
     * Gets subscriptions first, then in-app purchases, in one list.
     */
    fun onQueryResult(list: ArrayList<Purchase>)
}
