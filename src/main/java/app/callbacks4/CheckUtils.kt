/*
 * Offers two static helpers: one adds two integers to a value taken from zzgym.zzD, and one
 * null-checks a value and a decoded string.
 */
package app.callbacks4

import app.text.StringDecoder
import com.google.android.gms.internal.ads.zzgym
import kotlin.jvm.internal.Intrinsics

object CheckUtils {
    @JvmStatic
    fun sumOf(count: Int, value: Int, itemSize: Int): Int {
        // The result is zzgym.zzD(count) + value + itemSize, added in Int arithmetic; if zzD
        // returned 5, value 3 and itemSize 4 would give 12.
        val capacity: Int = zzgym.zzD(count) + value + itemSize
        return capacity
    }

    // Null-checks a value and a decoded string, reporting the given parameter names.
    @JvmStatic
    fun checkNotNullPair(value: String?, valueName: String, encoded: String, key: String, decodedName: String) {
        Intrinsics.checkNotNullParameter(value, valueName)
        // The string checked here is the decoder's output, not `encoded`.
        Intrinsics.checkNotNullParameter(StringDecoder.decode(encoded, key), decodedName)
    }
}
