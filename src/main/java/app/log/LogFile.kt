package app.log

/** The log-file calls as the callers spell them: the common log and the iap log. */
object LogFile {
    @JvmStatic
    fun write(content: String) = logCommon(content)

    @JvmStatic
    fun append(content: String) = logCommon(content)

    @JvmStatic
    fun logCommon(content: String) = enqueueLog(content, "common")

    @JvmStatic
    fun writeIap(content: String) = logIap(content)

    @JvmStatic
    fun logCommon(message: String, value: Any?, name: String, printer: String, tag: String) =
        app.text.LogTagHelper.printLog(message, value, name, printer, tag)
}
