/*
 * Value object pairing a long timestamp with a float value; getTime returns the timestamp, and
 * equality and hashing cover both fields.
 */
package app.ralvelor;

import org.jetbrains.annotations.NotNull;

public final class BodyDataChartVo {
    public long timestamp;
    public float value;

    public final long getTime() {
        return timestamp;
    }

    public BodyDataChartVo(long timestamp, float value) {
        this.timestamp = timestamp;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BodyDataChartVo)) {
            return false;
        }
        BodyDataChartVo vo = (BodyDataChartVo) obj;
        if (this.timestamp != vo.timestamp) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which == does not.
        return Float.compare(this.value, vo.value) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * hash(timestamp) + hash(value); Float.hashCode agrees with
        // Float.compare, so equal objects get equal hashes.
        int result = Long.hashCode(this.timestamp) * 31;
        return Float.hashCode(this.value) + result;
    }

    @Override
    @NotNull
    public final String toString() {
        return "BodyDataChartVo(timestamp=" + this.timestamp + ", value=" + this.value + ")";
    }
}
