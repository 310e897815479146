/*
 * Card item of view type 4 that holds the text and flags a weight card binds, and maps a timestamp
 * to a position in a list of weight records.
 */
package app.lambda

import app.action.FastingCardAdapter
import app.data.WeightRecord2
import app.common.ListUtils
import app.text.StringDecoder

class SlotIndexState : FastingCardAdapter.FastingCardItem() {

    init {
        viewType = 4
    }
    var enabled = true
    var visible2 = true
    var dirty = false
    var description: String = ""
    var unit: String = ""
    var note: String = ""
    val tag = StringDecoder.decode("", "")
    val defaultIndex = -1

    /** What the weight card binds (WeightChartBinding2): title, weight, change, day has a weight, any weight. */
    @JvmField var title: String? = null
    @JvmField var value: String? = null
    @JvmField var subtitle: String? = null
    @JvmField var highlighted = false
    @JvmField var hasData = false

    /**
     * Returns the highest index whose record time from toMillis(true) is at or before timestamp,
     * or -1 for an empty list; records at 100, 200, 300 give index 1 for 250 and -1 for 50.
     */
    fun findIndexAt(list: ArrayList<WeightRecord2>, timestamp: Long): Int {
        if (list.size > 0) {
            val i = findIndex(list, timestamp)
            if (i == defaultIndex) {
                val weightEntity: WeightRecord2 = ListUtils.getFromEnd(list, 1) as WeightRecord2
                if (timestamp >= weightEntity.toMillis(true)) return list.size - 1
            }
            return i
        } else {
            return defaultIndex
        }
    }

    private fun findIndex(data: ArrayList<WeightRecord2>, timestamp: Long): Int {
        // Scanning from the end makes the first match the highest qualifying index, so with
        // ascending records it is the latest record not after timestamp.
        for (i in data.indices.reversed()) {
            val entity: WeightRecord2 = data[i]
            if (timestamp >= entity.toMillis(true)) {
                return i
            }
        }
        return defaultIndex
    }
}
