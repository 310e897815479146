package app.format

import app.text.StringDecoder

/**
 * Log and event texts: a hidden string, read where a view or value is at hand; and two small joins.
 */
object StringFormatter {
    @JvmStatic
    fun format(text: String, key: String, target: Any?, name: String, tag: String): String =
        StringDecoder.decode(text, key)

    // the other spellings callers use
    @JvmStatic fun describe(text: String, key: String, target: Any?, name: String, tag: String) = format(text, key, target, name, tag)
    @JvmStatic fun build(text: String, key: String, target: Any?, name: String, tag: String) = format(text, key, target, name, tag)
    @JvmStatic fun viewMessage(text: String, key: String, target: Any?, name: String, tag: String) = format(text, key, target, name, tag)
    @JvmStatic fun itemName(text: String, key: String, target: Any?, name: String, tag: String) = format(text, key, target, name, tag)
    @JvmStatic fun of(text: String, key: String, target: Any?, name: String, tag: String) = format(text, key, target, name, tag)

    /** [prefix] followed by [value], e.g. an event key and the record's time. */
    @JvmStatic
    fun format(value: Long, prefix: String): String = prefix + value

    /** [value] with [pad] in front, e.g. "0" before a one-digit hour. */
    @JvmStatic
    fun padLeft(value: Int, pad: String): String = pad + value
}
