package app.callbacks

// Nothing is logged in this build.
fun checkMessage(value: Int, prefix: String, messageName: String, tag: String, tagName: String) {

}

// Nothing is logged in this build.
fun checkConcat(prefix: String, suffix: String, messageName: String, tag: String, tagName: String) {

}

/** The Java-facade spelling callers use for the checks above. */
object StringChecks {
    @JvmStatic
    fun checkMessage(value: Int, prefix: String, messageName: String, tag: String, tagName: String) =
        app.callbacks.checkMessage(value, prefix, messageName, tag, tagName)

    @JvmStatic
    fun printLog(value: Int, prefix: String, messageName: String, tag: String, tagName: String) =
        app.callbacks.checkMessage(value, prefix, messageName, tag, tagName)

    @JvmStatic
    fun logMessage(prefix: String, suffix: String, messageName: String, tag: String, tagName: String) =
        checkConcat(prefix, suffix, messageName, tag, tagName)

    // Log prefix and cloud image folder of the image loader: no text is given for them, so each holds its own name.
    const val LOG_PREFIX = "LOG_PREFIX"
    const val IMAGE_DIR = "IMAGE_DIR"
}
