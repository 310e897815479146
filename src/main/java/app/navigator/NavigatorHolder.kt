package app.navigator

/**
 * Holds the app's navigator for the insight pages; the application sets it at start.
 */
class NavigatorHolder {
    @JvmField
    var navigator: Any? = null

    companion object {
        private val holder = NavigatorHolder()

        @JvmStatic
        fun get(): NavigatorHolder = holder
    }
}
