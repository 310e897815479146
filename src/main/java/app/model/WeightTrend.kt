package app.model

/**
 * What the weight card shows: the plain card before a new weight is picked (SIMPLE), or how the picked weight
 * compares with the current one.
 */
enum class WeightTrend {
    SIMPLE,
    SAME,
    LOSING,
    GAINING;

    companion object {
        @JvmField val GuideDefaults = GAINING
    }
}
