/*
 * Forwards log text through one shared Logger instance to enqueueLog, filed under the "activity"
 * category. The JvmStatic log method lets Java callers reach the shared logger without going
 * through the instance field.
 */
package app.feedback

import android.content.Context
import app.log.enqueueLog
import app.text.StringDecoder

object LogHolder {

    private val tag = StringDecoder.decode("", "")
    private val a = StringDecoder.decode("", "")
    private val b = StringDecoder.decode("", "")
    private val c = StringDecoder.decode("", "")
    private val e = StringDecoder.decode("", "")
    private val f = StringDecoder.decode("", "")
    private val g = StringDecoder.decode("", "")

    @JvmField
    val logger = Logger()

    @JvmStatic
    fun log(context: Context, logContent: String) = logger.log(context, logContent)

    class Logger {

        fun log(context: Context, logContent: String) {
            enqueueLog(logContent, "activity")
        }
    }
}
