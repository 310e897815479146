package app.util2.trackerjoins

import android.content.Context
import android.content.SharedPreferences
import app.guide.DataProviderFunction
import app.referrer.AppTracker
import app.referrer.AttributionReporter
import app.referrer.DeviceInfo

// AppInitializer.initApp reaches the tracker's four saved fields and its calls under these names

/** the attribution mode (-1 = none yet), as setMode stores it */
var AppTracker.value: Int
    get() = readyHolder
    set(mode) {
        readyHolder = mode
    }

/** the install source, as setSource stores it */
var AppTracker.include: String
    get() = source
    set(text) {
        source = text
    }

/** the meta referrer passed on next to the source */
var AppTracker.exclude: String
    get() = referrer
    set(text) {
        referrer = text
    }

/** the app label the referrer listener reports with */
var AppTracker.appLabel: String
    get() = extraValue
    set(text) {
        extraValue = text
    }

/** the key ValueProvider kind 1 looks the referrer up by: the app label, as InstallReferrerListener's referrerTag */
val AppTracker.referrerKey: String
    get() = appLabel

val AppTracker.reporter: AttributionReporter
    get() = stateHolder.value

fun AppTracker.prefs(context: Context): SharedPreferences = getPrefs(context)

fun AppTracker.activate(context: Context) = initTracking(context)

fun DeviceInfo.update(source: String, referrer: String) = putReferrer(source, referrer)

var DeviceInfo.metaInfoFunction: DataProviderFunction?
    get() = settings
    set(function) {
        settings = function
    }
