/*
 * Runnable that renders a throwable's stack trace to a string and hands it, with time and
 * category, to writeLog.
 */
package app.log

import java.io.PrintWriter
import java.io.StringWriter

class ThrowableLogTask(val currentTime: String, val cateName: String, val throwable: Throwable) :
    Runnable {
    override fun run() {
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        throwable.printStackTrace(pw)
        val stackTrace = sw.toString()
        writeLog(stackTrace, currentTime, cateName)
    }
}
