/*
 * Builds the flow params from paramsList, adds the two ids when present, and launches the sheet on
 * activity. From here only a refused launch reaches listener, through onPurchaseFailed, and a
 * failed connection through onInitFailed.
 */
package billingcore

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams

/** Opens the Play purchase sheet; the outcome arrives at [BillingManager.purchaseListener]. */
class StartBillingTask(
    manager: BillingManager,
    private val paramsList: ArrayList<BillingFlowParams.ProductDetailsParams>,
    private val gaId: String?,
    private val context: Context,
    private val adId: String?,
    private val activity: Activity,
    private val listener: PurchaseListener
) : BillingTask(manager) {

    override fun run(client: BillingClient) {
        val builder = BillingFlowParams.newBuilder().setProductDetailsParamsList(paramsList)
        // Null or empty ids are left out, not sent as empty strings; gaId fills the account id
        // field and adId the profile id field.
        if (!gaId.isNullOrEmpty()) builder.setObfuscatedAccountId(gaId)
        if (!adId.isNullOrEmpty()) builder.setObfuscatedProfileId(adId)
        val result = client.launchBillingFlow(activity, builder.build())
        BillingManager.trace(context, "launchBillingFlow:" + BillingManager.describe(result))
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            listener.onPurchaseFailed(BillingManager.describe(result))
        }
    }

    override fun onInitFailed(message: String) {
        listener.onInitFailed(message)
    }
}
