/*
 * Backs delegated properties with a Preferences DataStore. getValue blocks until the store's first
 * emission and returns the stored value, or the default when it is absent. setValue writes the
 * value together with a companion timestamp entry. Subclasses supply the typed key, the default
 * and the write mode. The PrefsBase receiver supplies the data store and the coroutine scope used
 * for non-persistent writes.
 */
package app.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.reflect.KProperty

abstract class AbstractStore<T> {

    abstract val key: String
    abstract val defaultValue: T

    abstract val preferencesKey: Preferences.Key<T>

    abstract val persistent: Boolean

    // Reads the stored value synchronously, falling back to the default value.
    operator fun getValue(thisRef: PrefsBase, property: KProperty<*>): T =
        preferencesKey.let { prefKey ->

            var result: T = defaultValue
            runBlocking {
                thisRef.dataStore.data.first { preferences ->
                    result = (preferences[prefKey] ?: defaultValue)
                    // Returning true makes first take the very first emitted snapshot, so the read
                    // never waits for a later change.
                    true
                }
            }


            result

        }

    operator fun setValue(thisRef: PrefsBase, property: KProperty<*>, value: T) {
        val dataStore = thisRef.dataStore
        val prefKey = preferencesKey
        val scope = thisRef.scope


        val doJob: suspend () -> Unit = {
            //使用 Preferences 可修改的半可变数据结构修改数据
            dataStore.edit { preferences ->



                //更新key的值
                preferences[prefKey] = value

                //将key作为基准创建一个更新时间的key
                val updateTimeKey = key + "__udt"
                // For key "weight" the timestamp entry is named "weight__udt" and holds the write
                // time in epoch milliseconds.
                val utdPrefKey = longPreferencesKey(updateTimeKey)

                preferences[utdPrefKey] = System.currentTimeMillis()
            }
        }

        // Persistent writes block the caller until the edit completes; other writes are launched
        // in the receiver's scope, and the call returns before they finish.
        if (persistent) {
            runBlocking { doJob() }
        } else {
            scope.launch { doJob() }
        }
    }
}
