/*
 * Int store with a caller-chosen key, default and write mode, building an int preferences key from
 * the key on each access.
 */
package app.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey

class IntStore(
    override val key: String,
    override val defaultValue: Int,
    override val persistent: Boolean
) : AbstractStore<Int>() {
    override val preferencesKey: Preferences.Key<Int>
        get() = intPreferencesKey(key)
}
