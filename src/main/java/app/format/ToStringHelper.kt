package app.format

/** Ends a data class's toString: appends the last field and the closing text. */
object ToStringHelper {
    @JvmStatic
    fun finish(builder: StringBuilder, value: Any?, suffix: String): String =
        builder.append(value).append(suffix).toString()
}
