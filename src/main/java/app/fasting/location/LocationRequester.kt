/*
 * Supplies current start and end sun times. requestLocation uses a cached fix if it is young
 * enough for the cache policy and converts it through deliverCachedLocation. Otherwise it attaches
 * a headless LocationFragment with a wrapped callback to the nearest live FragmentActivity, or
 * runs that wrapper at once. getCachedTimeRange reads the same cache without an age check.
 */
package app.fasting.location

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.solar.applyHour
import app.solar.computeSolarHour
import app.text.StringDecoder
import app.ui.DefaultSupplier
import location.CachedLocation
import location.CachePolicy
import location.LocationSettings as LocationOptions
import app.util2.lazyValueWithSetter
import app.util2.getValue
import app.util2.setValue
import java.util.Calendar

object LocationRequester {

    var cachedLocationJson: String by lazyValueWithSetter(ValueSupplier(1), CachedLocationSetter())
    /**
     * Stored fix time; its distance from the current clock decides whether the cached JSON may be
     * used.
     */
    var lastFixTime: Long by lazyValueWithSetter(CachedLocationGetter(0), LastFixTimeSetter())

    fun requestLocation(
        context: Context,
        options: LocationOptions? = null,
        skipCache: Boolean = false,
        locationTimeout: () -> Any? = DefaultSupplier(2),
        callBack: (LocationResult) -> Unit
    ) {
        val startRequestLocation = LocationStarter(0)
        // The cache is consulted only when skipCache is false and the permission named by the
        // decoded string is granted.
        if (!skipCache && ContextCompat.checkSelfPermission(context, StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED) {
            // How old a cached fix may be before it is ignored; five minutes by default
            val maxAge = when (options?.cachePolicy) {
                // ALWAYS accepts a fix of any age; NEVER rejects every fix not dated in the
                // future.
                CachePolicy.ALWAYS -> Long.MAX_VALUE
                CachePolicy.NEVER -> 0L
                else -> 300000L
            }
            val now = System.currentTimeMillis()
            // With the default, a fix 200000 ms old passes since 200000 < 300000, while one 300000
            // ms old is dropped; empty JSON yields null without parsing.
            val cached = if (now - lastFixTime >= maxAge) null
            else if (cachedLocationJson.isNotEmpty()) CachedLocation.parse(cachedLocationJson)
            else null

            if (cached != null) {
                deliverCachedLocation(cached, callBack)
                return
            }
        }

        // The same wrapper is either given to the fragment or, without a usable activity, invoked
        // directly.
        val callbackWrapper = LocationCallback(startRequestLocation, locationTimeout, callBack)

        // Unwrap the context chain until the hosting FragmentActivity is found
        var current: Context? = context
        while (current != null && current !is FragmentActivity) {
            current = (current as? ContextWrapper)?.baseContext
        }
        // Null when the chain ends or reaches a context that is not a ContextWrapper.
        val fragmentActivity = current as FragmentActivity?

        if (fragmentActivity != null && !fragmentActivity.isFinishing && !fragmentActivity.isDestroyed) {
            val fragment = LocationFragment().apply {
                arguments = Bundle().apply { putBoolean(StringDecoder.decode("", ""), skipCache) }
                callback = callbackWrapper
            }
            // commitAllowingStateLoss permits the add after the activity has saved its state;
            // exceptions here are only printed.
            try {
                fragmentActivity.supportFragmentManager
                    .beginTransaction()
                    .add(fragment, fragment.toString())
                    .commitAllowingStateLoss()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else callbackWrapper()
    }

    /** [requestLocation] with the cache allowed; [onError] runs when the request times out. */
    fun request(activity: Context, locationRequest: LocationOptions?, onError: () -> Any?, onSuccess: (LocationResult) -> Unit) =
        requestLocation(activity, locationRequest, false, onError, onSuccess)

    /**
     * Computes start (true) and end (false) solar hours from a fresh Calendar each and the cached
     * fix, and reports the applied times with code 0; any failure becomes error 4.
     */
    fun deliverCachedLocation(location: CachedLocation, callback: (LocationResult) -> Unit) {
        try {
            val cal1 = Calendar.getInstance()
            val startH = SolarCalculator.computeSolarHour(cal1, true, location)
            val s = startH.applyHour(cal1).time

            val cal2 = Calendar.getInstance()
            val endH = SolarCalculator.computeSolarHour(cal2, false, location)
            val e = endH.applyHour(cal2).time

            callback(LocationResult(0, "", SunTimes(s.time, e.time)))
        } catch (ex: Exception) {
            ex.printStackTrace()
            deliverError(4, callback)
        }
    }

    /**
     * A code absent from errorMessages gives a null message; exceptions thrown by the callback are
     * printed.
     */
    fun deliverError(code: Int, callback: (LocationResult) -> Unit) {
        try {
            callback(LocationResult(code, LocationResult.errorMessages[code], SunTimes(0L, 0L)))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun getCachedTimeRange(): SunTimes {
        // A null parse result, or a failure below, falls back to the fixed 07:00 to 19:00 range.
        val cached = CachedLocation.parse(cachedLocationJson) ?: return defaultTimeRange()
        return try {
            val cal1 = Calendar.getInstance()
            val startH = SolarCalculator.computeSolarHour(cal1, true, cached)
            val s = startH.applyHour(cal1).time

            val cal2 = Calendar.getInstance()
            val endH = SolarCalculator.computeSolarHour(cal2, false, cached)
            val e = endH.applyHour(cal2).time

            SunTimes(s.time, e.time)
        } catch (ex: Exception) {
            ex.printStackTrace()
            defaultTimeRange()
        }
    }

    fun defaultTimeRange(): SunTimes {
        val s = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 7)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }
        val e = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 19)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }
        return SunTimes(s.timeInMillis, e.timeInMillis)
    }
}
