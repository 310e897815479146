/*
 * Decodes strings through Decoder.decodeStringServer when Decoder.enabled is set, and stores the
 * results in a shared LRU cache keyed by the input string. Null or empty input returns an empty
 * string. Inputs over 8192 characters skip the cache, and in that path any failure, including
 * out-of-memory, returns an empty string.
 */
package app.util2

import android.util.LruCache
import app.ezhealth.decode.Decoder

// Sized by the combined length of keys and values: up to 256,000 characters
@JvmField
val cache = object : LruCache<String, String>(256_000) {
    override fun sizeOf(key: String, value: String): Int = key.length + value.length
}

internal fun decodeCached(s: String?): String {
    if (s.isNullOrEmpty()) return ""

    // Very large strings bypass the cache
    if (s.length > 8192) {
        return try {
            val decoded = try {
                if (Decoder.enabled) Decoder.decodeStringServer(s) else null
            } catch (t: Throwable) {
                t.printStackTrace()
                null
            }
            decoded!!
        } catch (oom: OutOfMemoryError) {
            // Free cache memory on out-of-memory
            cache.evictAll()
            ""
        } catch (t: Throwable) {
            ""
        }
    }

    // On a cache hit, the stored decoding is returned without calling the decoder again.
    cache.get(s)?.let { return it }

    val decoded = try {
        if (Decoder.enabled) Decoder.decodeStringServer(s) else null
    } catch (t: Throwable) {
        try {
            t.printStackTrace()
            null
        } catch (oom: OutOfMemoryError) {
            // Free cache memory on out-of-memory
            cache.evictAll()
            ""
        } catch (e: Throwable) {
            ""
        }
    }!!

    // Empty results are not stored, so a later call with the same input tries the decoder again.
    if (decoded.isNotEmpty() && decoded.length <= 8192) {
        cache.put(s, decoded)
    }
    return decoded
}

@JvmName("decodeCachedExt")
internal fun String?.decodeCached(): String = decodeCached(this)
