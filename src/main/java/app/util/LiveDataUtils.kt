package app.util

import app.callbacks3.ScopedDataStore

/** The value a data store holds, as the step chart reads it. */
object LiveDataUtils {
    @JvmStatic
    fun getValue(dataStore: ScopedDataStore<*>): Any? = ScopedDataStore.getData(dataStore)
}
