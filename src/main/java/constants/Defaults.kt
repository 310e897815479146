package constants

import app.model.GuideType

/**
 * The guide modes under the names ActivityLevelFragment and HeightPickerFragment read them by: pages open in the
 * first-run onboarding by default (progress shown, each step tracked); the other mode is a page opened from the app.
 */
object Defaults {
    @JvmField val ModeDefaults = GuideType.ONBOARDING
    @JvmField val ModeDefaultsAlt = GuideType.DEFAULT
    @JvmField val SpecialMode = GuideType.ONBOARDING
}
