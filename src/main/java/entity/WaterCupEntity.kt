package entity

/**
 * A cup size of the water settings. The five preset cups have ids 0-4 (type 1), the user's own cup id 5
 * (type 2); a cup not saved yet has id -1. [capacity] is in [unit] (0 ml, 1 fl oz); [selected] is 1 for the
 * cup a drink is logged with. The cup list is built from the stored capacity plan (FunctionAdapter2).
 */
class WaterCupEntity(
    var id: Long,
    var capacity: Int,
    var unit: Int,
    var type: Int,
    var selected: Int,
    var createTime: Long,
    var updateTime: Long
) {
    /** A new own cup of [amount] in [unit], made at [timestamp] (the settings' add button). */
    constructor(unit: Int, timestamp: Long, amount: Int) : this(-1L, amount, unit, 2, 0, timestamp, timestamp)

    var amount: Int
        get() = capacity
        set(value) {
            capacity = value
        }

    var timestamp: Long
        get() = createTime
        set(value) {
            createTime = value
            updateTime = value
        }
}
