/*
 * Turns a text and a key into an event-name string through StringDecoder.decode. The work sits in
 * one method, and eight aliases each forward all five arguments to it unchanged.
 */
package app.bundle

import app.text.StringDecoder

/**
 * Event names: a hidden string, read where a context is at hand.
 */
object BundleFactory {
    /**
     * The returned string depends on text and key alone, so two calls that differ only in context,
     * name or tag give the same result.
     */
    @JvmStatic
    fun create(text: String, key: String, context: Any?, name: String, tag: String): String =
        StringDecoder.decode(text, key)

    // the other spellings callers use
    @JvmStatic fun build(text: String, key: String, context: Any?, name: String, tag: String) = create(text, key, context, name, tag)
    /**
     * Each alias passes its arguments straight through, so any change to create changes every
     * spelling at once.
     */
    @JvmStatic fun decode(text: String, key: String, context: Any?, name: String, tag: String) = create(text, key, context, name, tag)
    @JvmStatic fun eventName(text: String, key: String, context: Any?, name: String, tag: String) = create(text, key, context, name, tag)
    @JvmStatic fun decodeWithContext(text: String, key: String, context: Any?, name: String, tag: String) = create(text, key, context, name, tag)
    @JvmStatic fun createEventBundle(text: String, key: String, context: Any?, name: String, tag: String) = create(text, key, context, name, tag)
    @JvmStatic fun createBundle(text: String, key: String, context: Any?, name: String, tag: String) = create(text, key, context, name, tag)
    @JvmStatic fun buildName(text: String, key: String, context: Any?, name: String, tag: String) = create(text, key, context, name, tag)
    @JvmStatic fun compose(text: String, key: String, context: Any?, name: String, tag: String) = create(text, key, context, name, tag)
}
