package app.text

/**
 * The app's hidden-string call. The literals it was given are blanked in these sources,
 * so it hands back what it is given; no text is made up in their place.
 */
object StringDecoder {

    @JvmStatic
    fun decode(text: String, key: String): String = text

    @JvmStatic
    fun a(text: String, key: String): String = decode(text, key)

    @JvmStatic
    fun stringDecoder(text: String, key: String): String = decode(text, key)

    @JvmStatic
    fun decodeXOR(text: String, key: String): String = decode(text, key)
}
