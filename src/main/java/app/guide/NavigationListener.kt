package app.guide

/**
 * The onboarding host: shows the page after or before the one tagged, or starts the guide again.
 */
interface NavigationListener {
    fun onNextClick(currentFragmentTag: String)

    fun onBackClick(currentFragmentTag: String)

    fun restartGuide()
}
