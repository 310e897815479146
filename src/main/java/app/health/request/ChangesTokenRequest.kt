/*
 * Request for a changes token covering a set of record types, with equality and hashing over its
 * properties.
 */
package app.health.request

import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.metadata.DataOrigin
import kotlin.reflect.KClass

/** Request for changes token from the Health Connect. */
class ChangesTokenRequest(
  val recordTypes: Set<KClass<out Record>>,
) {
  /**
   * This is always empty, so equality and hashing in practice depend only on recordTypes.
   */
  val dataOriginFilters = emptySet<DataOrigin>()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as ChangesTokenRequest

    if (recordTypes != other.recordTypes) return false
    if (dataOriginFilters != other.dataOriginFilters) return false

    return true
  }

  override fun hashCode(): Int {
    var result = recordTypes.hashCode()
    result = 31 * result + dataOriginFilters.hashCode()
    return result
  }
}
