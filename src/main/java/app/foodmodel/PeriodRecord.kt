/*
 * Holds one period entry (day count, flow and symptom levels, start and end times) and converts it
 * to and from a JSONObject, using keys produced by StringDecoder.
 */
package app.foodmodel

import app.text.StringDecoder
import org.json.JSONObject

class PeriodRecord {
    /**
     * A new record starts at 3 days, but fromJson always overwrites this field, and optInt yields
     * 0 for a missing key, so a parsed record without that key gets 0, not 3.
     */
    var periodDays: Int = 3
    var flowLevel: Int = 0
    var symptomLevel: Int = 0

    var startTime: Long = 0
    var endTime: Long = 0

    /**
     * The key strings are decoded once, when the companion is initialised, and the same instances
     * are reused by every toJson call.
     */
    companion object PeriodRecordParser {
        @JvmField
        val keyPeriodDays: String = StringDecoder.decode("", "")

        @JvmField
        val keyFlowLevel: String = StringDecoder.decode("", "")

        @JvmField
        val keySymptomLevel: String = StringDecoder.decode("", "")

        @JvmField
        val keyStartTime: String = StringDecoder.decode("", "")

        @JvmField
        val keyEndTime: String = StringDecoder.decode("", "")

        /**
         * Deserializes a PeriodRecord from a JSONObject
         */
        @JvmStatic
        fun fromJson(periodJSONObject: JSONObject): PeriodRecord {
            val record = PeriodRecord()
            // Errors are printed and swallowed, so fields read before a failure keep their parsed
            // values, later ones keep their defaults, and a record is always returned.
            try {
                record.periodDays = periodJSONObject.optInt(StringDecoder.decode("", ""))
                record.flowLevel = periodJSONObject.optInt(StringDecoder.decode("", ""))
                record.symptomLevel = periodJSONObject.optInt(StringDecoder.decode("", ""))
                // optLong returns 0 when the key is missing or its value cannot be read as a
                // number.
                record.startTime = periodJSONObject.optLong(StringDecoder.decode("", ""))
                record.endTime = periodJSONObject.optLong(StringDecoder.decode("", ""))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return record
        }
    }

    /**
     * Serializes PeriodRecord to JSONObject
     */
    fun toJson(): JSONObject {
        val root = JSONObject()
        // Any exception is printed and the partly filled object is still returned, so callers
        // never see a failure from this method.
        try {
            root.put(keyPeriodDays, this.periodDays)
            root.put(keyFlowLevel, this.flowLevel)
            root.put(keySymptomLevel, this.symptomLevel)
            root.put(keyStartTime, this.startTime)
            root.put(keyEndTime, this.endTime)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return root
    }
}
