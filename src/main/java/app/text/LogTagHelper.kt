package app.text

import android.util.Log

/**
 * Debug logging of the app's messages.
 */
object LogTagHelper {
    @JvmStatic
    fun printLog(message: String, value: Any?, name: String, printer: String, tag: String) {
        Log.d(printer, message + value)
    }

    @JvmStatic
    fun log(message: String) {
        Log.d(LogTagHelper::class.java.simpleName, message)
    }
}
