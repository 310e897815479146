package billingcore

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The store's answer to a purchase sheet goes to the purchase's callback (BillingHelper's StartBillingCallback), a
 * bought one as well as a cancelled one: the callback tells success from failure by the described code.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseResultTest {
    private val manager = BillingManager.getInstance()

    @After
    fun tearDown() {
        manager.billingClient?.endConnection()
        manager.billingClient = null
        manager.purchaseListener = null
        BillingManager.activeListener = null
    }

    @Test
    fun everyAnswerOfTheStoreReachesThePurchaseCallback() {
        val answers = ArrayList<String?>()
        manager.purchaseListener = object : PurchaseListener {
            override fun onInitFailed(message: String?) {}
            override fun onPurchaseFailed(message: String?) {
                answers.add(message)
            }
        }
        manager.executeWhenConnected(ApplicationProvider.getApplicationContext<Application>(), object : BillingTask(manager) {
            override fun run(client: BillingClient) {}
            override fun onInitFailed(message: String) {}
        })

        val store = BillingManager.activeListener!!
        store.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), null)
        store.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.USER_CANCELED).build(), null)

        assertEquals(listOf("0 # ", "1 # "), answers)
    }
}
