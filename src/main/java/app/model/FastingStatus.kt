package app.model

/**
 * The body stages of a fast, in order, by hours fasted (FastingStatusUtils.hourRange gives each
 * stage's hours). Callers also name a stage by its place, STAGE_1 to STAGE_9; the last stage has
 * no end (OPEN_ENDED, STATUS_ELIMINATION).
 */
enum class FastingStatus {
    HOURS_0_2,
    HOURS_2_5,
    HOURS_5_8,
    HOURS_8_10,
    HOURS_10_12,
    HOURS_12_18,
    HOURS_18_24,
    HOURS_24_48,
    HOURS_48_56,
    HOURS_56_72,
    HOURS_72_PLUS;

    companion object {
        @JvmField val STAGE_1 = HOURS_0_2
        @JvmField val STAGE_2 = HOURS_2_5
        @JvmField val STAGE_3 = HOURS_5_8
        @JvmField val STAGE_4 = HOURS_8_10
        @JvmField val STAGE_5 = HOURS_10_12
        @JvmField val STAGE_6 = HOURS_12_18
        @JvmField val STAGE_7 = HOURS_18_24
        @JvmField val STAGE_8 = HOURS_24_48
        @JvmField val STAGE_9 = HOURS_48_56
        @JvmField val OPEN_ENDED = HOURS_72_PLUS
        @JvmField val STATUS_ELIMINATION = HOURS_72_PLUS

        // The countdown ring (FastingProgressView) draws the first five stages as its phases.
        @JvmField val FIRST = HOURS_0_2
        @JvmField val SECOND = HOURS_2_5
        @JvmField val THIRD = HOURS_5_8
        @JvmField val FOURTH = HOURS_8_10
        @JvmField val FIFTH = HOURS_10_12
    }
}
