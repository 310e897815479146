/*
 * Gives each weight-goal speed a signed level and weekly kg and lb rates. Many getters and
 * companion names are other names for the same values and entries. ProgressStageFactory.step turns
 * a chosen speed and a weight change into the speed of the same step in the direction that change
 * needs. The factory's advance and create, and the companion's create, forYeightChange and
 * compute, all hand straight to step. fromLevel looks an entry up by its stored level.
 */
package app.model

/**
 * How fast the weight goal is pursued: four gaining speeds (value -1..-4), four losing speeds (1..4) and keeping
 * (0). metricValue / imperialValue are the planned change a week in kg / lb. The entry names are those the goal-speed
 * list (StageAdapter) uses; the other callers' spellings are the companion's aliases.
 */
enum class FastingSpeed(@JvmField val value: Int, @JvmField val metricValue: Float, @JvmField val imperialValue: Float) {
    /**
     * step indexes entries by position: the four gaining speeds must come first, then the four
     * losing ones in the same step order, then MAINTAIN_PHASE last.
     */
    KEEP_WEIGHT(-1, 0.25f, 0.5f),
    MUSCLE(-2, 0.5f, 1.0f),
    MAINTAIN(-3, 0.75f, 1.5f),
    END(-4, 1.0f, 2.0f),
    RAPID_WEIGHT(1, 0.25f, 0.5f),
    RAPID_END(2, 0.5f, 1.0f),
    DOWN_WEIGHT(3, 0.75f, 1.5f),
    DOWN_END(4, 1.0f, 2.0f),
    MAINTAIN_PHASE(0, 0f, 0f);

    @JvmField val code: Int = value
    val level: Int get() = value
    val speed: Int get() = value
    val metricRate: Float get() = metricValue
    val imperialRate: Float get() = imperialValue
    val kgPerWeek: Float get() = metricValue
    val lbPerWeek: Float get() = imperialValue
    val rate: Float get() = metricValue

    /** Gives the speed of the same step that points the way a weight change (target minus current) calls for. */
    object ProgressStageFactory {
        @JvmStatic
        fun step(speed: FastingSpeed, change: Float): FastingSpeed {
            // A speed's step is its place within its group of four, so gaining and losing speeds
            // of the same rate share it. For example, DOWN_WEIGHT (ordinal 6) gives step 2: a
            // change of +3 picks entries[2], MAINTAIN (0.75 kg), and -3 picks entries[6],
            // DOWN_WEIGHT.
            val step = if (speed == MAINTAIN_PHASE) 0 else speed.ordinal % 4
            // A change of zero or NaN matches neither comparison, so it gives MAINTAIN_PHASE
            // whatever the speed.
            return when {
                change > 0f -> entries[step]
                change < 0f -> entries[4 + step]
                else -> MAINTAIN_PHASE
            }
        }

        @JvmStatic
        fun advance(speed: FastingSpeed, change: Float): FastingSpeed = step(speed, change)

        @JvmStatic
        fun create(speed: FastingSpeed, change: Float): FastingSpeed = step(speed, change)
    }

    companion object {
        @JvmField val factory = ProgressStageFactory

        @JvmField val GAIN_LEVEL_0 = KEEP_WEIGHT
        @JvmField val GAIN_LEVEL_1 = MUSCLE
        @JvmField val GAIN_LEVEL_2 = MAINTAIN
        @JvmField val GAIN_LEVEL_3 = END
        @JvmField val LOSE_LEVEL_0 = RAPID_WEIGHT
        @JvmField val LOSE_LEVEL_1 = RAPID_END
        @JvmField val LOSE_LEVEL_2 = DOWN_WEIGHT
        @JvmField val LOSE_LEVEL_3 = DOWN_END
        @JvmField val NONE = MAINTAIN_PHASE
        @JvmField val GAIN_SLOW = KEEP_WEIGHT
        @JvmField val GAIN_MODERATE = MUSCLE
        @JvmField val GAIN_FAST = MAINTAIN
        @JvmField val GAIN_VERY_FAST = END
        @JvmField val LOSE_SLOW = RAPID_WEIGHT
        @JvmField val LOSE_MODERATE = RAPID_END
        @JvmField val LOSE_FAST = DOWN_WEIGHT
        @JvmField val LOSE_VERY_FAST = DOWN_END
        // By place in the list (settings pickers and the hours updater).
        @JvmField val STAGE_1 = KEEP_WEIGHT
        @JvmField val STAGE_2 = MUSCLE
        @JvmField val STAGE_3 = MAINTAIN
        @JvmField val STAGE_4 = END
        @JvmField val STAGE_5 = RAPID_WEIGHT
        @JvmField val STAGE_6 = RAPID_END
        @JvmField val STAGE_7 = DOWN_WEIGHT
        @JvmField val STAGE_8 = DOWN_END
        @JvmField val STAGE_9 = MAINTAIN_PHASE
        @JvmField val LEVEL_1 = KEEP_WEIGHT
        @JvmField val LEVEL_2 = MUSCLE
        @JvmField val LEVEL_3 = MAINTAIN
        @JvmField val LEVEL_4 = END
        @JvmField val LEVEL_5 = RAPID_WEIGHT
        @JvmField val LEVEL_6 = RAPID_END
        @JvmField val LEVEL_7 = DOWN_WEIGHT
        @JvmField val LEVEL_8 = DOWN_END
        @JvmField val LEVEL_9 = MAINTAIN_PHASE
        @JvmField val FIRST = KEEP_WEIGHT
        @JvmField val SECOND = MUSCLE
        @JvmField val THIRD = MAINTAIN
        @JvmField val FOURTH = END
        @JvmField val FIFTH = RAPID_WEIGHT
        @JvmField val SIXTH = RAPID_END
        @JvmField val SEVENTH = DOWN_WEIGHT
        @JvmField val EIGHTH = DOWN_END
        @JvmField val NINTH = MAINTAIN_PHASE

        @JvmStatic
        fun fromLevel(level: Int): FastingSpeed = entries.firstOrNull { it.value == level } ?: MAINTAIN_PHASE

        @JvmStatic fun create(speed: FastingSpeed, change: Float) = ProgressStageFactory.step(speed, change)
        @JvmStatic fun forWeightChange(speed: FastingSpeed, change: Float) = ProgressStageFactory.step(speed, change)
        @JvmStatic fun compute(speed: FastingSpeed, change: Float) = ProgressStageFactory.step(speed, change)
    }
}
