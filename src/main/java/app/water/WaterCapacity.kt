package app.water

/**
 * A cup size offered in the water settings: its [amount] in the capacity [unit] (0 ml, 1 fl oz),
 * when it was made, and its [id] once saved (below 0 while new).
 */
class WaterCapacity(
    var unit: Int,
    var timestamp: Long,
    var amount: Int
) {
    var id: Long = -1L
}
