package app.http

import app.log.logCommon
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

    companion object {
        // Null-checks a decoded string and a plain value under the given parameter names
        @JvmStatic
        fun checkArgs(text: String, key: String, name: String, value: String?, valueName: String) {
            Intrinsics.checkNotNullParameter(StringDecoder.decode(text, key), name)
            Intrinsics.checkNotNullParameter(value, valueName)
        }
    }
}
