package app.text

import java.io.File
import java.util.zip.ZipFile

/** The insight download check (FastingStore.verifyDownloadedZip): whether the downloaded file opens as a zip archive. */
object ListAction {
    @JvmStatic
    fun isValidZip(file: File): Boolean = try {
        ZipFile(file).use { true }
    } catch (e: Exception) {
        false
    }
}
