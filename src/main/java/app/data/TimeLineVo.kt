/*
 * Holds one timeline row: a type, a timestamp, detail text and any data object, plus a mutable
 * checked flag. Equality and hash cover the four constructor values but not checked, so selecting
 * a row does not change how it compares.
 */
package app.data

class TimeLineVo(
    val type: Int,
    val timestamp: Long,
    val detailInfo: String,
    val timeLineDataObj: Any?,
) {
    var checked: Boolean = false

    /** The record the row shows, under the name the timeline adapter reads it by. */
    val dataObj: Any? get() = timeLineDataObj


    override fun equals(o: Any?): Boolean {
        if (this === o) return true

        if (o !is TimeLineVo) return false

        val that = o
        if (type != that.type) return false
        if (timestamp != that.timestamp) return false
        if (detailInfo != that.detailInfo) return false
        // The data objects are compared with their own equals, and two nulls count as equal.
        return if (timeLineDataObj != that.timeLineDataObj) false else true
    }

    override fun hashCode(): Int {
        var result: Int = type
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + detailInfo.hashCode()
        result = 31 * result + (if (timeLineDataObj != null) timeLineDataObj.hashCode() else 0)
        return result
    }

    override fun toString(): String {
        return "TimeLineVo(type=$type, timestamp=$timestamp, detailInfo=$detailInfo, timeLineDataObj=$timeLineDataObj)"
    }
}
