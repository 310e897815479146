package app.water

/**
 * One day of the water history: the day's [timestamp], the amount drunk ([count]) and the day's goal ([total]).
 */
class CountEntry {
    var timestamp: Long = 0
    @JvmField
    var count: Int = 0
    var total: Int = 0

    // the spellings the callers read the amount and the goal under
    var amount: Int
        get() = count
        set(value) { count = value }
    val completed: Int get() = count
    var goal: Int
        get() = total
        set(value) { total = value }
    val target: Int get() = total
    val limit: Int get() = total
}
