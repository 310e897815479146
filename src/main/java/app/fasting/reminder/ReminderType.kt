/*
 * Defines what every reminder kind supplies: title and message resource ids, an applicability test
 * and a trigger-time rule. This base class adds the random picking of a title and message, reads
 * of stored values, and JSON serialization. Stored reminders sit as a JSON array in FastingPrefs
 * and are matched by the type key. toJson and findReminderJson must therefore use the same
 * companion key names. The wrapper members at the end forward to the abstract and open methods.
 */
package app.fasting.reminder

import android.content.Context
import android.text.TextUtils
import android.text.format.DateFormat
import app.fasting.state.FastingState
import app.fasting.prefs.FastingPrefs
import app.text.StringDecoder
import app.util.ConfigHolder
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * Abstraction for a single fasting reminder type.
 *
 * Picks the notification title and message, decides whether the reminder applies to a
 * fasting session, computes its trigger time and serializes it to JSON.
 */
abstract class ReminderType(val typeId: Int) {
    /**
     * When false, FastingStateReminder uses a fixed 16-hour count and the current time instead of
     * stored values.
     */
    var enabled: Boolean = true

    /** Reads a long from the stored JSON of this reminder type, 0 if missing. */
    fun readLong(context: Context, key: String): Long {
        // Every failure, including malformed stored JSON, leaves the default 0, so a missing key
        // and a stored 0 look the same.
        var value = 0L
        try {
            val json = findReminderJson(context, typeId)
            if (json != null) {
                value = json.optLong(key, 0L)
            }
        } catch (e: Exception) {
        }
        return value
    }

    /** Returns a title and a message picked at the same random index. */
    open fun getMessages(context: Context, texts: Array<String>): Array<String> {
        return try {
            val messages = getMessageResIds()
            val titles = getTitleResIds()
            // The index is drawn from the title count and reused for messages, so the message
            // array is expected to be at least as long as the title array.
            val idx = ConfigHolder.shared.nextInt(titles.size)
            // A one-element array always uses element 0; an empty array throws, and the catch
            // returns two empty strings.
            val tResId = if (titles.size <= 1) titles[0] else titles[idx]
            val mResId = if (messages.size <= 1) messages[0] else messages[idx]
            arrayOf(context.getString(tResId), context.getString(mResId))
        } catch (e: Exception) {
            arrayOf("", "")
        }
    }

    abstract fun getTitleResIds(): Array<Int>

    abstract fun getMessageResIds(): Array<Int>

    abstract fun shouldShow(fi: FastingReminderInfoBean): Boolean

    /**
     * Defaults to available; subclasses override it to consult a user preference.
     */
    open fun isAvailable(context: Context): Boolean {
        return true
    }

    abstract fun computeNextTime(fi: FastingReminderInfoBean): Long

    // the names FastingReminderManager calls these by
    val type: Int
        get() = typeId

    fun isEnabled(context: Context): Boolean = isAvailable(context)

    fun getSavedTime(context: Context, key: String): Long = readLong(context, key)

    fun isApplicable(fi: FastingReminderInfoBean): Boolean = shouldShow(fi)

    fun getTriggerTime(fi: FastingReminderInfoBean): Long = computeNextTime(fi)

    fun getNotificationContent(context: Context, texts: Array<String>): Array<String> = getMessages(context, texts)

    /**
     * Records the session bounds, the computed trigger, the type id and a triggered flag of false.
     * A failed put is printed, and the partly filled object is still returned.
     */
    fun toJson(fastingReminderInfoBean: FastingReminderInfoBean): JSONObject {
        val json = JSONObject()
        try {
            json.put(startKey, fastingReminderInfoBean.startTime)
            json.put(endKey, fastingReminderInfoBean.endTime)
            json.put(nextTimeKey, computeNextTime(fastingReminderInfoBean))
            json.put(typeKey, typeId)
            json.put(triggeredKey, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return json
    }

    companion object {
        @JvmField
        val startKey: String = StringDecoder.decode("", "")

        @JvmField
        val endKey: String = StringDecoder.decode("", "")

        @JvmField
        val typeKey: String = StringDecoder.decode("", "")

        @JvmField
        val triggeredKey: String = StringDecoder.decode("", "")

        @JvmField
        val nextTimeKey: String = StringDecoder.decode("", "")

        /** The stored trigger time of a reminder. */
        @JvmField
        val KEY_TRIGGER_TIME: String = nextTimeKey

        /** Finds the stored reminder JSON whose type matches [typeId]. */
        @JvmStatic
        fun findReminderJson(context: Context, typeId: Int): JSONObject? {
            try {
                val prefs = FastingPrefs.getInstance(context.applicationContext)
                val stored = prefs.reminderListJson
                if (!TextUtils.isEmpty(stored)) {
                    val array = JSONArray(stored)
                    for (i in 0 until array.length()) {
                        val item = array.getJSONObject(i)
                        // Returns the first matching entry. Entries without a type key read as 0,
                        // so a typeId of 0 would match them.
                        if (item.optInt(typeKey, 0) == typeId) {
                            return item
                        }
                    }
                }
            } catch (e: Exception) {
            }
            return null
        }

        @JvmStatic
        fun getTimeFormat(context: Context): SimpleDateFormat {
            // If the 24-hour query throws, the second pattern is used.
            var is24Hour = false
            try {
                is24Hour = DateFormat.is24HourFormat(context)
            } catch (e: Exception) {
            }
            return if (is24Hour) SimpleDateFormat(StringDecoder.decode("", ""), Locale.ENGLISH)
            else SimpleDateFormat(StringDecoder.decode("", ""), Locale.ENGLISH)
        }

        @JvmStatic
        fun isFasting(fastingReminderInfoBean: FastingReminderInfoBean): Boolean {
            return fastingReminderInfoBean.processingState == FastingState.FASTING
        }

        /** Fasting with any plan except [FastingPlanType.QUICK_FAST_CUSTOM]. */
        @JvmStatic
        fun isFastingStandard(fastingReminderInfoBean: FastingReminderInfoBean): Boolean {
            // Both conditions must hold: a QUICK_FAST_CUSTOM plan in the FASTING state returns
            // false.
            if (isFasting(fastingReminderInfoBean)) {
                if (fastingReminderInfoBean.planType != FastingPlanType.QUICK_FAST_CUSTOM) {
                    return true
                }
            }
            return false
        }
    }
}
