package app.fasting.location

import android.location.Location
import app.fasting.prefs.FastingPrefs
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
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
        UiDispatchLambda(fragment, 0).invoke(location)
    }
}
