package app.fasting.location

import android.location.Location
import location.CachedLocation

/** A location request's start, as LocationRequester makes it. */
class LocationStarter(val kind: Int)

/** The cached coordinates as JSON. */
class ValueSupplier(private val kind: Int) : () -> String {
    override fun invoke(): String = LocationCache.lastKey()
}

/** Stores the time of the last location fix. */
class LastFixTimeSetter : (Any) -> Any {
    override fun invoke(time: Any): Any {
        FastingPrefsAccess.prefs().lastLocationTime = time as Long
        return time
    }
}

/**
 * What [LocationFragment] reports to: a fix is cached and turned into today's sunrise and sunset; a failure
 * (code as in [LocationResult.errorMessages]) reaches the caller as such, after [timeout] for a timeout (-1).
 * Called without arguments when no screen can ask for the location (code 1).
 */
class LocationCallback(
    val starter: LocationStarter,
    val timeout: () -> Any?,
    val callback: (LocationResult) -> Unit
) : () -> Unit {

    fun onLocationResult(success: Boolean, code: Int, location: Location?) {
        if (success && location != null) {
            val cached = CachedLocation(location.latitude, location.longitude)
            LocationRequester.cachedLocationJson = cached.toJson() ?: ""
            LocationRequester.lastFixTime = System.currentTimeMillis()
            LocationRequester.deliverCachedLocation(cached, callback)
        } else {
            if (code == -1) timeout()
            LocationRequester.deliverError(code, callback)
        }
    }

    override fun invoke() = onLocationResult(false, 1, null)
}
