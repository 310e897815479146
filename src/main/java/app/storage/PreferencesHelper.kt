/*
 * Reads string values from one private preferences file, opened through the application context;
 * read is only another name for getString.
 */
package app.storage

import android.content.Context
import android.content.SharedPreferences
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

/** The app's plain key-value store: experiment groups and server settings, read with a default. */
object PreferencesHelper {
    private const val PREFS_NAME = "preferences_helper"

    @JvmStatic
    fun getPrefs(context: Context): SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Opens the store through the FastingApp instance, so it works only once that instance exists;
     * both a missing key and a stored null give defaultValue.
     */
    @JvmStatic
    fun getString(key: String, defaultValue: String): String =
        getPrefs(FastingApp.getInstance().applicationContext).getString(key, defaultValue) ?: defaultValue

    @JvmStatic
    fun read(key: String, defaultValue: String): String = getString(key, defaultValue)
}
