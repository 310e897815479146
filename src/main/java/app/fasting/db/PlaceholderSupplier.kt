package app.fasting.db

/**
 * Room's StringUtil.appendPlaceholders, a Kotlin file facade that Kotlin code cannot name as a
 * class, in the form the DAOs of this package call it: appends "?,?,...,?" ([count] marks).
 */
internal object PlaceholderSupplier {
    @JvmStatic
    fun append(count: Int, builder: StringBuilder) {
        for (i in 0 until count) {
            builder.append("?")
            if (i < count - 1) {
                builder.append(",")
            }
        }
    }

    @JvmStatic
    fun appendPlaceholders(count: Int, builder: StringBuilder) = append(count, builder)
}
