package app.callbacks

import android.content.Context
import app.text.StringDecoder
import java.util.HashMap

class SyncTimeCache(val context: Context) {
    val prefsName = StringDecoder.decode("", "")
    val times = HashMap<String, Long>()

    class Factory {

        fun get(context: Context): SyncTimeCache {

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
    }
}
