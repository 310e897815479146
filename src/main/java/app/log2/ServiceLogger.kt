/*
 * Writes error and warning messages to Logcat under the fixed tag ServiceConnection, and only when
 * Log.isLoggable allows that level.
 */
package app.log2

import android.util.Log

object ServiceLogger {

    // Only the loggability check is made; nothing is printed at debug level.
    @JvmStatic
    fun logDebug(tag: String, message: String) {
        val isLoggable = Log.isLoggable(tag, Log.DEBUG)
    }

    fun logError(message: String) {
        val isLoggable = Log.isLoggable("ServiceConnection", Log.ERROR)
        // Without a log.tag property, Android's default level is INFO, so ERROR passes this check.
        if (isLoggable) {
            Log.e("ServiceConnection", message)
        }
    }

    fun logErrorWithException(message: String, throwable: Exception) {
        val isLoggable = Log.isLoggable("ServiceConnection", Log.ERROR)
        if (isLoggable) {
            Log.e("ServiceConnection", message, throwable)
        }
    }

    fun logWarning(message: String, throwable: Exception) {
        val isLoggable = Log.isLoggable("ServiceConnection", Log.WARN)
        if (isLoggable) {
            Log.w("ServiceConnection", message, throwable)
        }
    }
}
