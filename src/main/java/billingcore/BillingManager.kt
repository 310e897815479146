/*
 * Keeps one shared BillingClient and runs each BillingTask against it. A ready client runs the
 * task at once. Otherwise the client is built on first use and connected, and the task either runs
 * after a good setup or is told why setup failed. Purchase outcomes come back through the single
 * PurchasesUpdatedListener built with the client, which passes them to whatever purchaseListener
 * is set when they arrive.
 */
package billingcore

import android.content.Context
import app.log.LogFile
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

/** Holds the one BillingClient and runs [BillingTask]s once it is connected. */
class BillingManager private constructor() {

    var billingClient: BillingClient? = null
    var purchaseListener: PurchaseListener? = null

    /**
     * A stored client that is not ready is reused, so startConnection is called on it again; only
     * a null client is built and stored first. Once setup has finished, a later call runs the task
     * directly on the caller's thread.
     */
    fun executeWhenConnected(context: Context, task: BillingTask) {
        val current = billingClient
        if (current != null && current.isReady) {
            task.run(current)
            return
        }
        val client = current ?: newClient(context).also { billingClient = it }
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    task.run(client)
                } else {
                    task.onInitFailed(describe(result))
                }
            }

            // Each call registers its own state listener, so this reaches the task that started
            // this connection attempt, even if that task has already run.
            override fun onBillingServiceDisconnected() {
                task.onInitFailed("onBillingServiceDisconnected")
            }
        })
    }

    private fun newClient(context: Context): BillingClient {
        val listener = PurchasesUpdatedListener { result, purchases ->
            trace(context, "onPurchasesUpdated:" + describe(result) + " " + purchases?.size)
            // every outcome, a bought one too: the purchase's callback tells them apart by the described code
            purchaseListener?.onPurchaseFailed(describe(result))
        }
        activeListener = listener
        return BillingClient.newBuilder(context.applicationContext)
            .setListener(listener)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
    }

    companion object {
        @Volatile
        private var instance: BillingManager? = null

        var activeListener: PurchasesUpdatedListener? = null

        /**
         * Double-checked lazy singleton: the volatile field lets other threads see the built
         * instance without taking the lock once it is set.
         */
        @JvmStatic
        fun getInstance(): BillingManager =
            instance ?: synchronized(this) { instance ?: BillingManager().also { instance = it } }

        @JvmStatic
        fun trace(context: Context, action: String) {
            LogFile.writeIap("billing " + context.packageName + " " + action)
        }

        /**
         * True only when some purchase lists the product and is in PURCHASED state; a pending
         * purchase or an empty list gives false.
         */
        @JvmStatic
        fun hasPurchased(productId: String, list: List<Purchase>): Boolean =
            list.any { it.products.contains(productId) && it.purchaseState == Purchase.PurchaseState.PURCHASED }

        /**
         * Text form used in traces and in listener messages; for example, code 7 with debug
         * message "x" gives "7 # x".
         */
        fun describe(result: BillingResult): String = "" + result.responseCode + " # " + result.debugMessage
    }
}
