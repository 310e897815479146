/*
 * A String preference for AbstractStore with its key, default and persistent flag. preferencesKey
 * builds a new DataStore key from key on every read.
 */
package app.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

class StringStore(
    override val key: String,
    override val defaultValue: String,
    override val persistent: Boolean
) : AbstractStore<String>() {
    override val preferencesKey: Preferences.Key<String>
        get() = stringPreferencesKey(key)
}
