package billingcore

import com.android.billingclient.api.BillingClient

/** One request run by [BillingManager.executeWhenConnected] on a connected client. */
abstract class BillingTask(val manager: BillingManager) {
    abstract fun run(client: BillingClient)
    abstract fun onInitFailed(message: String)
}
