package report

import android.content.Context
import app.log.enqueueLog

/** Writes an error of the start into the app's log file. */
object RippleFrameListener {
    @JvmStatic
    fun logError(context: Context, message: String, packageName: String) {
        enqueueLog("$message ($packageName)", "error")
    }
}
