package app.log

/** Short log calls into the app's log file: a message under a category, or a throwable. */
object Lg {
    @JvmStatic
    fun i(message: String, category: String) = logWithCategory(message, category)

    @JvmStatic
    fun e(t: Throwable?) = logException(t)
}
