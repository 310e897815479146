/*
 * Reads the gdprDebugSwitch flag from FastingPrefs and forwards log messages to LogPrinter.
 */
package app.util2

import android.content.Context
import app.fasting.prefs.FastingPrefs

class AppFlags {
    fun fetchGdprDebugSwitch(context: Context) {}

    fun isFeatureEnabled(context: Context): Boolean {
        return FastingPrefs.getInstance(context)
            .gdprDebugSwitch
    }

    fun logMessage(context: Context, message: String) {
        LogPrinter.log(message)
    }
}
