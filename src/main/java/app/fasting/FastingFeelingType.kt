package app.fasting

/**
 * How the user felt during a fast, stored with each record by name. Reported as 1, 2 and 3 in
 * that order; NEUTRAL is the default.
 */
enum class FastingFeelingType {
    GOOD,
    NEUTRAL,
    BAD;

    companion object {
        /** The default of a new record. */
        @JvmField val b = NEUTRAL
    }
}
