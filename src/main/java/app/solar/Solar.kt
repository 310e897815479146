package app.solar

import app.fasting.location.GeoPoint
import app.fasting.location.RippleFrameListener
import app.startup.SolarCalculator
import location.CachedLocation
import java.math.BigDecimal
import java.util.Calendar

/** Official zenith for sunrise and sunset (90 deg 50'). */
private val OFFICIAL_ZENITH = BigDecimal("90.8333")

/**
 * The local hour of sunrise ([sunrise] true) or sunset on the day of [cal] at [location], from the app's solar
 * calculator; throws when the sun neither rises nor sets that day.
 */
fun computeSolarHour(cal: Calendar, sunrise: Boolean, location: CachedLocation): BigDecimal =
    SolarCalculator.computeSolarHour(RippleFrameListener(OFFICIAL_ZENITH), cal, sunrise,
        GeoPoint(location.latitude, location.longitude))
        ?: throw IllegalStateException("no sunrise or sunset on this day")

/** Sets [cal] to this hour of its day (seconds cleared) and returns it. */
fun BigDecimal.applyHour(cal: Calendar): Calendar {
    val minutes = (toDouble() * 60).toInt()
    cal.set(Calendar.HOUR_OF_DAY, minutes / 60)
    cal.set(Calendar.MINUTE, minutes % 60)
    cal.set(Calendar.SECOND, 0)
    cal.set(Calendar.MILLISECOND, 0)
    return cal
}
