/*
 * Holds one sport summary entry. fromJson fills only the five numeric fields from JSON and leaves
 * the String fields empty.
 */
package app.data

import app.text.StringDecoder
import org.json.JSONObject

class SportSummary {
    var timestamp = 0L
    var type = 0
    var level = 1
    var startTime = 0L
    var endTime = 0L
    var title = ""
    var content = ""
    var imageUrl = ""
    var sourceUrl = ""
    var extraData = ""
    var extraInfo = ""
    companion object {
        @JvmField
        val KEY_TIME: String = StringDecoder.decode("", "")
        @JvmField
        val KEY_TYPE: String = StringDecoder.decode("", "")
        @JvmField
        val KEY_LEVEL: String = StringDecoder.decode("", "")
        @JvmField
        val KEY_START: String = StringDecoder.decode("", "")
        @JvmField
        val KEY_END: String = StringDecoder.decode("", "")

        fun fromJson(json: JSONObject): SportSummary {
            return SportSummary().apply {
                // A failed read leaves the remaining fields at their defaults instead of throwing.
                try {
                    timestamp = json.optLong(KEY_TIME, 0)
                    type = json.optInt(KEY_TYPE, 0)
                    // With no default given, a missing key yields 0, which replaces the starting
                    // level of 1.
                    level = json.optInt(KEY_LEVEL)
                    startTime = json.optLong(KEY_START, 0L)
                    endTime = json.optLong(KEY_END, 0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }
}
