/*
 * Holds the store product prices and the current subscription type, and answers price and
 * entitlement queries from them. The constructor reloads the subscription type and a JSON price
 * cache from AppSettings into productList. The price getters look up a product by the label
 * ErrorCodes gives for a subscription type. They read its second price entry when there are
 * several, else its first, and fall back to ErrorCodes defaults when nothing matches. The
 * companion holds the shared instance and stateless helpers for ProductDetails, purchases and
 * discount percentages.
 */
package valtaria.weightloss.fastingtracker.yazio.iap

import android.content.Context
import android.text.TextUtils
import app.billing.BillingHelper
import app.billing.ErrorCodes
import app.billing.PriceMultiplier
import app.log.DebugLog
import app.prefs.AppSettings
import app.text.StringDecoder
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.ProductDetails
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.math.BigDecimal
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Central manager for IAP products, prices, and subscription state.
 */
class PurchaseManager(val context: Context) {

    /**
     * VO class for product price details.
     */
    class ProductPriceVo(
        val productId: String,
        val productHash: Int,
        val priceList: ArrayList<PriceVo>
    ) {
        /**
         * Takes the same fields with the hash first and builds the same object as the primary
         * constructor.
         */
        constructor(productHash: Int, productId: String, priceList: ArrayList<PriceVo>) : this(productId, productHash, priceList)

        /**
         * Writes the id, the hash and each price entry (tag, micros, format) under keys from
         * StringDecoder. fromJson must read the same keys for a cached entry to load back.
         */
        fun toJson(): JSONObject {
            val jsonObject: JSONObject = JSONObject()
            jsonObject.put(StringDecoder.decode("", ""), this.productId)
            jsonObject.put(StringDecoder.decode("", ""), this.productHash)
            val priceArray: JSONArray = JSONArray()
            for (productPrice in this.priceList) {
                val priceJson: JSONObject = JSONObject()
                priceJson.put(StringDecoder.decode("", ""), productPrice.tag)
                priceJson.put(StringDecoder.decode("", ""), productPrice.priceAmountMicros)
                priceJson.put(StringDecoder.decode("", ""), productPrice.priceFormat)
                priceArray.put(priceJson)
            }
            jsonObject.put(StringDecoder.decode("", ""), priceArray)
            return jsonObject
        }

        /**
         * Compares all three fields, with priceList compared element by element through PriceVo's
         * data-class equality. hashCode combines the same fields, so equal objects hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProductPriceVo) return false
            if (this.productId != other.productId) return false
            if (this.productHash != other.productHash) return false
            if (this.priceList != other.priceList) return false
            return true
        }

        override fun hashCode(): Int {
            return (this.productId.hashCode() * 31 + this.productHash) * 31 + this.priceList.hashCode()
        }

        override fun toString(): String {
            return "ProductPriceVo(productId=" + this.productId + ", hashCode=" + this.productHash + ", priceList=" + this.priceList + ")"
        }

        companion object {
            /**
             * Throws JSONException when a key is missing or has the wrong type. The constructor
             * catches this per entry, so one bad entry is skipped rather than dropping the whole
             * cache.
             */
            @Throws(JSONException::class)
            fun fromJson(obj: JSONObject): ProductPriceVo {
                val priceList: ArrayList<PriceVo> = ArrayList<PriceVo>()
                val jsonArray = obj.getJSONArray(StringDecoder.decode("", ""))
                val length = jsonArray.length()
                for (i in 0 until length) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    priceList.add(
                        PriceVo(
                            jsonObject.getString(StringDecoder.decode("", "")),
                            jsonObject.getLong(StringDecoder.decode("", "")),
                            jsonObject.getString(StringDecoder.decode("", ""))
                        )
                    )
                }
                return ProductPriceVo(
                    obj.getString(StringDecoder.decode("", "")),
                    obj.getInt(StringDecoder.decode("", "")),
                    priceList
                )
            }
        }
    }

    /**
     * VO class for individual price entry.
     */
    data class PriceVo(
        val tag: String?,
        val priceAmountMicros: Long,
        val priceFormat: String
    ) {
        /**
         * Takes the format before the micros and reorders them into the primary constructor.
         */
        constructor(tag: String?, priceFormat: String, priceAmountMicros: Long) : this(tag, priceAmountMicros, priceFormat)
    }

    /**
     * Copy-on-write, so the price getters iterate a snapshot while the list is cleared or
     * appended.
     */
    val productList: CopyOnWriteArrayList<ProductPriceVo> = CopyOnWriteArrayList<ProductPriceVo>()
    val purchases: ArrayList<Purchase> = ArrayList<Purchase>()
    var ready: Boolean = true
    var skuInfo: String
    /**
     * Stays -1 until the constructor loads the stored value, and saveSubscribeType writes it back.
     * isProActive tests it against ErrorCodes.EMPTY_LIST.
     */
    var subscribeType: Int = -1
    var isSupportSubscriptions: Boolean = false
    var currencyCode: String = ""

    /** The cached price list of the store's products, as the billing queries refresh it. */
    val cloudSkuDetails: CopyOnWriteArrayList<ProductPriceVo> get() = productList

    init {
        val prefs = AppSettings.getInstance(context)
        subscribeType = prefs.subscribeType
        DebugLog.write("initPurchaseTypeFromPref -- subscribeType = " + subscribeType)
        try {
            val jsonStr = AppSettings.getInstance(context).productListJson
            // An empty cache string skips parsing and leaves productList empty. Invalid JSON in
            // the outer array is caught below, with the same result.
            if (jsonStr.isNotEmpty()) {
                val array = JSONArray(jsonStr)
                productList.clear()
                val length = array.length()
                for (i in 0 until length) {
                    try {
                        productList.add(ProductPriceVo.fromJson(array.getJSONObject(i)))
                    } catch (ignore: Exception) {
                    }
                }
            }
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
        skuInfo = ""
    }

    fun getMultiplePrice(multiplier: Float, subType: Int): String? {
        for (product in productList) {
            IapTracker.IapEvents.logMessage(product.toJson().toString())
            val productText = ErrorCodes.getLabelFor(subType)
            if (product.productId == productText) {
                val priceList = product.priceList
                if (priceList.isNotEmpty()) {
                    // Index 1 is preferred when two or more entries exist, as in the other price
                    // getters. For example, entries [A, B, C] yield B, and a single entry [A]
                    // yields A.
                    val priceVo = if (priceList.size > 1) priceList[1] else priceList[0]
                    IapTracker.IapEvents.logMessage("subscribeType = $subType , price = $priceVo")
                    // Returns from the first product whose id equals the label and that has
                    // prices. A matching product with an empty list is passed over, and the search
                    // continues.
                    return PriceMultiplier.multiplyPrice(priceVo.priceFormat, priceVo.priceAmountMicros, multiplier)
                }
            }
        }
        DebugLog.write("getPriceByMultiple subscribeType = $subType , null")
        return null
    }

    /**
     * Same lookup and multiplication as getMultiplePrice, but logged through DebugLog instead of
     * IapTracker.
     */
    fun getPriceByPercent(multiplier: Float, subType: Int): String? {
        for (product in productList) {
            val label = ErrorCodes.getLabelFor(subType)
            if (product.productId == label) {
                val priceList = product.priceList
                if (priceList.isNotEmpty()) {
                    val pri = if (priceList.size > 1) priceList[1] else priceList[0]
                    val logMsg = "subscribeType = $subType , price = $pri"
                    DebugLog.write(logMsg)
                    return PriceMultiplier.multiplyPrice(pri.priceFormat, pri.priceAmountMicros, multiplier)
                }
            }
        }
        DebugLog.write("getPriceByPercent subscribeType = $subType , null")
        return null
    }

    fun getPriceFormat(productId: Int): String {
        for (product in productList) {
            val label = ErrorCodes.getLabelFor(productId)
            if (product.productId == label) {
                val priceList = product.priceList
                if (priceList.isNotEmpty()) {
                    val p = if (priceList.size > 1) priceList[1] else priceList[0]
                    return p.priceFormat
                }
            }
        }
        // No product matched with prices, so the default format for this type from ErrorCodes is
        // used.
        return ErrorCodes.getDescription(productId)
    }

    fun getPriceAmountMicros(productId: Int): Long {
        for (product in productList) {
            val label = ErrorCodes.getLabelFor(productId)
            if (product.productId == label) {
                val priceList = product.priceList
                if (priceList.isNotEmpty()) {
                    if (priceList.size > 1) {
                        return priceList[1].priceAmountMicros
                    }
                    return priceList[0].priceAmountMicros
                }
            }
        }
        // Default micros for this type when the cache has no usable entry; getPriceAndCurrency
        // falls back to the same value.
        return ErrorCodes.getLimit(productId)
    }

    fun isProActive(): Boolean {
        // BillingHelper.isSupportEnabled overrides the stored type. Otherwise pro holds when
        // subscribeType is in ErrorCodes.EMPTY_LIST.
        if (BillingHelper.isSupportEnabled()) {
            return true
        }
        return ErrorCodes.EMPTY_LIST.contains(this.subscribeType)
    }

    /** [isProActive] in the spelling the guide pages call. */
    fun isPremium(): Boolean = isProActive()

    fun saveSubscribeType(context: Context) {
        AppSettings.getInstance(context).subscribeType = this.subscribeType
    }

    companion object {
        @Volatile
        private var instance: PurchaseManager? = null

        fun getInstance(application: Context): PurchaseManager {
            var result = instance
            if (result == null) {
                synchronized(this) {
                    result = instance
                    if (result == null) {
                        // Keeps the application context rather than the caller's, so the
                        // process-wide instance does not hold an Activity.
                        val applicationContext = application.applicationContext
                        result = PurchaseManager(applicationContext)
                        instance = result
                    }
                }
            }
            return result!!
        }

        /** Loads the cached prices before a price is read. */
        fun initialize(context: Context): PurchaseManager = getInstance(context)

        /**
         * Returns (priceAmountMicros, priceCurrencyCode) of the first pricing phase of [detail],
         * or the default price for [subscribeType] when there is none.
         */
        fun getPriceAndCurrency(subscribeType: Int, detail: ProductDetails): Pair<Long, String> {
            val pricingPhases = detail.subscriptionOfferDetails
            // Only the first offer and its first phase are read. The ?. chain covers null lists,
            // but get(0) on an empty list throws IndexOutOfBoundsException.
            val firstPriceAndCurrency = pricingPhases?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)
            if (firstPriceAndCurrency != null) {
                val currencyAndPrice = firstPriceAndCurrency.priceCurrencyCode
                val priceAmountMicros = firstPriceAndCurrency.priceAmountMicros
                DebugLog.write("getPriceAndCurrencyByPurchaseType subscribeType = $subscribeType , price = $priceAmountMicros currencyCode = $currencyAndPrice")
                return Pair(priceAmountMicros, currencyAndPrice)
            }
            // Without a phase, returns the default micros from ErrorCodes and a currency from
            // StringDecoder.
            return Pair(ErrorCodes.getLimit(subscribeType), StringDecoder.decode("", ""))
        }

        /** One log line for the purchases of [productId] in [purchases]. */
        fun describePurchase(productId: String, purchases: List<Purchase>): String =
            purchases.filter { it.products.contains(productId) }
                .joinToString { "orderId=" + it.orderId + " time=" + it.purchaseTime + " state=" + it.purchaseState }

        fun getOrderIdForSku(productId: String?, purchases: ArrayList<Purchase>): String {
            var orderId = ""
            // A null or empty productId returns without scanning.
            if (!TextUtils.isEmpty(productId)) {
                for (purchase in purchases) {
                    // Pending purchases are skipped, and the first non-pending purchase listing
                    // productId decides the result.
                    if (purchase.products.contains(productId) && purchase.purchaseState != Purchase.PurchaseState.PENDING) {
                        val id = purchase.orderId
                        if (id == null) {
                            // A matching purchase without an orderId ends the search, so later
                            // purchases are not checked and the initial empty orderId is returned.
                            break
                        }
                        return id
                    }
                }
            }
            return orderId
        }

        fun calculateDiscountPercent(priceMicros: Long, defaultPriceMicros: Long): Int {
            IapTracker.IapEvents.logMessage("discountPrice = $priceMicros")
            IapTracker.IapEvents.logMessage("oriPrice = $defaultPriceMicros")
            // Ratio of the sale price to the default price, rounded to two decimals, half up. A
            // zero defaultPriceMicros makes the ratio infinite or NaN, which the BigDecimal
            // constructor rejects with NumberFormatException.
            val percent = BigDecimal(priceMicros.toDouble() / defaultPriceMicros.toDouble())
                .setScale(2, BigDecimal.ROUND_HALF_UP).toFloat()
            IapTracker.IapEvents.logMessage("percent = $percent")
            // Percent off, truncated toward zero. For example, 4990000 against 9990000 gives
            // 0.4995, rounded to 0.50, so the result is 50. A sale price above the default gives a
            // negative number.
            val i = (100 * (1.0f - percent)).toInt()
            return i
        }
    }
}
