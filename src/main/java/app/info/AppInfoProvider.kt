package app.info

import android.content.Context
import app.fasting.prefs.FastingPrefs

/**
 * Reads the saved free-period info (FastingPrefs.freeAppInfo, empty when none was granted), as the R8-inlined callers
 * pass it: (text, key, context, FastingPrefs companion, context), the pair being the instance check's hidden message.
 */
object AppInfoProvider {
    @JvmStatic
    fun read(text: String, key: String, context: Context, prefs: FastingPrefs.Companion, appContext: Context): String? {
        return FastingPrefs.getInstance(appContext).freeAppInfo
    }

    // the spellings callers read under
    @JvmStatic fun readString(text: String, key: String, context: Context, prefs: FastingPrefs.Companion, appContext: Context) = read(text, key, context, prefs, appContext)
    @JvmStatic fun readPreference(text: String, key: String, context: Context, prefs: FastingPrefs.Companion, appContext: Context) = read(text, key, context, prefs, appContext)
    @JvmStatic fun getPrefsString(text: String, key: String, context: Context, prefs: FastingPrefs.Companion, appContext: Context) = read(text, key, context, prefs, appContext)
    @JvmStatic fun getPreferenceString(text: String, key: String, context: Context, prefs: FastingPrefs.Companion, appContext: Context) = read(text, key, context, prefs, appContext)
    @JvmStatic fun getAppInfo(text: String, key: String, context: Context, prefs: FastingPrefs.Companion, appContext: Context) = read(text, key, context, prefs, appContext)
    @JvmStatic fun getFreeAppInfoString(text: String, key: String, context: Context, prefs: FastingPrefs.Companion, appContext: Context) = read(text, key, context, prefs, appContext)
    @JvmStatic fun loadAppInfo(text: String, key: String, context: Context, prefs: FastingPrefs.Companion, appContext: Context) = read(text, key, context, prefs, appContext)
    @JvmStatic fun readValue(text: String, key: String, context: Context, prefs: FastingPrefs.Companion, appContext: Context) = read(text, key, context, prefs, appContext)

    /** The three parts joined (R8's outlined string building). */
    @JvmStatic
    fun concat(first: String?, second: String?, third: String?): String = first + second + third
}
