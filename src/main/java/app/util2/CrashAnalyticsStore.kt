/*
 * Reads crash counters, last crash times and a timeout from a JSON string in private
 * SharedPreferences and returns them as a cached value object. The companion's loadCrashAnalytics
 * forwards to one CrashAnalyticsLoader, which parses once and keeps the result in the companion's
 * cachedVo. PrefsStore supplies the SharedPreferences through a lazily created singleton built
 * from the application context.
 */
package app.util2

import android.content.Context
import android.content.SharedPreferences
import app.text.StringDecoder
import org.json.JSONObject

class CrashAnalyticsStore {

    class CrashAnalyticsLoader {
        fun loadCrashAnalytics(context: Context): CrashAnalyticsVo {
            // Only the first call parses. Later calls return the same mutable object, so
            // preference changes written after that first load are not seen.
            if (cachedVo == null) {
                val prefs = PrefsStore.getInstance(context).prefs
                val json =
                    prefs.getString(StringDecoder.decode("", ""), "") ?: ""
                // A missing key gives "", which JSONObject rejects, as it does malformed text.
                // Either way the code falls back to an empty object, so every field takes its
                // default.
                val jsonObj = try {
                    JSONObject(json)
                } catch (e: Exception) {
                    JSONObject()
                }

                val adCrashNum =
                    jsonObj.optInt(StringDecoder.decode("", ""), 0)
                val dbCrashNum =
                    jsonObj.optInt(StringDecoder.decode("", ""), 0)
                // The default is 36 hours in milliseconds: 36 × 60 × 60 × 1000 = 129,600,000.
                val timeOut =
                    jsonObj.optLong(StringDecoder.decode("", ""), 36 * 60 * 60 * 1000L)
                val adLastCrashTime =
                    jsonObj.optLong(
                        StringDecoder.decode("", ""),
                        0L
                    )
                val dbLastCrashTime =
                    jsonObj.optLong(
                        StringDecoder.decode("", ""),
                        0L
                    )
                cachedVo = CrashAnalyticsVo(adCrashNum, dbCrashNum, timeOut, adLastCrashTime, dbLastCrashTime)
            }

            return cachedVo!!
        }

    }

    companion object {
        private var cachedVo: CrashAnalyticsVo? = null

        val Companion: CrashAnalyticsLoader = CrashAnalyticsLoader()

        fun loadCrashAnalytics(context: Context): CrashAnalyticsVo = Companion.loadCrashAnalytics(context)
    }

    data class CrashAnalyticsVo(
        var adCrashNum: Int,
        var dbCrashNum: Int,

        var timeOut: Long,

        var adLastCrashTime: Long,

        var dbLastCrashTime: Long
    ) {
        // the counts and last times as the feedback log reads them
        val crashA: Int get() = adCrashNum
        val crashB: Int get() = dbCrashNum
        val crashD: Long get() = adLastCrashTime
        val crashE: Long get() = dbLastCrashTime
    }

    class PrefsStore {
        companion object {
            @Volatile
            private var instance: PrefsStore? = null
            fun getInstance(context: Context): PrefsStore {
                // The volatile read skips the lock once the instance is set. The second read
                // inside synchronized keeps two threads from each creating one.
                var localRef = instance
                if (localRef == null) {
                    synchronized(this) {
                        localRef = instance
                        if (localRef == null) {
                            val applicationContext = context.applicationContext
                            val obj = PrefsStore()
                            localRef = obj
                            // prefs is assigned before instance is published, so no caller
                            // receives an instance whose lateinit field is still unset.
                            obj.prefs = applicationContext.getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE)
                            instance = localRef
                        }
                    }
                }
                return localRef!!
            }
        }

        lateinit var prefs: SharedPreferences
    }

}
