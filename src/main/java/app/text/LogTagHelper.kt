/*
 * Writes debug messages and stack traces to the Android log. Every variant that takes a message
 * and a value ends in printLog, which writes the two at debug level under the printer argument as
 * its tag and reads neither name nor tag. The one-argument log and d use this class's simple name
 * as the tag. logError and logException print a throwable's whole stack trace at the priority the
 * caller gives.
 */
package app.text

import android.util.Log

/**
 * Debug logging of the app's messages.
 */
object LogTagHelper {
    @JvmStatic
    fun printLog(message: String, value: Any?, name: String, printer: String, tag: String) {
        // The value is appended with no separator: message "count=" with value 3 logs "count=3",
        // and a null value appends "null".
        Log.d(printer, message + value)
    }

    @JvmStatic
    fun log(message: String) {
        Log.d(LogTagHelper::class.java.simpleName, message)
    }

    // the spellings callers log under
    @JvmStatic
    fun log(message: String, value: Any?, name: String, printer: String, tag: String) = printLog(message, value, name, printer, tag)

    @JvmStatic
    fun d(message: String) = log(message)

    /**
     * Logs under this class's simple name, as log(message) does; the "msg" and "tag" passed here
     * are never read by printLog.
     */
    @JvmStatic
    fun log(message: String, value: Any?) = printLog(message, value, "msg", LogTagHelper::class.java.simpleName, "tag")

    // a value before its message (R8-inlined spellings)
    @JvmStatic
    fun debug(value: Any?, message: String, name: String, printer: String, tag: String) = printLog(message, value, name, printer, tag)

    @JvmStatic
    fun logValue(value: Any?, message: String, name: String, printer: String, tag: String) = printLog(message, value, name, printer, tag)

    @JvmStatic
    fun print(message: String, value: Any?, name: String, printer: String, tag: String) = printLog(message, value, name, printer, tag)

    @JvmStatic
    fun checkMessage(value: Any?, message: String, name: String, printer: String, tag: String) = printLog(message, value, name, printer, tag)

    @JvmStatic
    fun write(value: Any?, message: String, name: String, printer: String, tag: String) = printLog(message, value, name, printer, tag)

    @JvmStatic
    fun logMessage(message: String, value: Any?, name: String, printer: String, tag: String) = printLog(message, value, name, printer, tag)

    @JvmStatic
    fun logError(e: Throwable, priority: Int) {
        Log.println(priority, LogTagHelper::class.java.simpleName, Log.getStackTraceString(e))
    }

    @JvmStatic
    fun logException(e: Throwable, priority: Int) = logError(e, priority)
}
