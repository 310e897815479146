/*
 * Holds one weight entry, a timestamp, a weight in kilograms, a deleted flag and a last-edit time.
 * It converts to and from JSON with the decoded key constants. toMillis reads the timestamp either
 * as packed year, month and day digits or as a value handed to DateUtils. equals and hashCode
 * cover all four fields, with the float compared by its bits.
 */
package app.data

import app.hash.HashHelpers
import app.format.ToStringHelper
import app.text.StringDecoder
import app.util2.DateUtils
import org.json.JSONObject
import java.util.Calendar
import java.util.TimeZone

class WeightRecord2(
    @JvmField var timestamp: Long,
    @JvmField
    var weightKG: Float,
    @JvmField
    var isDeleted: Boolean,
    @JvmField
    var lastEditTimestamp: Long
) {
    // the getter spelling Java callers use next to the field
    fun getWeightKG() = weightKG

    companion object {
        val KEY_TIMESTAMP: String = StringDecoder.decode("", "")
        val KEY_WEIGHT: String = StringDecoder.decode("", "")
        val KEY_DELETED: String = StringDecoder.decode("", "")
        val KEY_EDIT_TIME: String = StringDecoder.decode("", "")
    }

    /**
     * In packed form the last two digits are the day, the next two the month and the four above
     * those the year.
     */
    fun toMillis(isYyyyMmDd: Boolean): Long {
        return if (isYyyyMmDd) {
            val day = (timestamp % 100L).toInt()
            // Calendar months start at 0, hence the minus 1.
            val month = (timestamp / 100L % 100L).toInt() - 1
            val year = (timestamp / 10000L % 10000L).toInt()
            val calendar = Calendar.getInstance()
            // clear() zeroes the time fields, so the result is midnight of that day in the decoded
            // time zone.
            calendar.clear()
            calendar.timeZone = TimeZone.getTimeZone(StringDecoder.decode("", ""))
            calendar.set(year, month, day)
            calendar.timeInMillis
        } else {
            DateUtils.CalendarHelper.toCalendar(timestamp, true).timeInMillis
        }
    }

    fun toJson(): JSONObject {
        val json = JSONObject()
        try {
            json.put(KEY_TIMESTAMP, this.timestamp)
            json.put(KEY_WEIGHT, this.weightKG)
            json.put(KEY_DELETED, this.isDeleted)
            json.put(KEY_EDIT_TIME, this.lastEditTimestamp)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return json
    }

    object Parser {
        /**
         * Returns null only when the read throws. A missing weight becomes NaN and a missing flag
         * false.
         */
        fun parse(weightModelJSONObject: JSONObject): WeightRecord2? {
            try {
                return WeightRecord2(
                    weightModelJSONObject.optLong(StringDecoder.decode("", "")), 
                    weightModelJSONObject.optDouble(StringDecoder.decode("", "")).toFloat(), 
                    weightModelJSONObject.optBoolean(StringDecoder.decode("", "")), 
                    weightModelJSONObject.optLong(StringDecoder.decode("", ""))
                )
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }
    }

    override  operator fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is WeightRecord2) return false
        if (this.timestamp != o.timestamp) return false
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, matching the
        // bit-based hash.
        if (java.lang.Float.compare(this.weightKG, o.weightKG) != 0) return false
        if (this.isDeleted != o.isDeleted) return false
        return this.lastEditTimestamp == o.lastEditTimestamp
    }

    override  fun hashCode(): Int {
        return HashHelpers.combineBooleanHash(
            (((this.timestamp.hashCode() * 31) + java.lang.Float.floatToIntBits(this.weightKG).hashCode()) * 31), 
            31, 
            this.isDeleted
        ) + this.lastEditTimestamp.hashCode()
    }

    override  fun toString(): String {
        // The builder is passed unfinished so the helper appends lastEditTimestamp and the closing
        // parenthesis.
        return ToStringHelper.finish(
            StringBuilder("WeightModel(timestamp=").append(this.timestamp).append(", weightKG=").append(this.weightKG).append(", isDeleted=").append(this.isDeleted).append(", lastEditTimestamp="), 
            this.lastEditTimestamp, 
            ")"
        )
    }
}
