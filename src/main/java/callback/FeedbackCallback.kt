package callback

/** Base of the feedback page's host callback: the page reads its theme from here. */
open class FeedbackCallback {
    @JvmField
    var darkTheme = false

    fun getIsDarkTheme(): Boolean = darkTheme
}
