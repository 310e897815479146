/*
 * Holds an optional start and end Instant; two ranges are equal when both bounds match, and a null
 * bound hashes as 0.
 */
package app.timerange

import java.time.Instant

class TimeRange(
    val start: Instant? = null,
    val end: Instant? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimeRange) return false
        return start == other.start && end == other.end
    }

    // 结果末尾再乘 31 * 31
    override fun hashCode(): Int {
        return ((start?.hashCode() ?: 0) * 31 + (end?.hashCode() ?: 0)) * 961
    }
}
