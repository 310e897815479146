package app.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * A preferences data store named [preferencesName]; the stores of the subclasses read and write it.
 */
open class PrefsBase(context: Context, val preferencesName: String) {
    val context: Context? = context.applicationContext ?: context

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Suppress("UNCHECKED_CAST")
    val dataStore: DataStore<Preferences> by lazy { ActionDispatcher(this, 0).invoke() as DataStore<Preferences> }
}
