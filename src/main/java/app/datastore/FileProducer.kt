/*
 * Returns the preferences DataStore file named prefs.preferencesName, built from prefs.context,
 * which throws a NullPointerException if it is null.
 */
package app.datastore

import androidx.datastore.preferences.preferencesDataStoreFile
import java.io.File

class FileProducer(private val prefs: PrefsBase, private val kind: Int) : () -> File {
    override fun invoke(): File = prefs.context!!.preferencesDataStoreFile(prefs.preferencesName)
}
