/*
 * Holds one daily water goal in mutable fields and rebuilds it from a JSONObject that uses the
 * same jn_ keys WaterRecord.toJson writes, with jn_volume landing in dailyGoal.
 */
package app.water.db

import org.json.JSONObject

data class WaterGoalRecord(
    @JvmField
    var id: Long = 0,

    @JvmField
    var date: Long = 0,

    @JvmField
    var dailyGoal: Int = 2000,

    @JvmField
    var capacityUnit: Int = 0,

    @JvmField
    var recordType: Int = 0,

    @JvmField
    var recordTime: Long = 0,

    @JvmField
    var lastEditTimestamp: Long = 0

) {
    object JsonParser {

        @JvmStatic
        fun fromJson(jsonObject: JSONObject): WaterGoalRecord? {
            return try {
                // Fields are overwritten after construction, so a missing or non-numeric key
                // yields 0 from optLong/optInt rather than the constructor default: an object
                // without jn_volume gives dailyGoal 0, not 2000.
                WaterGoalRecord().also {
                    it.id = jsonObject.optLong("jn_id")
                    it.date = jsonObject.optLong("jn_date")
                    it.dailyGoal = jsonObject.optInt("jn_volume")
                    it.capacityUnit = jsonObject.optInt("jn_unit")
                    it.recordType = jsonObject.optInt("jn_type")
                    it.recordTime = jsonObject.optLong("jn_time")
                    it.lastEditTimestamp = jsonObject.optLong("jn_let")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
