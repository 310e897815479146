package app.text

import java.io.File
import java.util.zip.ZipFile

/**
 * The insight download step (FastingStore.verifyDownloadedZip): unpacks the downloaded archive into its item folder,
 * where FastingStore.loadInsightItem reads "language/<lang>"; false when the file is no readable zip.
 */
object ListAction {
    @JvmStatic
    fun isValidZip(file: File): Boolean {
        try {
            val dir = file.parentFile!!
            ZipFile(file).use { zip ->
                for (entry in zip.entries()) {
                    val out = File(dir, entry.name)
                    if (!out.canonicalPath.startsWith(dir.canonicalPath + File.separator)) continue
                    if (entry.isDirectory) { out.mkdirs(); continue }
                    out.parentFile?.mkdirs()
                    zip.getInputStream(entry).use { input -> out.outputStream().use { input.copyTo(it) } }
                }
            }
            return true
        } catch (e: Exception) {
            return false
        }
    }
}
