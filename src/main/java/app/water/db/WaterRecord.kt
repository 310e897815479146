/*
 * Holds one water intake entry and converts it to and from a flat JSONObject; toJson and
 * JsonParser.fromJson use the same seven jn_ keys, so an entry written by one is read back field
 * for field by the other.
 */
package app.water.db

import org.json.JSONObject

data class WaterRecord(
    @JvmField
    var identity: Long = 0,

    @JvmField
    var date: Long = 0,

    @JvmField
    var capacityVolume: Int = 300,

    @JvmField
    var capacityUnit: Int = 0,

    @JvmField
    var recordType: Int = 1,

    @JvmField
    var recordTime: Long = 0,

    @JvmField
    var lastEditTimestamp: Long = 0

) {

    fun toJson(): JSONObject {
        val json = JSONObject()
        // On an exception the trace is printed and the object built so far is returned, never
        // null.
        try {
            json.put("jn_id", identity)
            json.put("jn_date", date)
            json.put("jn_volume", capacityVolume)
            json.put("jn_unit", capacityUnit)
            json.put("jn_type", recordType)
            json.put("jn_time", recordTime)
            json.put("jn_let", lastEditTimestamp)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return json
    }

    object JsonParser {

        @JvmStatic
        fun fromJson(jsonObject: JSONObject): WaterRecord? {
            return try {
                // As in the goal parser, absent keys read as 0, so defaults are lost: parsing an
                // empty object gives capacityVolume 0 and recordType 0, not 300 and 1.
                WaterRecord().also {
                    it.identity = jsonObject.optLong("jn_id")
                    it.date = jsonObject.optLong("jn_date")
                    it.capacityVolume = jsonObject.optInt("jn_volume")
                    it.capacityUnit = jsonObject.optInt("jn_unit")
                    it.recordType = jsonObject.optInt("jn_type")
                    it.recordTime = jsonObject.optLong("jn_time")
                    it.lastEditTimestamp = jsonObject.optLong("jn_let")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }
    }
}
