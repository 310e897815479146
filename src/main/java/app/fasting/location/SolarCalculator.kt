package app.fasting.location

import location.CachedLocation
import java.math.BigDecimal
import java.util.Calendar

/** Sunrise and sunset hours at a cached location (app.startup.SolarCalculator does the computing). */
object SolarCalculator {
    fun computeSolarHour(cal: Calendar, sunrise: Boolean, location: CachedLocation): BigDecimal =
        app.solar.computeSolarHour(cal, sunrise, location)
}

/** A position in degrees, as app.startup.SolarCalculator reads it. */
class GeoPoint(@JvmField val latitude: Double, @JvmField val longitude: Double)

/** The sun's zenith angle in degrees that app.startup.SolarCalculator computes sunrise and sunset for. */
class RippleFrameListener(@JvmField val zenith: BigDecimal)
