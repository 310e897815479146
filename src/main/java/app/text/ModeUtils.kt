package app.text

import app.model.GuideType

/**
 * What the guide pages do in each mode they are opened in (the GuideType value passed to them): the first-run
 * onboarding shows its progress and tracks each step, the calorie guide goes on to its summary, and pages opened
 * from the settings save straight away.
 */
object ModeUtils {
    @JvmStatic
    fun isOnboardingMode(mode: Int): Boolean = mode == GuideType.ONBOARDING.value

    @JvmStatic
    fun isGuideMode(mode: Int): Boolean = isOnboardingMode(mode)

    @JvmStatic
    fun isGuideFlow(mode: Int): Boolean = isOnboardingMode(mode)

    @JvmStatic
    fun isOnboarding(mode: Int): Boolean = isOnboardingMode(mode)

    @JvmStatic
    fun isFullGuide(mode: Int): Boolean = isOnboardingMode(mode)

    @JvmStatic
    fun isSetupMode(mode: Int): Boolean = isOnboardingMode(mode)

    @JvmStatic
    fun isFirstTimeMode(mode: Int): Boolean = isOnboardingMode(mode)

    @JvmStatic
    fun shouldTrack(mode: Int): Boolean = isOnboardingMode(mode)

    @JvmStatic
    fun isTrackedMode(mode: Int): Boolean = isOnboardingMode(mode)

    @JvmStatic
    fun showsGuideProgress(mode: Int): Boolean = isOnboardingMode(mode)

    @JvmStatic
    fun tracksGuideStep(mode: Int): Boolean = isOnboardingMode(mode)

    @JvmStatic
    fun isSettingsMode(mode: Int): Boolean = mode == GuideType.DEFAULT.value

    @JvmStatic
    fun isSettingsFlow(mode: Int): Boolean = isSettingsMode(mode)

    @JvmStatic
    fun isCaloriesMode(mode: Int): Boolean = mode == GuideType.CALORIES.value

    @JvmStatic
    fun needsSummary(mode: Int): Boolean = isCaloriesMode(mode)
}
