/*
 * Records an uncaught exception's thread name, id and stack trace as an "activity" record through
 * writeLog, synchronously on the failing thread. It then passes the exception to the handler it
 * replaced, if there is one.
 */
package app.log

import app.log.DebugLog.debugLog
import java.io.PrintWriter
import java.io.StringWriter

/**
 * 在App的Uncaught中保存异常信息
 *
 * @property previousHandler 传入的defaultHandler
 */
internal class UncaughtLogHandler(private val previousHandler: Thread.UncaughtExceptionHandler?) :
    Thread.UncaughtExceptionHandler {

    override fun uncaughtException(t: Thread, e: Throwable) {
        val config = LogManager.config
        val name = t.name
        val id = t.id
        val sw = StringWriter()
        e.printStackTrace(PrintWriter(sw))
        val message = "Thread:$name" + "_" + "$id==>$sw"
        writeLog(message, timestamp(), "activity")
        if (previousHandler != null) {
            debugLog("Custom exceptionHandler，oldHandler")
            previousHandler.uncaughtException(t, e)
        }
    }

}
