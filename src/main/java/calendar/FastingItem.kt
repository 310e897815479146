/*
 * A fasting entry's id, merge key, and start and end as timestamps and date codes.
 */
package calendar

data class FastingItem(
    val fastingIdentity: Long,
    val dataId: String,
    var startTime: Long,
    var endTime: Long,
    var startFormatTime: Long,
    var endFormatTime: Long
)
