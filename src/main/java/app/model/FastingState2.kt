package app.model

/**
 * How a logged fast ended: [NONE] not judged yet, [COMPLETED] its goal was reached, [UNFINISHED] it
 * ended early. [a] is the default of a new record.
 */
enum class FastingState2 {
    NONE,
    COMPLETED,
    UNFINISHED;

    companion object {
        @JvmField val a = NONE
        @JvmField val COMPLETE = COMPLETED
        @JvmField val INCOMPLETE = UNFINISHED
    }
}
