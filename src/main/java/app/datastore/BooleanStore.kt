/*
 * Boolean store whose key, default and write mode come from the constructor, building a boolean
 * preferences key from the key on each access.
 */
package app.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

class BooleanStore(
    override val key: String,
    override val defaultValue: Boolean,
    override val persistent: Boolean
) : AbstractStore<Boolean>() {
    override val preferencesKey: Preferences.Key<Boolean>
        get() = booleanPreferencesKey(key)
}
