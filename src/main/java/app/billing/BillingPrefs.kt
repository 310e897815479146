package app.billing

import app.fasting.prefs.FastingPrefs
import app.prefs.AppSettings

/**
 * The switch PurchaseManager.isProActive reads before the purchase state. Nothing in the sources says where it is
 * stored, so it stays off and the purchase check stays in force.
 */
val FastingPrefs.billingPreferenceEnabled: Boolean get() = false

/** The cached price list of the store's products, as JSON. */
var AppSettings.cloudSkuDetailsList: String
    get() = FastingPrefs.getInstance(appContext).iapSkuDetailsList
    set(value) {
        FastingPrefs.getInstance(appContext).iapSkuDetailsList = value
    }
