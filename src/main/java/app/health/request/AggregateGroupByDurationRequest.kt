/*
 * Holds a request to aggregate metrics over a time range, sliced into fixed-length durations and
 * limited to the given data origins. Two requests are equal exactly when all four properties are
 * equal.
 */
package app.health.request

import java.time.Duration

class AggregateGroupByDurationRequest(
  val metrics: Set<androidx.health.connect.client.aggregate.AggregateMetric<*>>,
  val timeRangeFilter: androidx.health.connect.client.time.TimeRangeFilter,
  val timeRangeSlicer: Duration,
  val dataOriginFilter: Set<androidx.health.connect.client.records.metadata.DataOrigin>,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as AggregateGroupByDurationRequest

    if (metrics != other.metrics) return false
    if (timeRangeFilter != other.timeRangeFilter) return false
    if (timeRangeSlicer != other.timeRangeSlicer) return false
    if (dataOriginFilter != other.dataOriginFilter) return false

    return true
  }

  /**
   * Combines the four property hashes with the multiply-by-31 scheme, in the same order that
   * equals compares them.
   */
  override fun hashCode(): Int {
    var result = metrics.hashCode()
    result = 31 * result + timeRangeFilter.hashCode()
    result = 31 * result + timeRangeSlicer.hashCode()
    result = 31 * result + dataOriginFilter.hashCode()
    return result
  }
}
