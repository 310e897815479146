package app.health.request

import K0.T_2
import L0.a_2
import Lc.c_2

/** Request for changes token from the Health Connect. */
class ChangesTokenRequest(
  val recordTypes: Set<c_2<out T_2>>,
) {
  val dataOriginFilters = emptySet<a_2>()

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
