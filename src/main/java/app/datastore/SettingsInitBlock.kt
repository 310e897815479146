package app.datastore

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

/**
 * Empties the preferences store of [prefs] (the data wipe runs it blocking, after saving the few values
 * it writes back afterwards).
 */
class SettingsInitBlock(private val prefs: PrefsBase) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        prefs.dataStore.edit { it.clear() }
    }
}
