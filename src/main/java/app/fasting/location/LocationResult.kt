/*
 * Outcome of a location request: status code, optional message and sun times.
 */
package app.fasting.location

import app.text.StringDecoder

class LocationResult(
    val code: Int,
    val message: String?,
    val timeRange: SunTimes
) {
    companion object {
        /**
         * Covers -1 and 1 to 5; any other code yields a null message on lookup.
         */
        val errorMessages = mapOf(
            -1 to StringDecoder.decode("", ""),
             1 to StringDecoder.decode("", ""),
             2 to StringDecoder.decode("", ""),
             3 to StringDecoder.decode("", ""),
             4 to StringDecoder.decode("", ""),
             5 to StringDecoder.decode("", "")
        )
    }
}
