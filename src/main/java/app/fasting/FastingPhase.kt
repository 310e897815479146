package app.fasting

/**
 * The part of a plan's period: the fasting window or the eating (feeding) window. [a] is the
 * default of a new period.
 */
enum class FastingPhase {
    FASTING,
    FEEDING;

    companion object {
        @JvmField val EATING = FEEDING
        @JvmField val a = FASTING
        /** The phase after a fast ends. */
        @JvmField val PHASE_INFINITE = FEEDING
    }
}
