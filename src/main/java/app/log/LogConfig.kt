package app.log

import android.content.Context
import java.io.File
import java.util.Calendar

/**
 * Holds the shared logging settings and state read through LogManager.config: context, base
 * directory, current log file, calendar, size limits, file count and process tag.
 */
class LogConfig {
    internal lateinit var context: Context
    internal var packageName: String? = null
    internal var baseDir: String? = null
    @Volatile
    internal var cachedFile: File? = null
    internal val calendar = Calendar.getInstance()
    internal val sizeLimit = 104857L
    internal val maxLimit = 1048576
    internal var maxFileCount = 5
    internal var processTag = "mainP/"
}
