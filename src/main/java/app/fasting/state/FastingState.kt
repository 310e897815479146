package app.fasting.state

/**
 * Where the fasting plan engine (FastingPlanManager.state) is. STARTED: a fast is running;
 * FINISHED: a fast of the plan ended and the plan goes on; PAUSED: the plan waits; RUNNING: the
 * eating (feeding) window shown after a fast; IDLE: no plan. FastingPlanManager.isActive counts
 * the entries at ordinals 0, 1 and 3 as active, so the order is kept.
 */
enum class FastingState {
    STARTED,
    FINISHED,
    IDLE,
    PAUSED,
    RUNNING;

    /** The number the guide steps compare states by */
    val code: Int get() = ordinal

    companion object {
        // the names the reminder strategies and the result page use
        @JvmField val Fasting = STARTED
        @JvmField val FASTING = STARTED
        @JvmField val EATING = RUNNING
        @JvmField val STATE_INFINITE = RUNNING
    }
}
