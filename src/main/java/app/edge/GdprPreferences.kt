/*
 * Holds one process-wide SharedPreferences handle for consent data. It is created lazily with
 * double-checked locking on the companion, so concurrent callers share a single instance built
 * from the application context.
 */
package app.edge

import android.content.Context
import android.content.SharedPreferences

class GdprPreferences {
    lateinit var prefs: SharedPreferences

    companion object {
        @Volatile
        var instance: GdprPreferences? = null
        fun getInstance(context: Context): GdprPreferences =
            instance ?: synchronized(this) {
                instance ?: GdprPreferences().also {
                    it.prefs = context.applicationContext.getSharedPreferences("alpha_gdpr_prefs", Context.MODE_PRIVATE)
                    instance = it
                }
            }
    }


}
