package datastore

import android.content.Context
import androidx.datastore.preferences.preferencesDataStoreFile
import java.io.File

/**
 * Callback that determines where the DataStore file will be located, based on the delegate's name.
 */
internal class StoreInitializer(
    private val context: Context,
    private val storeHolder: PreferencesStoreDelegate,
) : () -> File {
    /**
     * Resolves to the delegate's name with a .preferences_pb suffix, inside the app's datastore
     * files directory.
     */
    override fun invoke(): File = context.preferencesDataStoreFile(storeHolder.name)
}
