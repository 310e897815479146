package app.model

/**
 * The user's goal picked in the guide (FastingPrefs.userGoalType holds `value`; -1 means none yet, read as LOSE_WEIGHT).
 * Callers also name the goals by the guide's goal cards and by older spellings; those names are the companion's aliases.
 */
enum class GoalType(@JvmField val value: Int) {
    LOSE_WEIGHT(0),
    GAIN_WEIGHT(1),
    MAINTAIN_WEIGHT(2),
    GET_STRONGER(3),
    KEEP_FIT(4),
    COUNT_CALORIE(5),
    DETOX(6),
    LIVE_LONGER(7);

    val id: Int get() = value
    val index: Int get() = value
    val goalType: Int get() = value

    companion object {
        @JvmField val GOAL_TYPE_LOSE_WEIGHT = LOSE_WEIGHT
        @JvmField val GOAL_TYPE_GAIN_WEIGHT = GAIN_WEIGHT
        @JvmField val GOAL_TYPE_MAINTAIN_WEIGHT = MAINTAIN_WEIGHT
        @JvmField val GOAL_TYPE_GET_STRONGER = GET_STRONGER
        @JvmField val GOAL_TYPE_KEEP_FIT = KEEP_FIT
        @JvmField val COUNT_CALORIES = COUNT_CALORIE
        @JvmField val KEEP_WEIGHT = MAINTAIN_WEIGHT
        @JvmField val GAIN = GAIN_WEIGHT
        @JvmField val GuideDefaults = GET_STRONGER
        @JvmField val keepFit = KEEP_FIT
        @JvmField val gainWeight = GAIN_WEIGHT
        @JvmField val maintainWeight = MAINTAIN_WEIGHT
        @JvmField val countCalorie = COUNT_CALORIE
        @JvmField val detox = DETOX
        @JvmField val liveLonger = LIVE_LONGER
        // Spellings of ChoiceViewModel/FastingStatusViewModel (same order as the guide's concern checks).
        @JvmField val Beginner = KEEP_FIT
        @JvmField val Relaxed = GAIN_WEIGHT
        @JvmField val Custom = MAINTAIN_WEIGHT
        @JvmField val Intermediate = COUNT_CALORIE
        @JvmField val Advanced = DETOX
        @JvmField val Expert = LIVE_LONGER
        // The goal cards of GoalGuideFragment, by the option they sit on.
        @JvmField val first = LOSE_WEIGHT
        @JvmField val second = GAIN_WEIGHT
        @JvmField val Third = MAINTAIN_WEIGHT
        @JvmField val GOAL = COUNT_CALORIE
        @JvmField val ACTIVE = KEEP_FIT
        // SelectionActivity's spellings: which way the goal-speed choices point (lose / keep / gain; else gain).
        @JvmField val SEDENTARY = LOSE_WEIGHT
        @JvmField val VERY_ACTIVE = COUNT_CALORIE
        @JvmField val LIGHTLY_ACTIVE = MAINTAIN_WEIGHT
        @JvmField val MODERATELY_ACTIVE = KEEP_FIT
        @JvmField val BMR = GAIN_WEIGHT
        // Read as the goal by the fasting-status callers (the default goal and the two weight directions).
        @JvmField val INITIAL = LOSE_WEIGHT
        @JvmField val PRIMARY = LOSE_WEIGHT
        @JvmField val SECONDARY = GAIN_WEIGHT
        // The weight checks' names: which way the weight may move for the goal (GuideDefaults too may gain).
        @JvmField val IncreaseGoal = GAIN_WEIGHT
        @JvmField val DecreaseGoal = LOSE_WEIGHT
        @JvmField val MaintainGoal = MAINTAIN_WEIGHT
        @JvmField val StableGoal = KEEP_FIT

        // The motivates page's reader (SelectionViewModel3) names the goals by letter, in the order its writer
        // (MotivatesFragment) stores them; anything else is losing weight there too.
        @JvmField val STATUS_D = GET_STRONGER
        @JvmField val STATUS_E = KEEP_FIT
        @JvmField val STATUS_F = MAINTAIN_WEIGHT
        @JvmField val STATUS_I = GAIN_WEIGHT
        @JvmField val STATUS_U = COUNT_CALORIE
        @JvmField val STATUS_V = DETOX
        @JvmField val STATUS_W = LIVE_LONGER

        // The guide steps' name for losing weight: PlanChoiceGuide/RecoveryGuide read the lose-weight page's answer
        // (guideLoseWeightWorkPosition) only under it.
        @JvmField val COMPLETED = LOSE_WEIGHT

        @JvmStatic
        fun fromValue(value: Int): GoalType = entries.firstOrNull { it.value == value } ?: LOSE_WEIGHT
    }
}
