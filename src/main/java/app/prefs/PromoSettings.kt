/*
 * Keeps the promotion's on/off flag in a private preference file, reading and writing it on each
 * access through one lazily built, process-wide instance.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences

/** The switch for the free-period promotion, kept in its own preference file. */
class PromoSettings private constructor(context: Context) {

    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Reads as true until a value has been saved; writes go through apply, so they are persisted
     * asynchronously.
     */
    var isPromoEnabled: Boolean
        get() = prefs.getBoolean(KEY_ENABLED, true)
        set(value) = prefs.edit().putBoolean(KEY_ENABLED, value).apply()

    companion object {
        private const val PREFS_NAME = "promo_settings"
        private const val KEY_ENABLED = "promo_enabled"

        @Volatile
        private var instance: PromoSettings? = null

        @JvmStatic
        fun getInstance(context: Context): PromoSettings =
            instance ?: synchronized(this) { instance ?: PromoSettings(context).also { instance = it } }
    }
}
