package app.applog

import app.log.LogFile

/** The log line the step detail's "load more" writes (DeferredInitFunction kind 4): into the app's common log. */
object LogRecorder {
    fun record(message: String) = LogFile.logCommon(message)
}
