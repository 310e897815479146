/*
 * A Long preference for AbstractStore with its key, default and persistent flag. preferencesKey
 * builds a new DataStore key from key on every read.
 */
package app.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey

class LongStore(
    override val key: String,
    override val defaultValue: Long,
    override val persistent: Boolean
) : AbstractStore<Long>() {
    override val preferencesKey: Preferences.Key<Long>
        get() = longPreferencesKey(key)
}
