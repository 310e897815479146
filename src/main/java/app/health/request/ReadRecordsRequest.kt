/*
 * Read request whose only inputs are the record type and the time range. The origin filter, sort
 * order, page size and page token are fixed, so two requests compare equal exactly when recordType
 * and timeRangeFilter are equal.
 */
package app.health.request

import androidx.health.connect.client.records.Record
import kotlin.reflect.KClass

/** Request to read multiple records/measurements from the Health Connect. */
class ReadRecordsRequest<T : Record>(
  val recordType: KClass<T>,
  /**
   * Filter that defines the time range for records to be read.
   */
  val timeRangeFilter: androidx.health.connect.client.time.TimeRangeFilter,
) {
  val dataOriginFilter = emptySet<androidx.health.connect.client.records.metadata.DataOrigin>()
  val ascending = true
  val pageSize = 1000
  val pageToken: String? = null

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    // The star projection is needed because T is erased at runtime. The recordType comparison
    // below is what tells requests for different record types apart.
    other as ReadRecordsRequest<*>

    if (recordType != other.recordType) return false
    if (timeRangeFilter != other.timeRangeFilter) return false
    if (dataOriginFilter != other.dataOriginFilter) return false
    if (ascending != other.ascending) return false
    if (pageSize != other.pageSize) return false
    if (pageToken != other.pageToken) return false

    return true
  }

  override fun hashCode(): Int {
    var result = recordType.hashCode()
    result = 31 * result + timeRangeFilter.hashCode()
    result = 31 * result + dataOriginFilter.hashCode()
    result = 31 * result + ascending.hashCode()
    result = 31 * result + pageSize
    // A null pageToken, as here, contributes 0.
    result = 31 * result + (pageToken?.hashCode() ?: 0)
    result = 31 * result + 0.hashCode()
    return result
  }
}
