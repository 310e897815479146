/*
 * Converts a ReadRecordsRequest into a t0_2 message. It sets the record type, time range, data
 * origin package names as n_2 messages, sort direction and page size. Each setter is preceded by
 * h(), and f() ends every builder.
 */
package health.platform.mapper

import androidx.health.platform.client.proto.n_2
import androidx.health.platform.client.proto.t0_2
import app.health.request.ReadRecordsRequest
import recordtype.RecordTypeMapper
import records.RequestPayload
import timerange.TimeRangeMapper

class RequestProtoMapper {
    companion object {
        fun <T : RequestPayload> toProto(request: ReadRecordsRequest<T>): t0_2 {
            val b = t0_2.E()

            b.h()
            t0_2.A(
                b.b as t0_2,
                RecordTypeMapper.toProto(request.recordType)
            )

            b.h()
            t0_2.z(
                b.b as t0_2,
                TimeRangeMapper.toProto(request.timeRangeFilter)
            )

            b.h()
            t0_2.B(
                b.b as t0_2,
                request.dataOriginFilters.map { s ->
                    val builder = n_2.C()
                    s.packageName.let { value ->
                        builder.h()
                        n_2.z(builder.b as n_2, value)
                    }
                    builder.f() as n_2
                })

            b.h()
            t0_2.C(
                b.b as t0_2,
                request.ascending
            )

            b.h()
            t0_2.D(
                b.b as t0_2,
                request.pageSize
            )

            return b.f() as t0_2
        }
    }
}
