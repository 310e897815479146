package app.guide

import app.fasting.viewmodel3.OnboardingViewModel2
import app.fasting.viewmodel3.SavedStateKeys

// The key DietNotHaveFragment stores its selection under inside the saved bundle: the one its view model reads.
val OnboardingViewModel2.Helper.SELECTED_POSITIONS_KEY: String
    get() = SavedStateKeys.SELECTION_KEY

// GuideFragment's layout adjustment goes with the alternative onboarding experiment (as BirthdayPickerFragment's).
fun OnboardingViewModel2.Helper.isLayoutAdjustEnabled(): Boolean = isAltExperimentEnabled()
