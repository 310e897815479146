package text

/** Ends a string built piecewise: appends the last two parts and returns the text. */
object DownloadResultFormatter {
    @JvmStatic
    fun append(builder: StringBuilder, value: Any?, suffix: String): String =
        builder.append(value).append(suffix).toString()

    @JvmStatic
    fun format(builder: StringBuilder, value: Any?, suffix: Any?): String =
        builder.append(value).append(suffix).toString()

    @JvmStatic
    fun finish(builder: StringBuilder, value: Any?, suffix: String): String =
        builder.append(value).append(suffix).toString()
}
