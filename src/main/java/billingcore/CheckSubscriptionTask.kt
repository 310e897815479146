/*
 * Asks the connected client whether subscriptions are supported and gives the listener the
 * described result. When setup fails, it gives "initFailed:" plus the reason instead, so callers
 * tell the cases apart only by the text.
 */
package billingcore

import android.content.Context
import com.android.billingclient.api.BillingClient

class CheckSubscriptionTask(
    manager: BillingManager,
    private val listener: FeatureSupportListener,
    private val context: Context
) : BillingTask(manager) {

    override fun run(client: BillingClient) {
        val result = client.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
        BillingManager.trace(context, "checkSupportFeature:" + BillingManager.describe(result))
        listener.onChecked(BillingManager.describe(result))
    }

    override fun onInitFailed(message: String) {
        listener.onChecked("initFailed:" + message)
    }
}
