/*
 * Works like AggregateGetter but returns the data origins that contributed to the given
 * aggregation type in the grouped response.
 */
package connect.aggregation

import android.health.connect.AggregateRecordsGroupedByDurationResponse
import android.health.connect.datatypes.AggregationType

class DataOriginsGetter(
    private val receiver: AggregateRecordsGroupedByDurationResponse<*>,
) : (AggregationType<*>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(type: AggregationType<*>): Any? =
        (receiver as AggregateRecordsGroupedByDurationResponse<Any>).getDataOrigins(type as AggregationType<Any>)
}
