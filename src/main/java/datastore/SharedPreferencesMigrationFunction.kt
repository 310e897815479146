package datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

/**
 * Migration function that copies the values of a [SharedPreferencesView] into [Preferences].
 * Only the view's keysToMigrate are taken (all keys if it has none), keys already present in the
 * current data are not overwritten, and Boolean, Float, Int, Long, String and string set values
 * are supported.
 */
internal class SharedPreferencesMigrationFunction :
    suspend (SharedPreferencesView, Preferences) -> Preferences {

    /**
     * SharedPreferences stores only sets of strings, and the unchecked Set<String> cast below
     * relies on that.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(prefs: SharedPreferencesView, currentData: Preferences): Preferences {
        // Matched by name only, so an existing key of a different type still blocks the copy of
        // that name.
        val currentKeys = currentData.asMap().keys.map { it.name }
        // A null keysToMigrate takes every key, while an empty one takes none.
        val prefMap = prefs.prefs.all
            .filter { prefs.keysToMigrate?.contains(it.key) ?: true }
            .mapValues { (_, value) ->
                when (value) {
                    is Set<*> -> value.toSet()
                    else -> value
                }
            }

        return currentData.toMutablePreferences().apply {
            // Existing keys win over the SharedPreferences value, and values of any type not
            // listed below are dropped silently.
            prefMap
                .filter { (key, _) -> !currentKeys.contains(key) }
                .forEach { (key, value) ->
                    when (value) {
                        is Boolean -> set(booleanPreferencesKey(key), value)
                        is Float -> set(floatPreferencesKey(key), value)
                        is Int -> set(intPreferencesKey(key), value)
                        is Long -> set(longPreferencesKey(key), value)
                        is String -> set(stringPreferencesKey(key), value)
                        is Set<*> -> set(stringSetPreferencesKey(key), value as Set<String>)
                    }
                }
        }.toPreferences()
    }
}
