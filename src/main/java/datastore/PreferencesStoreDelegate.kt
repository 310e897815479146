package datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KProperty

/**
 * A property delegate that returns a [DataStore] that can be used to read/write app preferences.
 * The store is created once per delegate, on first access.
 */
public class PreferencesStoreDelegate(
    public val name: String,
    private val corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
    private val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    private val scope: CoroutineScope,
) {

    /**
     * Volatile so the unlocked fast-path read sees a store that another thread has fully
     * published.
     */
    @Volatile private var store: DataStore<Preferences>? = null
    private val lock = Any()

    public operator fun getValue(
        thisRef: Context,
        property: KProperty<*>
    ): DataStore<Preferences> {
        // Read once into a local so the null check and the return see the same value.
        val instance = store
        if (instance != null) return instance
        // Double-checked locking so that only one store is created
        synchronized(lock) {
            if (store == null) {
                // The application context is used so the store does not keep the Activity or other
                // short-lived context it was first reached through.
                val applicationContext = thisRef.applicationContext
                store = PreferenceDataStoreFactory.create(
                    produceFile = StoreInitializer(applicationContext, this),
                    scope = scope,
                    corruptionHandler = corruptionHandler,
                    migrations = produceMigrations(applicationContext)
                )
            }
            return store!!
        }
    }
}
