/*
 * Holds a period as start and end times in milliseconds plus a closeTip flag, and stores it as
 * JSON under three keys from StringDecoder. Parsing goes through Parser, which builds the object
 * and then runs adjustForClockSkew on it. That step saves the corrected JSON back to preferences
 * when it shifts the period, so parsing can have the side effect of writing a value.
 */
package app.util2

import app.text.StringDecoder
import analytics.bridge.ResolveValueHandler
import app.fasting.prefs.FastingPrefs
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import org.json.JSONObject

data class FreeAppInfo(var startTime: Long, var endTime: Long, var closeTip: Boolean) {
    val isCloseTip: Boolean
        get() = closeTip

    companion object {
        @JvmField
        val keyStartTime: String = StringDecoder.decode("", "")
        @JvmField
        val keyEndTime: String = StringDecoder.decode("", "")
        @JvmField
        val keyCloseTip: String = StringDecoder.decode("", "")

        // the parser, as callers reach it from here
        @JvmStatic
        fun parse(json: String?): FreeAppInfo = Parser.parse(json)

        /**
         * This exposes the Parser object as a property of the companion.
         */
        val FreeAppInfoParser get() = Parser
    }

    fun adjustForClockSkew() {
        val systemTime = System.currentTimeMillis()
        // The clock was set back before the saved start: shift the period accordingly.
        if (systemTime < startTime) {
            // For example, with start 1000, end 5000 and now 600, diff is 400, so start becomes
            // 600 and end 4600. Had end been 900, it would drop to 500, below now, and be raised
            // to 601.
            val diff = startTime - systemTime
            startTime = systemTime
            endTime -= diff
            if (endTime < systemTime) {
                endTime = systemTime + 1
            }
            val prefsCompanion = FastingPrefs.Companion
            val context = FastingApp.instance.applicationContext
            // The corrected period is written back only when a shift occurred, so later reads get
            // the adjusted times.
            ResolveValueHandler.getPrefs("", "", context, prefsCompanion, context).freeAppInfo = this.toJson()
        }
    }

    fun toJson(): String {
        val json = JSONObject()
        try {
            json.put(keyStartTime, startTime)
            json.put(keyEndTime, endTime)
            json.put(keyCloseTip, closeTip)
            return json.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // An empty string is returned only when building the JSON fails.
        return ""
    }

    object Parser {

        @JvmStatic
        fun parse(json: String?): FreeAppInfo {
            try {
                // Null or empty input gives an all-zero period without any clock check. Invalid
                // JSON or a missing key makes JSONObject or a getter throw, which is caught, and
                // the same zero period is returned.
                if (json.isNullOrEmpty()) {
                    return FreeAppInfo(0, 0, false)
                }
                // This local shadows the string parameter from here on.
                val json = JSONObject(json)
                return FreeAppInfo(
                        json.getLong(keyStartTime),
                        json.getLong(keyEndTime),
                        json.getBoolean(keyCloseTip)
                ).apply { adjustForClockSkew() }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return FreeAppInfo(0, 0, false)
        }
    }
}
