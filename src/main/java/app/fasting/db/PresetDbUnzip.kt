package app.fasting.db

import app.fasting.prefs.FastingPrefs
import app.log.logException
import app.log.logWithCategory
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import java.io.File
import java.util.zip.ZipInputStream

/**
 * Unpacks the downloaded preset db archive to the db path of its version; once the db is in place
 * that version becomes the current one and the archive is removed.
 */
fun unzipDbFile(zipFile: File, dbVersion: Int) {
    val dbFile = File(PresetDbUtil.getPresetDbPath(dbVersion, false))
    try {
        ZipInputStream(zipFile.inputStream()).use { zip ->
            var entry = zip.nextEntry
            while (entry != null && entry.isDirectory) {
                entry = zip.nextEntry
            }
            if (entry == null) {
                logWithCategory("unzipDbFile: empty archive $dbVersion", "presetDb")
                return
            }
            dbFile.parentFile?.mkdirs()
            dbFile.outputStream().use { zip.copyTo(it) }
        }
        FastingPrefs.getInstance(FastingApp.getInstance()).curPresetDbVersion = dbVersion
        zipFile.delete()
        logWithCategory("unzipDbFile done: $dbVersion", "presetDb")
    } catch (e: Exception) {
        dbFile.delete()
        logException(e, "presetDb")
    }
}
