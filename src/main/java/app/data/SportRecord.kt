/*
 * Describes one logged sport session that points to its SportBean by sportId and carries start and
 * update times and a type. update stamps the times and copies the bean's id, and fromJson fills
 * the same fields from a JSON object. computeDelay yields a time just before the end of a day
 * other than today.
 */
package app.data

import app.text.StringDecoder
import app.util2.DateUtils
import org.json.JSONObject

class SportRecord {
    @JvmField
    var updateTime: Long = 0
    @JvmField
    var recordId: Long = 0
    @JvmField
    var startTime: Long = 0
    var sportBean: SportBean? = null
    @JvmField
    var sportId: String = StringDecoder.decode("", "")
    @JvmField
    var sportName: String = ""
    @JvmField
    var remark: String = ""
    @JvmField
    var date: String = ""
    @JvmField
    var detail: String = ""
    @JvmField
    var extra: String = ""
    @JvmField
    var extraInfo: String = ""
    fun update(bean: SportBean, type: Int, t: Long) {
        val cur = System.currentTimeMillis()
        updateTime = cur
        // A startTime above zero is kept across updates. A negative t means now, while a t of 0
        // stores 0 and leaves the start unset for the next call.
        if (startTime <= 0) {
            startTime = if (t < 0) cur else t
        }
        sportType = type
        // Only the id is copied; the sportBean property is left as it was.
        sportId = bean.sportId
    }
    @JvmField
    var sportType = 0

    // the getter spelling Java callers use next to the field
    fun getSportType() = sportType

    companion object {
        @JvmField
        val FACTORY = this
        @JvmField
        val KEY_ID: String = StringDecoder.decode("", "")
        @JvmField
        val KEY_UPDATE_TIME: String = StringDecoder.decode("", "")
        @JvmField
        val KEY_SPORT_TYPE: String = StringDecoder.decode("", "")
        @JvmField
        val KEY_SPORT_ID: String = StringDecoder.decode("", "")
        @JvmField
        val KEY_NAME: String = StringDecoder.decode("", "")
        @JvmField
        val KEY_DATE: String = StringDecoder.decode("", "")

        fun fromJson(jsonObj: JSONObject): SportRecord {
            return SportRecord().apply {
                recordId = jsonObj.optLong(KEY_ID, 0)
                updateTime = jsonObj.optLong(KEY_UPDATE_TIME, 0)
                sportType = jsonObj.optInt(KEY_SPORT_TYPE, 0)
                sportId = jsonObj.optString(KEY_SPORT_ID, "")
                // The start time is read from the KEY_DATE entry, and the date String field is not
                // filled.
                startTime = jsonObj.optLong(KEY_DATE, 0)
                sportName = jsonObj.optString(KEY_NAME, "")
            }
        }

        // Returns -1 for negative timestamps and for timestamps on the current day.
        fun computeDelay(st: Long): Long {
            return if (st >= 0 && !DateUtils.isSameDay(System.currentTimeMillis(), st)) {
                DateUtils.endOfDay(st) - 2
            } else {
                -1L
            }
        }
    }
}
