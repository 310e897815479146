/*
 * Passes a product-details query's result or error to the caller's lambdas after writing each to
 * the iap log; the list and the message go through unchanged.
 */
package app.billing

import app.log.LogFile
import billingcore.SkuDetailsListener
import com.android.billingclient.api.ProductDetails

internal class SkuDetailsCallback(
    private val onError: (String) -> Unit,
    private val onSuccess: (List<ProductDetails>) -> Unit
) : SkuDetailsListener {

    override fun onQueryResult(list: List<ProductDetails>) {
        LogFile.writeIap("iap_log queryBillingSkuDetails onQueryResult: list.size = " + list.size)
        onSuccess(list)
    }

    override fun onQueryFailed(error: String) {
        LogFile.writeIap("iap_log queryBillingSkuDetails onQueryFailed:" + error)
        onError(error)
    }
}
