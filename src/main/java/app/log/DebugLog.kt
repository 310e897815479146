package app.log

object DebugLog {
    /**
     * This text is appended to exceptions reported from mapBuffer.
     */
    internal val buffer = StringBuilder()

    /**
     * Discards its content, so debug messages cost only the building of their strings.
     */
    internal fun debugLog(content: String) {}

    /** A value after its message, as the R8-inlined callers pass it (with the names of the checked parameters). */
    @JvmStatic
    fun log(value: Any?, message: String, name: String, printer: String, tag: String) =
        app.text.LogTagHelper.printLog(message, value, name, printer, tag)

    /** A message under a hidden tag (text, key). */
    @JvmStatic
    fun log(text: String, key: String, message: String, name: String, tag: String) {
        android.util.Log.d(app.text.StringDecoder.decode(text, key), message)
    }

    /** [log] under the name most callers use: a message, then its value. */
    @JvmStatic
    fun print(message: String, value: Any?, name: String, printer: String, tag: String) =
        app.text.LogTagHelper.printLog(message, value, name, printer, tag)

    /** A bare debug message (the custom-food form's): discarded like [debugLog]. */
    @JvmStatic
    fun print(message: String) = debugLog(message)

    /** A line for the common log file. */
    @JvmStatic
    fun write(content: String) = LogFile.write(content)
}
