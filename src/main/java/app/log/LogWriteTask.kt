/*
 * Runnable that passes its message, time and category to writeLog.
 */
package app.log

class LogWriteTask(val message: String?, val currentTime: String, val cateName: String) : Runnable {

    override fun run() {
        writeLog(message!!, currentTime, cateName)
    }
}
