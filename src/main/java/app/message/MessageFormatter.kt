package app.message

/** Builds a message from a label and the value that follows it. */
object MessageFormatter {
    @JvmStatic
    fun format(value: Any?, prefix: String): String = prefix + value
}
