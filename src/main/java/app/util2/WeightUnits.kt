/*
 * Converts weights between pounds and kilograms by an Int unit code and guesses a default unit
 * from the device locale's country.
 */
package app.util2

import android.os.LocaleList
import app.text.StringDecoder

/**
 * Code 0 divides by the pounds-per-kilogram factor, code 1 returns the value unchanged, and any
 * other code gives 0.0.
 */
fun Int.toKilograms(value: Double) = when (this) {
    0 -> value / 2.2046226218488
    1 -> value
    else -> 0.0
}

fun isImperialCountry(): Int {
    // Returns 1 when the first locale's lowercased country matches one of three decoded codes, and
    // 0 otherwise or on any error.
    return try {
        val locale = LocaleList.getDefault()[0]
        val country =
            (if (locale.country.isNullOrEmpty()) "" else locale.country).lowercase()
        when (country) {
            StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "") -> 1
            else -> 0
        }
    } catch (e: Exception) {
        e.printStackTrace()
        0
    }
}

fun Int.toPounds(value: Double) = when (this) {
    0 -> value * 2.2046226218488
    1 -> value
    else -> 0.0
}
