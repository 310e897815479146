/*
 * Preference store on PrefsBase that exposes articleHiddenIds as a delegated string property, with
 * one shared instance created on first request.
 */
package app.prefs

import android.content.Context
import app.text.StringDecoder

class SettingsStore(context: Context) : app.datastore.PrefsBase(
    context,
    backup.cloud.ContextStrings.checkContextAndGet(
        "", "", context, "", "")) {
    var articleHiddenIds by app.datastore.StringStore(StringDecoder.decode("", ""), "", true)

    companion object {
        @Volatile private var instance: SettingsStore? = null


        /**
         * 单例
         */
        fun getInstance(context: android.content.Context): app.prefs.SettingsStore {
            return instance ?: synchronized(this) {
                // Second check inside the lock keeps two racing threads from creating two stores;
                // the application context stops the shared store from holding a shorter-lived one.
                instance ?: app.prefs.SettingsStore(context.applicationContext).also { instance = it }
            }
        }
    }
}
