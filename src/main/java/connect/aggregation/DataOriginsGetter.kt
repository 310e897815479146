package connect.aggregation

import android.health.connect.AggregateRecordsGroupedByDurationResponse
import android.health.connect.datatypes.AggregationType

class DataOriginsGetter(
    private val receiver: AggregateRecordsGroupedByDurationResponse<*>,
) : (AggregationType<*>) -> Any? {
    override fun invoke(type: AggregationType<*>): Any? = receiver.getDataOrigins(type)
}
