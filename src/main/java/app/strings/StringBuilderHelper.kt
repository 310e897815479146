package app.strings

/** Starts a StringBuilder with the given parts. */
object StringBuilderHelper {
    @JvmStatic
    fun builderOf(vararg parts: String): StringBuilder {
        val builder = StringBuilder()
        for (part in parts) builder.append(part)
        return builder
    }
}
