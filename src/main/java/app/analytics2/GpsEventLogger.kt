/*
 * Forwards a GPS-related event bundle to the wrapped AnalyticsLogger under three conditions: the
 * process was picked by the roughly one-in-ten-thousand draw at class load, the flag string
 * contains "gps", and o_2.c() returns true.
 */
package app.analytics2

import android.content.Context
import android.os.Bundle
import app.analytics3.AnalyticsLogger
import com.facebook.o_2
import kotlin.random.Random

class GpsEventLogger(context: Context) {

    val logger: AnalyticsLogger = AnalyticsLogger(context)

    companion object {

        // Only a small random sample of processes logs GPS events
        @JvmField
        val gpsEnabled: Boolean = Random.nextDouble() <= 0.0001
    }

    fun logGpsEvent(data: Bundle?, enabled: String) {
        if (gpsEnabled) {
            if (enabled.contains("gps")) {
                if (o_2.c()) {
                    logger.delegate.enabledForBool(data, enabled)
                }
            }
        }
    }
}
