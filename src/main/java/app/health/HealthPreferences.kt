package app.health

import android.content.Context
import android.content.SharedPreferences

/**
 * Preferences of the Health Connect sync: the permission prompt count and the last changes token.
 */
object HealthPreferences {
    const val secondaryKey = "secondaryKey"
    const val tertiaryKey = "tertiaryKey"

    fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("HealthPreferences", Context.MODE_PRIVATE)
}
