package app.fasting.location

import android.location.Location
import app.fasting.prefs.FastingPrefs
import app.prefs.AppSettings
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsResponse
import location.CachedLocation
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

internal object FastingPrefsAccess {
    fun prefs(): FastingPrefs = FastingPrefs.getInstance(FastingApp.getInstance().applicationContext)
}

/** The cached coordinates, the key of the last known position. */
object LocationCache {
    fun lastKey(): String = FastingPrefsAccess.prefs().lastLocationCoord
}

/** The fused location client of the fragment's activity. */
class LocationClientFactory(val fragment: LocationFragment, val kind: Int) : () -> FusedLocationProviderClient? {
    override fun invoke(): FusedLocationProviderClient? =
        fragment.activity?.let { LocationServices.getFusedLocationProviderClient(it) }
}

/** Whether the user has refused the location permission before. */
class PermissionDeniedFactory(val fragment: LocationFragment, val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean =
        AppSettings.getInstance(FastingApp.getInstance().applicationContext).shouldOpenLocationSettings
}

/** The location settings are fine: locate now. */
class SettingsCheckSuccess(val fragment: LocationFragment, val kind: Int) {
    fun invoke(response: LocationSettingsResponse?) = fragment.startLocationUpdate()
}

/** A fix arrived (or none could be had: code 5). */
class LocationSuccessHandler(val fragment: LocationFragment, val kind: Int) {
    fun invoke(location: Location?) {
        if (location == null) {
            fragment.abort(5)
            return
        }
        fragment.callback?.onLocationResult(true, 0, location)
        fragment.handler?.removeCallbacksAndMessages(null)
        fragment.removeFragment()
    }
}

/** No fix in time: the last known position serves if there is one, else the request times out (-1). */
class LocationTimeoutTask(val fragment: LocationFragment, val kind: Int) : Runnable {
    override fun run() {
        val cached = CachedLocation.fromKey(LocationCache.lastKey())
        if (cached == null) {
            fragment.abort(-1)
            return
        }
        val location = Location("cache").apply {
            latitude = cached.latitude
            longitude = cached.longitude
        }
        LocationSuccessHandler(fragment, kind).invoke(location)
    }
}
