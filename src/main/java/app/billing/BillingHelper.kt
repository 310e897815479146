/*
 * Wraps a shared BillingManager to load subscription state and product prices from Google Play
 * Billing and to launch purchases. Every billing call is queued through executeWhenConnected, and
 * results come back through callback objects. queryBillingInfo runs a coroutine that awaits four
 * steps in order: the subscription feature check, the owned-purchase query, then subscription and
 * in-app product details. It writes the results into PurchaseManager, the companion purchaseList
 * and AppSettings before disconnecting. startPurchase finds the product for a purchase type,
 * builds flow params and hands a StartBillingCallback to the manager; that callback can rerun
 * queryBillingInfo or show the dialog that retries startPurchase, while the shared isConnecting
 * flag keeps endConnection from closing the client mid-purchase.
 */
package app.billing

import app.analytics3.AnalyticsEvents
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp as AppContext
import app.billing.ErrorCodes as SkuConfig
import app.billing.BillingProducts as ProductDetailsStore
import app.dialog.CommonDialog
import app.dialog.LoadingDialog
import app.fasting.prefs.FastingPrefs
import app.log.LogFile
import app.prefs.AppSettings
import app.text.StringDecoder
import app.tracking.EventRecorder
import billingcore.BillingManager
import billingcore.CheckSubscriptionTask
import billingcore.FeatureSupportListener
import billingcore.PurchaseListener
import billingcore.QueryPurchaseTask
import billingcore.QuerySkuDetailsTask
import billingcore.StartBillingTask
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.common.GoogleApiAvailability
import com.jeremyliao.liveeventbus.LiveEventBus
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.iap.IapLogger
import valtaria.weightloss.fastingtracker.yazio.iap.PurchaseManager
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Normally obtained through the companion getInstance, and every instance drives the same
 * BillingManager singleton and companion purchaseList, so calls from different screens act on one
 * billing connection.
 */
class BillingHelper(context: Context) {

    /**
     * Only the application context is kept, which matters because the helper lives in a static
     * singleton; it is also the context given to every queued manager task.
     */
    val context: Context = context.applicationContext
    /**
     * startPurchase sets this to true just before the flow is queued, and StartBillingCallback
     * clears it on failure. While it is true, endConnection returns at once, so a queryBillingInfo
     * finishing during a purchase leaves the client open.
     */
    var isConnecting = false

    /**
     * Returns immediately after queuing a product-details query for the given ids and product
     * type. The manager runs it once connected, and the outcome reaches the SkuDetailsCallback
     * built from onError and onSuccess, so callers wrap this in suspendCoroutine to wait for the
     * list.
     */
    fun queryBillingSkuDetails(
        skuList: ArrayList<String>,
        productType: String,
        onSuccess: (List<ProductDetails>) -> Unit,
        onError: (String) -> Unit
    ) {
        val message = "queryBillingSkuDetails skuList = " + skuList + ""
        LogFile.write("" + message)
        val manager = BillingManager.getInstance()
        val appContext = context
        val callback = SkuDetailsCallback(onError, onSuccess)
        // Holding the manager lock while enqueueing serializes this with the other task
        // submissions and with endConnection, which clears the client under the same lock.
        synchronized(manager) {
            val applicationContext = appContext.applicationContext
            BillingManager.trace(applicationContext, "querySkuDetails")
            manager.executeWhenConnected(
                applicationContext,
                QuerySkuDetailsTask(manager, skuList, productType, applicationContext, callback)
            )
        }
    }

    /**
     * Builds a CommonDialog whose title and message come from string resources. The positive
     * button retries startPurchase with the same type and onFailure but with the default
     * subscriberFrom and no onSuccess, and the negative, close and cancel actions each call
     * onFailure if it is set.
     */
    fun showBillingUnavailableDialog(activity: FragmentActivity, subscribeType: Int, onFailure: (() -> Unit)?) {
        val message = "showBillingUnavailableDialog -- subscribeType = " + subscribeType
        LogFile.write("" + message)
        val title = activity.getString(2131887469)
        val content = activity.getString(2131887275)
        val dialog = CommonDialog()
        val bundle = Bundle()
        bundle.putString(StringDecoder.decode("", ""), title)
        bundle.putString(StringDecoder.decode("", ""), content)
        bundle.putInt(StringDecoder.decode("", ""), 2131886117)
        bundle.putInt(StringDecoder.decode("", ""), 2131887519)
        // Arguments are attached before prepare and before the listeners are set, so the dialog
        // has its texts when it is configured and shown.
        dialog.arguments = bundle
        dialog.prepare()
        // A retry that fails again lands in startPurchase's exception handler, which opens this
        // dialog again, so the loop continues until the user leaves without retrying.
        dialog.onPositiveListener = { startPurchase(activity, subscribeType, onFailure = onFailure) }
        dialog.onNegativeListener = { onFailure?.invoke() }
        dialog.onCloseListener = { onFailure?.invoke() }
        dialog.onCancelListener = { onFailure?.invoke() }
        dialog.showDialog(activity.supportFragmentManager)
    }

    // 未在购买流程中时断开 BillingClient
    fun endConnection() {
        // The whole body is skipped while isConnecting is true. Otherwise the client is ended, and
        // both billingClient and the manager's activeListener are cleared under the manager lock
        // used by all task submissions. Any exception is caught and printed, so calling this from
        // a coroutine handler cannot throw again.
        if (!isConnecting) {
            try {
                val manager = BillingManager.getInstance()
                synchronized(manager) {
                    val client = manager.billingClient
                    if (client != null) {
                        client.endConnection()
                        manager.billingClient = null
                        BillingManager.activeListener = null
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            isConnecting = false
        }
    }

    /** [queryBillingInfo] under the name the settings hub's restore calls it by. */
    fun refresh() = queryBillingInfo()

    /**
     * Runs as a fire-and-forget coroutine on the IO dispatcher, and each step suspends on a
     * callback-based manager task. If a step resumes with an exception, the handler only calls
     * endConnection, so the remaining steps are skipped and the cached prices and subscribe type
     * keep their previous values.
     */
    fun queryBillingInfo() {
        GlobalScope.launch(
            CoroutineExceptionHandler { _, _ ->
                endConnection()
            } + Dispatchers.IO
        ) {
            val startMessage = StringDecoder.decode("", "")
            LogFile.write("" + startMessage)

            // 查询是否支持订阅
            val isSupportSubscriptions = suspendCoroutine<Boolean> { continuation ->
                val manager = BillingManager.getInstance()
                val appContext = context
                // The try around resume catches the IllegalStateException thrown when a
                // continuation is resumed a second time, so a repeated callback cannot crash the
                // listener.
                val listener = object : FeatureSupportListener {
                    override fun onChecked(result: String) {
                        val message = "checkSupportSubscriptions f:" + result
                        LogFile.write("iap_log " + message)
                        try {
                            continuation.resume(true)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                synchronized(manager) {
                    synchronized(manager) {
                        val applicationContext = appContext.applicationContext
                        BillingManager.trace(applicationContext, "checkSupportFeature:subscriptions")
                        manager.executeWhenConnected(
                            applicationContext,
                            CheckSubscriptionTask(manager, listener, applicationContext)
                        )
                    }
                }
            }
            // This is stored before the purchase query runs because that query's callback reads
            // isSupportSubscriptions to decide whether losing all purchases may reset
            // subscribeType.
            PurchaseManager.getInstance(context).isSupportSubscriptions = isSupportSubscriptions
            LogFile.write("" + ("isSupportSubscriptions " + isSupportSubscriptions))

            // 查询已购买的商品
            val queryPurchaseResult = suspendCoroutine<Boolean> { continuation ->
                val onPurchases: (ArrayList<Purchase>) -> Unit = { list ->
                    try {
                        // The companion purchaseList and purchaseManager.purchases are both
                        // cleared and refilled, so each holds only the latest query's owned
                        // purchases rather than an accumulation.
                        purchaseList.clear()
                        purchaseList.addAll(list)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val purchaseManager = PurchaseManager.getInstance(context)
                    IapLogger.log("checkQueryBillingPurchase:" + list.size)
                    val purchases = purchaseManager.purchases
                    purchases.clear()
                    purchases.addAll(list)
                    val purchaseType = when {
                        // Ids are tested in this fixed order and the first owned one wins. For
                        // example, owning the products of the first and third branches yields 4,
                        // not 2; -1 means no listed product is owned.
                        BillingManager.hasPurchased(StringDecoder.decode("", ""), list) -> {
                            IapLogger.log("p yearly: " + PurchaseManager.describePurchase(StringDecoder.decode("", ""), list))
                            4
                        }
                        BillingManager.hasPurchased(StringDecoder.decode("", ""), list) -> {
                            IapLogger.log("p monthly\uff1a" + PurchaseManager.describePurchase(StringDecoder.decode("", ""), list))
                            1
                        }
                        BillingManager.hasPurchased(StringDecoder.decode("", ""), list) -> {
                            IapLogger.log("p quarterly\uff1a" + PurchaseManager.describePurchase(StringDecoder.decode("", ""), list))
                            2
                        }
                        BillingManager.hasPurchased(StringDecoder.decode("", ""), list) -> {
                            IapLogger.log("p new user discount\uff1a" + PurchaseManager.describePurchase(StringDecoder.decode("", ""), list))
                            5
                        }
                        BillingManager.hasPurchased(StringDecoder.decode("", ""), list) -> {
                            IapLogger.log("p test\uff1a" + PurchaseManager.describePurchase(StringDecoder.decode("", ""), list))
                            6
                        }
                        BillingManager.hasPurchased(StringDecoder.decode("", ""), list) -> {
                            IapLogger.log("p test\uff1a" + PurchaseManager.describePurchase(StringDecoder.decode("", ""), list))
                            7
                        }
                        BillingManager.hasPurchased(StringDecoder.decode("", ""), list) -> {
                            IapLogger.log("p test\uff1a" + PurchaseManager.describePurchase(StringDecoder.decode("", ""), list))
                            8
                        }
                        BillingManager.hasPurchased(StringDecoder.decode("", ""), list) -> {
                            IapLogger.log("" + PurchaseManager.describePurchase(StringDecoder.decode("", ""), list))
                            12
                        }
                        BillingManager.hasPurchased(StringDecoder.decode("", ""), list) -> {
                            IapLogger.log("p remove ad\uff1a" + PurchaseManager.describePurchase(StringDecoder.decode("", ""), list))
                            10
                        }
                        BillingManager.hasPurchased(StringDecoder.decode("", ""), list) -> {
                            IapLogger.log("p remove ad499\uff1a" + PurchaseManager.describePurchase(StringDecoder.decode("", ""), list))
                            11
                        }
                        BillingManager.hasPurchased(StringDecoder.decode("", ""), list) -> {
                            IapLogger.log("p high yearly\uff1a" + PurchaseManager.describePurchase(StringDecoder.decode("", ""), list))
                            13
                        }
                        else -> -1
                    }
                    IapLogger.log("subscribeType = " + purchaseManager.subscribeType + " ,purchaseType = " + purchaseType)
                    val oldType = purchaseManager.subscribeType
                    val appContext = purchaseManager.context
                    run {
                        // subscribeType changes only when the computed type differs from the
                        // stored one. A drop to -1 is applied only when subscriptions are
                        // supported, so a device without support keeps its earlier type. Every
                        // applied change is saved and then posted on the LiveEventBus channel for
                        // listeners.
                        if (purchaseType != oldType) {
                            if (purchaseType == -1) {
                                if (!purchaseManager.isSupportSubscriptions) {
                                    IapLogger.log(StringDecoder.decode("", ""))
                                    return@run
                                }
                                val size = purchaseManager.cloudSkuDetails.size
                                val size1 = list.size
                                IapLogger.log("" + oldType + " -> " + purchaseType + "" + size + "" + size1)
                                purchaseManager.subscribeType = purchaseType
                                purchaseManager.saveSubscribeType(appContext)
                                LiveEventBus.get<String>(StringDecoder.decode("", "")).post("")
                            } else {
                                purchaseManager.subscribeType = purchaseType
                                purchaseManager.saveSubscribeType(appContext)
                                LiveEventBus.get<String>(StringDecoder.decode("", "")).post("")
                            }
                        }
                        IapLogger.log("" + purchaseManager.subscribeType)
                        // This path only ever sets the flag to true, so a later query that finds
                        // nothing does not clear it here.
                        if (purchaseType != -1) {
                            FastingPrefs.getInstance(appContext).hasPurchaseRecord = true
                        }
                    }
                    try {
                        continuation.resume(true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // A no-purchase answer resumes with false instead of failing, so the price queries
                // below still run.
                val onNoPurchase: (String) -> Unit = { _ ->
                    try {
                        continuation.resume(false)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // A query error resumes with an exception, which ends the coroutine in the handler
                // before any prices are fetched.
                val onError: (String) -> Unit = { error ->
                    val message = "queryBillingPurchase error:" + error
                    LogFile.write("iap_log " + message)
                    try {
                        continuation.resumeWithException(Exception(error))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                val startTime = System.currentTimeMillis()
                val queryMessage = StringDecoder.decode("", "")
                LogFile.write("" + queryMessage)
                val manager = BillingManager.getInstance()
                val appContext = context
                val callback = PurchaseQueryCallback(onNoPurchase, onError, startTime, onPurchases)
                synchronized(manager) {
                    val applicationContext = appContext.applicationContext
                    BillingManager.trace(applicationContext, "queryPurchase")
                    manager.executeWhenConnected(
                        applicationContext,
                        QueryPurchaseTask(manager, applicationContext, callback)
                    )
                }
            }
            LogFile.write("" + ("queryBillingPurchaseResult = " + queryPurchaseResult))

            // Subscription and in-app details are fetched one after the other. Only the
            // subscription list is passed to ProductDetailsStore.update, and a query error aborts
            // the refresh through the handler.
            val subList = suspendCoroutine<List<ProductDetails>> { continuation ->
                queryBillingSkuDetails(SkuConfig.subscriptionSkus, StringDecoder.decode("", ""), { list ->
                    try {
                        ProductDetailsStore.update(list)
                        continuation.resume(list)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, { error ->
                    val message = "queryBillingSkuDetails error:" + error
                    LogFile.write("iap_log " + message)
                    try {
                        continuation.resumeWithException(Exception(error))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                })
            }

            val inappList = suspendCoroutine<List<ProductDetails>> { continuation ->
                queryBillingSkuDetails(SkuConfig.inAppSkus, StringDecoder.decode("", ""), { list ->
                    try {
                        continuation.resume(list)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, { error ->
                    val message = "queryBillingSkuDetails error:" + error
                    LogFile.write("iap_log " + message)
                    try {
                        continuation.resumeWithException(Exception(error))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                })
            }

            LogFile.write("" + ("checkQuerySkuResult :" + subList.size + " __ " + inappList.size))
            val purchaseManager = PurchaseManager.getInstance(context)
            LogFile.write("" + ("checkQuerySkuResult: " + subList.size + "__" + inappList.size))

            // Builds one ProductPriceVo per product, keyed by that ProductDetails object's
            // hashCode. A subscription contributes one PriceVo for every pricing phase of every
            // offer; an in-app product contributes a single PriceVo.
            val cloudSkuDetailsList = ArrayList<PurchaseManager.ProductPriceVo>()
            for (productDetails in subList) {
                val priceList = ArrayList<PurchaseManager.PriceVo>()
                val offerDetailsList = productDetails.subscriptionOfferDetails
                if (offerDetailsList != null) {
                    for (offerDetails in offerDetailsList) {
                        for (pricingPhase in offerDetails.pricingPhases.pricingPhaseList) {
                            val currencyCode = pricingPhase.priceCurrencyCode
                            if (!TextUtils.isEmpty(currencyCode)) {
                                // Each non-empty currency code overwrites the previous one, so the
                                // last product processed decides the stored value, and that comes
                                // from the in-app loop when it has any priced products.
                                purchaseManager.currencyCode = currencyCode
                            }
                            priceList.add(
                                PurchaseManager.PriceVo(
                                    "",
                                    pricingPhase.formattedPrice,
                                    pricingPhase.priceAmountMicros
                                )
                            )
                            LogFile.write("" + ("priceCurrencyCode:" + currencyCode))
                        }
                    }
                }
                val size = priceList.size
                val productId = productDetails.productId
                LogFile.write("" + ("checkQuerySkuResult " + productId + " __ priceList:" + size))

                // Subscriptions with no offers or no pricing phases are dropped and never reach
                // the cache.
                if (priceList.size > 0) {
                    cloudSkuDetailsList.add(
                        PurchaseManager.ProductPriceVo(
                            productDetails.hashCode(),
                            productId, priceList
                        )
                    )
                }
            }

            cloudSkuDetailsList.forEachIndexed { index, priceVo ->
                LogFile.write("" + ("cloudSkuDetailsList " + index + " " + priceVo.toJson()))
            }

            for (productDetails in inappList) {
                val price = productDetails.oneTimePurchaseOfferDetails
                // In-app products without one-time offer details are skipped and never reach the
                // cache.
                if (price != null) {
                    val currencyCode = price.priceCurrencyCode
                    if (!TextUtils.isEmpty(currencyCode)) {
                        purchaseManager.currencyCode = currencyCode
                    }
                    val priceList = ArrayList<PurchaseManager.PriceVo>()
                    val formattedPrice = price.formattedPrice
                    val priceAmountMicros = price.priceAmountMicros
                    priceList.add(PurchaseManager.PriceVo("", formattedPrice, priceAmountMicros))
                    val productId = productDetails.productId
                    LogFile.write(
                        "" + ("checkQuerySkuResult " + productId + " __ price.zza():" + price.zza()
                                + " __ price.priceAmountMicros:" + priceAmountMicros
                                + " __price.formattedPrice:" + formattedPrice)
                    )
                    cloudSkuDetailsList.add(
                        PurchaseManager.ProductPriceVo(
                            productDetails.hashCode(),
                            productId,
                            priceList
                        )
                    )
                }
            }

            // ps is a copy of the cached list, so sorting it below leaves the order of
            // cloudSkuDetails untouched.
            val ps = ArrayList<PurchaseManager.ProductPriceVo>()
            val cachedSkuDetails = purchaseManager.cloudSkuDetails
            ps.addAll(cachedSkuDetails)

            // A size difference counts as a change only when the new list is non-empty, so an
            // empty fetch never replaces the cache. With equal sizes, both lists are sorted by
            // productHash and compared pairwise; for example, new [3,7] against cached [7,5] sorts
            // to [3,7] and [5,7] and differs at index 0.
            var isChanged = cloudSkuDetailsList.size != ps.size && cloudSkuDetailsList.isNotEmpty()
            if (!isChanged) {
                // This sort reorders the list that is stored next, so the cache is saved in hash
                // order.
                cloudSkuDetailsList.sortBy { it.productHash }
                ps.sortBy { it.productHash }
                for (i in cloudSkuDetailsList.indices) {
                    if (cloudSkuDetailsList[i].productHash != ps[i].productHash) {
                        isChanged = true
                        break
                    }
                }
            }

            // On a change, the in-memory cache is replaced and then persisted as a JSON array of
            // each item's toJson. If serialization throws, memory keeps the new list while the
            // saved setting keeps the old one.
            if (isChanged) {
                cachedSkuDetails.clear()
                cachedSkuDetails.addAll(cloudSkuDetailsList)
                val appContext = purchaseManager.context
                try {
                    val purchases = JSONArray()
                    for (s in cachedSkuDetails) {
                        purchases.put(s.toJson())
                    }
                    AppSettings.getInstance(appContext).cloudSkuDetailsList = purchases.toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // The coroutine reaches this line only when every step succeeded; on failure the
            // handler ends the connection instead.
            endConnection()
        }
    }

    /**
     * The body runs on Main and does the following in order: checks Play services and subscription
     * support, fetches the product list for the purchase type, picks the product matching skuId,
     * builds the params and queues StartBillingTask. Any exception thrown along the way goes to
     * the handler. The handler dismisses the loading dialog and shows the unavailable dialog, so
     * onFailure is reached only through that dialog.
     */
    fun startPurchase(
        activity: FragmentActivity, purchaseType: Int,
        subscriberFrom: String = "",
        onSuccess: (() -> Unit)? = null,
        onFailure: (() -> Unit)? = null
    ) {
        LogFile.write("" + ("startPurchase purchaseType:" + purchaseType))

        val appContext = FastingApp.getInstance().applicationContext
        // The recorder call is guarded so it runs only while isRecorded reports false for the
        // application context.
        if (!EventRecorder.isRecorded(appContext)) {
            EventRecorder.record(FastingApp.getInstance().applicationContext, 6)
        }

        AppsFlyerLib.getInstance().logEvent(
            activity.applicationContext,
            StringDecoder.decode("", ""),
            emptyMap<String, Any>()
        )

        // Both the handler and the body capture this variable, so a failure at any point after the
        // dialog is created can still dismiss it.
        var loadingDialog: LoadingDialog? = null
        GlobalScope.launch(CoroutineExceptionHandler { _, e ->
            val message = e.message
            if (message != null) {
                LogFile.write("iap_log " + message)
            }

            loadingDialog?.dismissDialog()
            loadingDialog = null
            try {
                showBillingUnavailableDialog(activity, purchaseType, onFailure)
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        } + Dispatchers.Main) {
            val skuId = SkuConfig.getSkuByPurchaseType(purchaseType)
            IapLogger.log("startPurchase  getSkuByPurchaseType = " + skuId)

            // isGooglePlayServicesAvailable returns 0 (ConnectionResult.SUCCESS) when services are
            // usable; any other code aborts to the handler.
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != 0) {
                throw Exception(StringDecoder.decode("", ""))
            }

            // This flag is written by queryBillingInfo, so a purchase started before any refresh
            // has run relies on whatever value PurchaseManager already holds.
            if (!PurchaseManager.getInstance(context).isSupportSubscriptions) {
                throw Exception(StringDecoder.decode("", ""))
            }

            loadingDialog = LoadingDialog()
            val dialog = loadingDialog
            if (dialog != null) {
                val fragmentManager = activity.supportFragmentManager
                // The show is posted 1000 ms later through the dialog's own handler. If that
                // handler is null, nothing is ever shown.
                dialog.handler?.postDelayed({ dialog.showDialog(fragmentManager) }, 1000L)
            }

            val productDetailsList: List<ProductDetails>
            // Types 10 and 11 are looked up among in-app products and every other type among
            // subscriptions. The same split decides below whether an offer token is needed.
            if (purchaseType == 10 || purchaseType == 11) {
                productDetailsList = suspendCoroutine { continuation ->
                    queryBillingSkuDetails(SkuConfig.inAppSkus, StringDecoder.decode("", ""), { list ->
                        try {
                            continuation.resume(list)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }, { error ->
                        try {
                            continuation.resumeWithException(Exception(error))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    })
                }
            } else {
                productDetailsList = suspendCoroutine { continuation ->
                    IapLogger.log(StringDecoder.decode("", ""))
                    queryBillingSkuDetails(SkuConfig.subscriptionSkus, StringDecoder.decode("", ""), { list ->
                        try {
                            continuation.resume(list)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }, { error ->
                        try {
                            continuation.resumeWithException(Exception(error))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    })
                }
            }

            val listMessage = StringDecoder.decode("", "")
            LogFile.write("" + listMessage)

            // The product id must equal skuId exactly. An empty list or a sku missing from the
            // fetched set throws, which ends the attempt in the handler.
            val productDetails = productDetailsList.firstOrNull { TextUtils.equals(it.productId, skuId) }
                ?: throw Exception(StringDecoder.decode("", ""))

            IapLogger.log("startPurchase  productDetail = " + productDetails + " ")

            loadingDialog?.dismissDialog()
            loadingDialog = null

            val productDetailsParams: BillingFlowParams.ProductDetailsParams
            if (purchaseType == 10 || purchaseType == 11) {
                productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .build()
            } else {
                // Subscriptions use the first offer's token. A null offer list or an empty token
                // throws here, and an empty offer list makes get(0) throw; every one of these
                // cases ends in the handler.
                val offerToken = productDetails.subscriptionOfferDetails?.get(0)?.offerToken ?: ""
                if (TextUtils.isEmpty(offerToken)) {
                    throw Exception(StringDecoder.decode("", ""))
                }
                IapLogger.log("startPurchase offerToken:" + offerToken)

                productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .setOfferToken(offerToken)
                    .build()
            }

            IapLogger.log("startPurchase productDetailsParams:" + productDetailsParams)

            // The flag is set only after every check has passed, so a failure above still lets
            // endConnection close the client.
            isConnecting = true

            IapLogger.log(StringDecoder.decode("", ""))

            // Two stored values are read from shared preferences and passed on to
            // StartBillingTask. Missing keys give null, and a failed read falls back to two empty
            // strings.
            val (gaId, adId) = try {
                val sharedPreferences = AppContext.get()
                    .getSharedPreferences(StringDecoder.decode("", ""), 0)
                val first = sharedPreferences.getString(StringDecoder.decode("", ""), null)
                val second = sharedPreferences.getString(StringDecoder.decode("", ""), null)
                Pair(first, second)
            } catch (e: Exception) {
                e.printStackTrace()
                Pair("", "")
            }

            val manager = BillingManager.getInstance()
            val paramsList = arrayListOf(productDetailsParams)
            val callback = StartBillingCallback(
                skuId, this@BillingHelper,
                subscriberFrom,
                purchaseType,
                productDetails,
                activity,
                onSuccess,
                onFailure
            )
            // The callback is set as the manager's purchaseListener and is also given to the task,
            // both under the manager lock, so the manager holds this purchase's callback when the
            // flow is queued.
            synchronized(manager) {
                val applicationContext = activity.applicationContext
                BillingManager.trace(applicationContext, "startBilling")
                manager.purchaseListener = callback
                manager.executeWhenConnected(
                    applicationContext,
                    StartBillingTask(manager, paramsList, gaId, applicationContext, adId, activity, callback)
                )
            }
        }
    }

    companion object {
        @Volatile
        var instance: BillingHelper? = null

        /**
         * Because this list lives in the companion, all helpers share it. queryBillingInfo
         * replaces its contents after each successful purchase query, and it is a plain ArrayList
         * used without a lock.
         */
        val purchaseList = ArrayList<Purchase>()

        fun isSupportEnabled(): Boolean = isBillingPreferenceEnabled()

        /**
         * This reads the flag through the application's own context, so it needs no caller
         * context.
         */
        fun isBillingPreferenceEnabled(): Boolean {
            val applicationContext = FastingApp.getInstance().applicationContext
            return FastingPrefs.getInstance(applicationContext).billingPreferenceEnabled
        }

        /**
         * The context from the first call only builds the helper, which keeps its application
         * context; later calls ignore their argument.
         */
        fun getInstance(context: Context): BillingHelper {
            var helper = instance
            if (helper == null) {
                synchronized(this) {
                    helper = instance
                    if (helper == null) {
                        helper = BillingHelper(context)
                        instance = helper
                    }
                }
            }
            return helper!!
        }
    }
}

/**
 * Handles the outcome of one startPurchase flow for a single sku and purchase type. Both failure
 * paths clear the helper's isConnecting before calling endConnection, because endConnection does
 * nothing while that flag is set.
 */
private class StartBillingCallback(
    private val skuId: String,
    private val helper: BillingHelper,
    private val subscriberFrom: String,
    private val purchaseType: Int,
    private val productDetails: ProductDetails,
    private val activity: FragmentActivity,
    private val onSuccess: (() -> Unit)? = null,
    private val onFailure: (() -> Unit)? = null
) : PurchaseListener {

    /**
     * An initialization failure shows the retry dialog first and then releases the connection.
     */
    override fun onInitFailed(message: String?) {
        LogFile.write("" + ("startPurchase startBilling initFailed:" + message))

        helper.showBillingUnavailableDialog(activity, purchaseType, onFailure)
        helper.isConnecting = false
        helper.endConnection()
    }

    /**
     * Substrings of the message choose what happens. Analytics are logged under the sku name with
     * a _2 or _1 suffix, then one marker calls onSuccess, another starts a fresh queryBillingInfo,
     * and any other message, including null, shows the unavailable dialog.
     */
    override fun onPurchaseFailed(message: String?) {
        LogFile.write("" + ("startPurchase startBilling onPurchaseFailed:" + message))

        helper.isConnecting = false
        helper.endConnection()

        val applicationContext = activity.applicationContext

        // Analytics logging is wrapped so an exception there cannot stop the outcome handling
        // below.
        try {
            if (message != null && message.contains(StringDecoder.decode("", ""))) {
                // The event name is built as the type's sku plus a suffix, then passed through
                // replace; for example, a sku s gives s_2 before replacement.
                val sku = (SkuConfig.getSkuByPurchaseType(purchaseType) + "_2")
                    .replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                AnalyticsEvents.logItemWithContext(applicationContext, StringDecoder.decode("", ""), sku)
            } else {
                if (message != null && message.contains(StringDecoder.decode("", ""))) {
                    val sku = (SkuConfig.getSkuByPurchaseType(purchaseType) + "_1")
                        .replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    AnalyticsEvents.logItemWithContext(applicationContext, StringDecoder.decode("", ""), sku)
                    AnalyticsEvents.logItemWithContext(applicationContext, StringDecoder.decode("", ""), "request_6")
                }
                // This branch catches a null message as well as one without the marker, so a null
                // message is still logged with the _1 suffix.
                if (message == null || !message.contains(StringDecoder.decode("", ""))) {
                    val sku = (SkuConfig.getSkuByPurchaseType(purchaseType) + "_1")
                        .replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    AnalyticsEvents.logItemWithContext(applicationContext, StringDecoder.decode("", ""), sku)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This failure callback can still end in onSuccess. When the message holds this marker,
        // onSuccess runs and no dialog is shown.
        if (message != null && message.contains(StringDecoder.decode("", ""))) {
            val successMessage = StringDecoder.decode("", "")
            LogFile.write("" + successMessage)
            onSuccess?.invoke()
            return
        }

        // For this marker the purchase state is refreshed instead of showing a dialog.
        // queryBillingInfo returns at once and does its work in the background.
        if (message != null && message.contains(StringDecoder.decode("", ""))) {
            val queryMessage = StringDecoder.decode("", "")
            LogFile.write("" + queryMessage)
            helper.queryBillingInfo() // !!! 异步查询状态
            return
        }

        // Every message that matched neither marker ends here, at the dialog whose positive button
        // retries the purchase.
        helper.showBillingUnavailableDialog(activity, purchaseType, onFailure)
    }
}
