package app.fasting.state

/**
 * Where the fasting plan engine (FastingPlanManager.state) is: no plan, a plan started, a fast
 * running, a fast finished. Reminder strategies ask for [Fasting], the running state.
 */
enum class FastingState {
    IDLE,
    STARTED,
    RUNNING,
    FINISHED;

    companion object {
        @JvmField val Fasting = RUNNING
    }
}
