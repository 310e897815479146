package app.strings

object LongPadding {
    /** The number with [pad] in front, as the two-digit time parts are written. */
    @JvmStatic
    fun padLeft(value: Long, pad: String): String = pad + value
}
