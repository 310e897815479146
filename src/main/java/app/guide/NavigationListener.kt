/*
 * Defines the onboarding host's contract: three abstract moves plus many default aliases that
 * forward to them. An implementer writes only onNextClick, onBackClick and restartGuide. Each
 * alias passes its tag through unchanged, so overriding a primary method changes all of its
 * aliases at once.
 */
package app.guide

/**
 * The onboarding host: shows the page after or before the one tagged, or starts the guide again.
 */
interface NavigationListener {
    fun onNextClick(currentFragmentTag: String)

    fun onBackClick(currentFragmentTag: String)

    /**
     * Unlike the two moves above it takes no tag, and no alias forwards to it.
     */
    fun restartGuide()

    // the other spellings the pages call the host under
    fun navigateBack(tag: String) = onBackClick(tag)
    /**
     * This line and the next five, like navigateBack above, all forward to onBackClick.
     */
    fun goBack(tag: String) = onBackClick(tag)
    fun onGuideBack(tag: String) = onBackClick(tag)
    fun onBackRequested(tag: String) = onBackClick(tag)
    fun requestPreviousScreen(tag: String) = onBackClick(tag)
    fun onPreviousPage(tag: String) = onBackClick(tag)
    fun onBack(tag: String) = onBackClick(tag)
    /**
     * From here to the end, all nineteen aliases forward to onNextClick. Even names such as
     * onAnimationEnded or showScreen only advance past the tagged page.
     */
    fun navigate(tag: String) = onNextClick(tag)
    fun navigateTo(tag: String) = onNextClick(tag)
    fun navigateNext(tag: String) = onNextClick(tag)
    fun navigateToNext(tag: String) = onNextClick(tag)
    fun navigateForward(tag: String) = onNextClick(tag)
    fun navigateAndClose(tag: String) = onNextClick(tag)
    fun onNavigate(tag: String) = onNextClick(tag)
    fun onNavigateToGuide(tag: String) = onNextClick(tag)
    fun onTransitionDone(tag: String) = onNextClick(tag)
    fun onTransitionEnd(tag: String) = onNextClick(tag)
    fun onAnimationFinished(tag: String) = onNextClick(tag)
    fun onAnimationEnded(tag: String) = onNextClick(tag)
    fun onPageAnimationEnd(tag: String) = onNextClick(tag)
    fun onFragmentEnd(tag: String) = onNextClick(tag)
    fun goNext(tag: String) = onNextClick(tag)
    fun showScreen(tag: String) = onNextClick(tag)
    fun onNextPage(tag: String) = onNextClick(tag)
    fun onNext(tag: String) = onNextClick(tag)
    fun onGuideNext(tag: String) = onNextClick(tag)
}
