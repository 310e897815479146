package app.billing

import com.android.billingclient.api.ProductDetails
import java.util.concurrent.ConcurrentHashMap

/** The store's product details of the last query, by product id. */
object BillingProducts {

    @JvmField
    val products: MutableMap<String, ProductDetails> = ConcurrentHashMap()

    @JvmStatic
    fun update(list: List<ProductDetails>) {
        for (details in list) {
            products[details.productId] = details
        }
    }
}
