package app.info

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import app.fasting.prefs.FastingPrefs
import app.text.StringDecoder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * Reads a string the FastingPrefs store keeps under a hidden key (text, key), as the R8-inlined callers pass it:
 * (text, key, context, FastingPrefs companion, context). Null when nothing is stored.
 */
object AppInfoProvider {
    @JvmStatic
    fun read(text: String, key: String, context: Context, prefs: FastingPrefs.Companion, appContext: Context): String? {
        val store = FastingPrefs.getInstance(appContext)
        val prefKey = stringPreferencesKey(StringDecoder.decode(text, key))
        return runBlocking { store.dataStore.data.first()[prefKey] }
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
