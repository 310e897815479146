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
    }
}
