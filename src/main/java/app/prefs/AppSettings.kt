package app.prefs

import android.content.Context
import app.fasting.prefs.FastingPrefs
import app.model.WeightUnit

/**
 * The user's settings, typed, over the preference store.
 */
class AppSettings private constructor(val appContext: Context) {

    val applicationContext: Context
        get() = appContext

    val context: Context
        get() = appContext

    var weightUnit: WeightUnit
        get() = WeightUnit.fromValue(FastingPrefs.getInstance(appContext).userGlobalUnit)
        set(value) {
            FastingPrefs.getInstance(appContext).userGlobalUnit = value.value
        }

    companion object {
        @Volatile
        private var instance: AppSettings? = null

        @JvmStatic
        fun getInstance(context: Context): AppSettings = instance ?: synchronized(this) {
            instance ?: AppSettings(context.applicationContext ?: context).also { instance = it }
        }

        // the spellings callers reach the settings under
        fun get(context: Context) = getInstance(context)
        fun from(context: Context) = getInstance(context)
        fun instance(context: Context) = getInstance(context)
        fun forContext(context: Context) = getInstance(context)
        fun with(context: Context) = getInstance(context)
        fun load(context: Context) = getInstance(context)
        fun init(context: Context) = getInstance(context)
    }
}
