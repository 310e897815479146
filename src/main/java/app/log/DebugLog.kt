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
}
