package app.util2

/**
 * Whether the pages follow the system's night mode. The app does so on the one device brand it checks for
 * (isBrandMatchesPrimary): the privacy page's dialog and ViewDimens' status bar turn dark under the same test.
 */
object ThemeConfig {
    @JvmStatic
    fun isFollowingSystem(): Boolean = isBrandMatchesPrimary()
}
