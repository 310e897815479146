/*
 * Reads night mode from the configuration of the application context (or the given context),
 * building a fresh instance on every call.
 */
package app.prefs

import android.content.Context
import android.content.res.Configuration

/** The user's display settings as the notifications read them. */
class UserSettings private constructor(private val context: Context) {

    /**
     * Only the night bits of uiMode are compared, so an undefined night mode reads as false.
     */
    fun isDarkMode(): Boolean =
        (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    companion object {
        @JvmStatic
        fun getInstance(context: Context): UserSettings = UserSettings(context.applicationContext ?: context)
    }
}
