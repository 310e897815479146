package app.fasting

/**
 * The part of a plan's period: the fasting window or the eating (feeding) window. [a] is the
 * default of a new period.
 */
enum class FastingPhase {
    FASTING,
    FEEDING,
    /** Fasting past the plan's window (the fasts page then shows "maximum fast hit" and the time over); a period of a
     *  stored plan may carry it, the tree's plan builder writes none. */
    OVERTIME;

    companion object {
        @JvmField val EATING = FEEDING
        @JvmField val a = FASTING
        /** The phase after a fast ends. */
        @JvmField val PHASE_INFINITE = FEEDING
        // the status notification's names: the fast runs, or the eating window before the next one
        @JvmField val ACTIVE = FASTING
        @JvmField val PREPARING = FEEDING
        @JvmField val READY = FEEDING
    }
}
