package valtaria.weightloss.fastingtracker.yazio.iap

import app.billing.cloudSkuDetailsList
import app.fasting.prefs.FastingPrefs
import app.prefs.AppSettings

/** The saved purchase type (-1: none). */
var AppSettings.subscribeType: Int
    get() = FastingPrefs.getInstance(appContext).iapSt
    set(value) {
        FastingPrefs.getInstance(appContext).iapSt = value
    }

/** The cached price list, as [PurchaseManager] reads it back. */
val AppSettings.productListJson: String get() = cloudSkuDetailsList
