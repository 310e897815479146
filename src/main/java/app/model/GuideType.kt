package app.model

/**
 * Where the guide pages were opened from: the first-run onboarding, the calorie guide, or elsewhere in the app.
 */
enum class GuideType(val value: Int) {
    DEFAULT(0),
    ONBOARDING(1),
    CALORIES(2);

    companion object {
        @JvmStatic
        fun isNewUserGuide(type: Int): Boolean = type == ONBOARDING.value

        @JvmStatic
        fun isCaloriesGuide(type: Int): Boolean = type == CALORIES.value

        // The goal-speed page's names (GuideGoalSpeedActivity, its model SelectionActivity): opened from elsewhere in
        // the app, it hides the guide progress and shows the saved plan instead of working one out from the weights.
        @JvmField val ModeDefaults = DEFAULT
        @JvmField val Hidden = DEFAULT
        @JvmField val SAVED_PLAN = DEFAULT

        // The weight-input page's name (WeightInputFragment, as GuideMode): its back press is tracked in the
        // onboarding only, as BirthdayPickerFragment's is.
        @JvmField val EDIT = ONBOARDING
    }
}
