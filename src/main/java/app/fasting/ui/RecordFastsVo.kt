/*
 * Value object for one fasting history row. Equality and hashing cover every constructor field
 * plus the mutable titleDateText.
 */
package app.fasting.ui

class RecordFastsVo(val goalHour: Float = 0.0f, val fastingHour: Float = 0.0f, val progress: Int = 0, val dateText: String = "", val endFastingTime: Long = 0L, val itemEndTimeType: Long = 0L, val isProcess: Boolean = false) {
    /**
     * This field sits outside the constructor but still takes part in equals and hashCode.
     * Changing it while the object is a key in a hash-based collection breaks lookups.
     */
    var titleDateText: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RecordFastsVo) {
            return false
        }
        val recordFastsVo = other
        // Float.compare is used instead of ==, so NaN equals NaN while 0.0 and -0.0 count as
        // different.
        if (java.lang.Float.compare(this.goalHour, recordFastsVo.goalHour) != 0 || java.lang.Float.compare(this.fastingHour, recordFastsVo.fastingHour) != 0 || this.progress != recordFastsVo.progress) {
            return false
        }
        if (this.dateText != recordFastsVo.dateText) {
            return false
        }
        if (this.titleDateText != recordFastsVo.titleDateText) {
            return false
        }
        if (this.endFastingTime != recordFastsVo.endFastingTime) {
            return false
        }
        if (this.itemEndTimeType != recordFastsVo.itemEndTimeType) {
            return false
        }
        return this.isProcess == recordFastsVo.isProcess
    }

    override fun hashCode(): Int {
        val i = 31
        // Combines the same eight fields as equals with a multiplier of 31. Float.hashCode also
        // separates 0.0 from -0.0, which keeps it consistent with equals.
        var result = this.goalHour.hashCode()
        result = result * i + this.fastingHour.hashCode()
        result = result * i + this.progress.hashCode()
        result = result * i + this.dateText.hashCode()
        result = result * i + this.titleDateText.hashCode()
        result = result * i + this.endFastingTime.hashCode()
        result = result * i + this.itemEndTimeType.hashCode()
        return result * i + this.isProcess.hashCode()
    }

    override fun toString(): String {
        val str = this.titleDateText
        val sb = StringBuilder("RecordFastsVo(goalHour=")
        sb.append(this.goalHour)
        sb.append(", fastingHour=")
        sb.append(this.fastingHour)
        sb.append(", progress=")
        sb.append(this.progress)
        sb.append(", dateText=")
        sb.append(this.dateText)
        sb.append(", titleDateText=")
        sb.append(str)
        sb.append(", endFastingTime=")
        sb.append(this.endFastingTime)
        sb.append(", itemEndTimeType=")
        sb.append(this.itemEndTimeType)
        sb.append(", isProcess=")
        sb.append(this.isProcess)
        sb.append(")")
        return sb.toString()
    }
}
