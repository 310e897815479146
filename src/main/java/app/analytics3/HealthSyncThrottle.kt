/*
 * Logs a health-sync analytics event per item at most once per hour. The last log time of each
 * item is kept in SharedPreferences under a key built from the item. The time check comes before
 * logging, and the timestamp is saved only after logging.
 */
package app.analytics3

import android.content.SharedPreferences
import androidx.core.content.edit
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

object HealthSyncThrottle {
    @JvmStatic
    fun syncHealthItem(item: String) {
        // Empty or whitespace-only items are ignored.
        if (item.isBlank()) {
            return
        }
        try {
            val context = FastingApp.AppHolder.getInstance().applicationContext
            val prefs: SharedPreferences = context.getSharedPreferences(StringDecoder.decode("", ""), 0)
            val key: String = "health_sync_" + item
            val now = System.currentTimeMillis()
            // A key that was never written reads as 0, so an item's first call always logs.
            val last = prefs.getLong(key, 0)
            // log each item at most once per hour
            if (now - last < ONE_HOUR_MS) {
                return
            }
            AnalyticsEvents.logItemWithSuffix(context, StringDecoder.decode("", ""), item)
            // If logging throws, this write is skipped, so the next call will try again.
            prefs.edit {
                putLong(key, now)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * One hour is 3,600,000 ms.
     */
    private const val ONE_HOUR_MS = 60 * 60 * 1000L
}
