/*
 * Float store that always writes persistently, so each assignment blocks the caller until the edit
 * completes.
 */
package app.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.floatPreferencesKey

class FloatStore(
    override val defaultValue: Float,
    override val key: String
) : AbstractStore<Float>() {
    override val persistent = true
    override val preferencesKey: Preferences.Key<Float>
        get() = floatPreferencesKey(key)
}
