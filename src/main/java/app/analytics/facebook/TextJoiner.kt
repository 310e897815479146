package app.analytics.facebook

/** Joins three pieces of text into one string, as string templates do. */
object TextJoiner {
    @JvmStatic
    fun join(first: Any?, second: Any?, third: Any?): String =
        StringBuilder().append(first).append(second).append(third).toString()

    @JvmStatic
    fun concat(first: Any?, second: Any?, third: Any?): String = join(first, second, third)
}
