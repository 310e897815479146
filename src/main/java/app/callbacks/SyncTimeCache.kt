/*
 * Holds change times by key for the whole process: a HashMap in memory plus the name of the
 * preferences file that recordAt writes the same values to. One instance is created lazily with
 * double-checked locking, and timesByKey and cache both return that same map.
 */
package app.callbacks

import android.content.Context
import app.text.StringDecoder
import java.util.HashMap

class SyncTimeCache(val context: Context) {
    val prefsName = StringDecoder.decode("", "")
    val times = HashMap<String, Long>()

    /** The names the sync and reset code read [times] under. */
    val timesByKey: HashMap<String, Long>
        get() = times
    val cache: HashMap<String, Long>
        get() = times

    class Factory {

        fun get(context: Context): SyncTimeCache {

            // The first caller's context builds the instance. Later contexts are ignored.
            return SyncTimeCache.instance ?: synchronized(this) {
                SyncTimeCache.instance ?: SyncTimeCache(context).also { SyncTimeCache.instance = it }
            }
        }
    }

    companion object {
        @Volatile
        @JvmField
        var instance: SyncTimeCache? = null

        @JvmField
        val factory = Factory()

        @JvmStatic
        fun getInstance(context: Context): SyncTimeCache = factory.get(context)
    }
}
