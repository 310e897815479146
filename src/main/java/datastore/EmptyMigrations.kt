package datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences

/**
 * A DataStore migrations producer that signifies that no migrations should be performed.
 */
public object EmptyMigrations : (Context) -> List<DataMigration<Preferences>> {
    /**
     * The context is ignored, so every store built with this producer starts with no migrations to
     * run.
     */
    override fun invoke(p: Context): List<DataMigration<Preferences>> {
        return emptyList()
    }
}
