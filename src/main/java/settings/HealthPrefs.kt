package settings

import android.content.Context
import android.content.SharedPreferences

/**
 * The health-data sync switch: the calorie budget page turns it on when the user opens the health guide from it.
 * Its own preferences file; names hold their own names.
 */
class HealthPrefs private constructor(private val prefs: SharedPreferences) {
    var syncEnabled: Boolean
        get() = prefs.getBoolean("sync_enabled", false)
        set(value) = prefs.edit().putBoolean("sync_enabled", value).apply()

    companion object {
        fun get(context: Context) =
            HealthPrefs(context.applicationContext.getSharedPreferences("health_prefs", Context.MODE_PRIVATE))
    }
}
