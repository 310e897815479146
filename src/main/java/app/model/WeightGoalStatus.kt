package app.model

/**
 * Which way the weight goal points (lose, keep, gain); the *_CHOSEN entries mark a direction the user picked
 * himself rather than one worked out from current and target weight.
 */
enum class WeightGoalStatus(@JvmField val value: Int) {
    LOSE(0),
    GAIN(1),
    MAINTAIN(2),
    MAINTAIN_CHOSEN(3),
    GAIN_CHOSEN(4);

    companion object {
        @JvmField val DecreaseGoal = LOSE
        @JvmField val MaintainGoal = MAINTAIN
        @JvmField val StableGoal = MAINTAIN_CHOSEN
        @JvmField val IncreaseGoal = GAIN
        @JvmField val GuideDefaults = GAIN_CHOSEN
    }
}
