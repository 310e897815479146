/*
 * Converts an AggregateGroupByDurationRequest into a q0_2 message. It sets the time range, then
 * one n_2 per data origin holding its package name, then one r0_2 per metric with id, origin
 * package and an optional note, and finally the slicer's length in milliseconds. Each setter is
 * preceded by h() on its builder, and each builder ends with f().
 */
package health.platform.mapper

import androidx.health.platform.client.proto.n_2
import androidx.health.platform.client.proto.q0_2
import androidx.health.platform.client.proto.r0_2
import app.health.request.AggregateGroupByDurationRequest
import timerange.TimeRangeMapper

class ChangesProtoMapper {
    companion object {
        fun toProto(request: AggregateGroupByDurationRequest): q0_2 {
            val builder = q0_2.D()
            // Keep the h() call before each setter when adding or reordering fields, matching
            // every other setter here.
            builder.h()
            q0_2.z(
                builder.b as q0_2,
                TimeRangeMapper.toProto(request.timeRangeFilter)
            )
            builder.h()
            q0_2.B(
                builder.b as q0_2, request.dataOriginFilters.map { s ->
                    val b = n_2.C()
                    s.packageName.let { value ->
                        b.h()
                        n_2.z(b.b as n_2, value)
                    }
                    b.f() as n_2
                })
            builder.h()
            q0_2.A(
                builder.b as q0_2,
                request.metrics.map { d ->
                    val b = r0_2.C()
                    b.h()
                    r0_2.B(b.b as r0_2, d.id)
                    b.h()
                    r0_2.y(b.b as r0_2, d.origin.packageName)
                    val note = d.note
                    // A null note skips r0_2.z entirely, so that field stays unset rather than
                    // empty.
                    if (note != null) {
                        b.h()
                        r0_2.z(b.b as r0_2, note)
                    }
                    b.f() as r0_2
                })
            builder.h()
            q0_2.C(
                builder.b as q0_2,
                request.timeRangeSlicer.toMillis()
            )
            return builder.f() as q0_2
        }
    }
}
