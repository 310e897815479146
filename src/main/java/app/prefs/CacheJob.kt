package app.prefs

import kotlinx.coroutines.CoroutineScope

/**
 * The FastingPrefs part of the data wipe, launched after the store was emptied (SettingsInitBlock).
 * FastingPrefs reads and writes its store on every access and keeps no values in memory, and its
 * singleton stays: the store's DataStore must remain the only one open on its file.
 */
class CacheJob : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
