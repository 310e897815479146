package app.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * A preferences data store named [preferencesName], taking over the shared preferences of that name;
 * the stores of the subclasses read and write it.
 */
open class PrefsBase(context: Context, val preferencesName: String) {
    val context: Context? = context.applicationContext ?: context

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // built by ActionDispatcher 0, which first checks that the store has a name
    @Suppress("UNCHECKED_CAST")
    val dataStore: DataStore<Preferences> by lazy { ActionDispatcher(this, 0)() as DataStore<Preferences> }
}
