package app.events

import app.text.StringDecoder

/**
 * Event item names (a hidden string, read where a context is at hand) and the lines of a table
 * check's failure message.
 */
object EventBuilder {
    @JvmStatic
    fun build(text: String, key: String, context: Any?, name: String, tag: String): String =
        StringDecoder.decode(text, key)

    // the other spellings callers use
    @JvmStatic fun buildItem(text: String, key: String, context: Any?, name: String, tag: String) = build(text, key, context, name, tag)
    @JvmStatic fun itemName(text: String, key: String, context: Any?, name: String, tag: String) = build(text, key, context, name, tag)
    @JvmStatic fun buildSuffix(text: String, key: String, context: Any?, name: String, tag: String) = build(text, key, context, name, tag)

    /** Appends the hidden label and then [value] to [builder]. */
    @JvmStatic
    fun appendParts(text: String, key: String, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(StringDecoder.decode(text, key)).append(value)

    @JvmStatic fun append(text: String, key: String, builder: StringBuilder, value: Any?) = appendParts(text, key, builder, value)
    @JvmStatic fun appendTableInfo(text: String, key: String, builder: StringBuilder, value: Any?) = appendParts(text, key, builder, value)
}
