/*
 * Builds the protobuf form of a time range, setting start and end as epoch milliseconds only when
 * each is present, so a missing bound stays unset.
 */
package timerange

import androidx.health.platform.client.proto.F0_2
import app.timerange.TimeRange

object TimeRangeMapper {
    
    /**
     * Converts a [TimeRange] domain model into its protobuf representation with
     * epoch milliseconds.
     */
    @JvmStatic
    fun toProto(timeRange: TimeRange): F0_2 {
        return F0_2.B().run {
            timeRange.start?.let { start ->
                val ms = start.toEpochMilli()
                h()
                F0_2.z(b as F0_2, ms)
            }
            timeRange.end?.let { end ->
                val ms = end.toEpochMilli()
                h()
                F0_2.A(b as F0_2, ms)
            }
            f() as F0_2
        }
    }
}
