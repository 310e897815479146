package app.fasting.viewmodel3

/**
 * What a guide page (CelebrateGuideFragment) asks of the onboarding by these names: the space covered at the bottom and
 * the visible height when it scrolls a tapped option into view (OnboardingViewModel2's getPageLimit/getCachedPageCount,
 * as MotivatesFragment uses them), and the saved-state keys its result goes under (the ones its view model restores).
 */
object OnboardingHost {
    const val REQUEST_KEY = SavedStateKeys.SAVED_STATE
    @JvmField val SELECTION_KEY = SavedStateKeys.SELECTED

    @JvmStatic
    fun bottomInset(): Int = OnboardingViewModel2.getPageLimit()

    @JvmStatic
    fun screenHeight(): Int = OnboardingViewModel2.getCachedPageCount()
}
