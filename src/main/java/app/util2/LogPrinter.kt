package app.util2

import android.util.Log

/** Debug log lines of the app: the parts of a message joined by spaces, under one tag. */
object LogPrinter {
    private const val TAG = "LogPrinter"

    @JvmStatic
    fun log(vararg parts: Any?) {
        Log.d(TAG, parts.joinToString(" "))
    }

    @JvmStatic
    fun checkArgs(vararg parts: Any?) = log(*parts)

    @JvmStatic
    fun print(vararg parts: Any?) = log(*parts)

    @JvmStatic
    fun debug(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun logDebug(message: String) = debug(message)

    @JvmStatic
    fun info(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun warn(message: String) {
        Log.w(TAG, message)
    }
}
