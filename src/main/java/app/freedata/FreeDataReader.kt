package app.freedata

import android.content.Context
import app.fasting.prefs.FastingPrefs

/** Reads the saved free-period info (JSON, empty when none was granted) from the preferences holder passed in. */
object FreeDataReader {
    @JvmStatic
    fun getFreeData(text: String, key: String, context: Context, holder: FastingPrefs.Companion, appContext: Context): String? =
        holder.getInstance(appContext).freeAppInfo
}
