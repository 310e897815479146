package app.http

import app.log.logCommon
import app.log.logException
import app.log.logWithCategory
import app.text.StringDecoder
import kotlin.jvm.internal.Intrinsics

class AppLogger : okhttp3.logging.HttpLoggingInterceptor.Logger {

    override fun log(msg: String) {
        msg.logCommon()
        logDebug(
            msg!!,
            StringDecoder.decode(
                "qh8wTnmIlQwXCVwOcSvYTGnMlzsQ7YaI6CmT",
                "e6724341bf75c37ab595380eb743c679"
            )
        )
    }

    /** Logs a throwable to the app's log file. */
    fun e(t: Throwable?) = logException(t)

    fun logError(t: Throwable?) = logException(t)

    companion object {
        @JvmStatic
        fun getInstance(): AppLogger = AppLogger()

        /** A line for the app's log file (category "common"); with a tag, under that category. */
        // not @JvmStatic: the instance log(String) of the interceptor holds that JVM signature
        fun log(message: String) = logCommon(message)

        @JvmStatic
        fun log(message: String, tag: String) = logWithCategory(message, tag)

        /** A hidden message (text, key) as its R8-inlined callers pass it, with the names of the checked parameters. */
        @JvmStatic
        fun log(text: String, key: String, msgName: String, printerName: String, tagName: String) =
            logCommon(StringDecoder.decode(text, key))

        @JvmStatic
        fun logException(t: Throwable?) = app.log.logException(t)

        @JvmStatic
        fun logDebug(message: String, tag: String) {
            android.util.Log.d(tag, message)
        }

        // Null-checks a decoded string and a plain value under the given parameter names
        @JvmStatic
        fun checkArgs(text: String, key: String, name: String, value: String?, valueName: String) {
            Intrinsics.checkNotNullParameter(StringDecoder.decode(text, key), name)
            Intrinsics.checkNotNullParameter(value, valueName)
        }
    }
}
