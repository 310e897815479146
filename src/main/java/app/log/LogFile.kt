package app.log

/** The log-file calls as the callers spell them: the common log and the iap log. */
object LogFile {
    @JvmStatic
    fun write(content: String) = logCommon(content)

    @JvmStatic
    fun append(content: String) = logCommon(content)

    @JvmStatic
    fun log(content: String) = logCommon(content)

    /** A line under a category; no category means the common log. */
    @JvmStatic
    fun write(content: String, cate: String?) = enqueueLog(content, cate ?: "common")

    @JvmStatic
    fun logCommon(content: String) = enqueueLog(content, "common")

    @JvmStatic
    fun writeLog(content: String) = logCommon(content)

    @JvmStatic
    fun writeIap(content: String) = logIap(content)

    @JvmStatic
    fun logIap(content: String) = app.log.logIap(content)

    /** A throwable into the log file; the priority of the logcat spelling is not used there. */
    @JvmStatic
    fun logException(t: Throwable?, priority: Int) = app.log.logException(t)

    @JvmStatic
    fun logCommon(message: String, value: Any?, name: String, printer: String, tag: String) =
        app.text.LogTagHelper.printLog(message, value, name, printer, tag)
}
