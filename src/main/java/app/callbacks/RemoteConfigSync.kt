/*
 * Restores synced settings from three JSON payloads (account settings, app settings and remote
 * config) into local preferences, one key or group of keys at a time. Each entry point parses the
 * text and reads the per-key local timestamp map from SyncTimeCache. Most keys go through
 * applyIfUpdated, which compares the remote timestamp with the local one, passes the string value
 * to a handler object, and then records the timestamp through LocalChangeRecorder. A few groups
 * are applied inline under one shared timestamp. putWithTimestamp goes the other way, writing a
 * value and its timestamp into outgoing JSON.
 */
package app.callbacks

import android.content.Context
import app.bmi.ActionHandler
import app.fasting.prefs.FastingPrefs
import app.prefs.AppSettings
import app.text.StringDecoder
import app.ui.SwitchFunction
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import org.json.JSONException
import org.json.JSONObject

object RemoteConfigSync {
    /**
     * Runs once, on first access to RemoteConfigSync and before applier is created; every call
     * gets two empty strings and its result is dropped.
     */
    init {
        // Decoded values are not kept.
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
    }

    /**
     * A single Applier exposed as a plain Java field; Applier has no instance state, so the real
     * work is in its companion functions.
     */
    @JvmField
    val applier = Applier()

    class Applier {
        companion object {
            /**
             * Puts key and value into json only when value's text is non-empty, and then, if tsKey
             * is given, also writes a timestamp under tsKey. A null value throws at the !! and is
             * caught below, so nothing is written. For example, value 70 with a cached time of
             * 1000 for tsKey yields key: 70 and tsKey: 1000 in json.
             */
            @JvmStatic
            fun putWithTimestamp(
                json: JSONObject,
                key: String,
                value: Any?,
                tsKey: String?,
            ) {
                // The catch covers the null value, JSON errors and any failure while reaching the
                // app context, so callers never see an exception from here.
                try {
                    if (value!!.toString().isNotEmpty()) {
                        json.put(key, value)
                        if (tsKey != null && tsKey.isNotEmpty()) {
                            // Timestamp order: the cached time for tsKey if the cache map exists
                            // and has it, else a tsKey already in json, else the current time. The
                            // ?. covers a null timesByKey.
                            val ts =
                                SyncTimeCache.factory.get(
                                    FastingApp.AppHolder.getInstance().applicationContext,
                                )
                                    .timesByKey?.get(tsKey) ?: json.optLong(
                                    tsKey + "",
                                    System.currentTimeMillis(),
                                )
                            // Writes the chosen time back even when it was read from json itself,
                            // so tsKey is always present after a non-empty put.
                            json.put(tsKey + "", ts)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            /**
             * Applies one remote key: it reads the value as a string, decides from timestamps
             * whether it is newer than the local copy, and hands it to action. A missing key gives
             * an empty string, so nothing happens. When tsKey is null, tsKey + "" becomes the text
             * null, but that lookup only feeds newTs, which is not used on that path.
             */
            @JvmStatic
            fun applyIfUpdated(
                json: JSONObject,
                key: String,
                timesMap: HashMap<String, Long>,
                tsKey: String?,
                action: (String) -> Any?,
            ) {
                try {
                    val remoteValue = json.optString(key)
                    val newTs = json.optLong(tsKey + "", 0L)
                    // Applies if there is no tsKey, or the map has no entry for it, or the local
                    // time is strictly older. For example, local 5000 and remote 5000 skips, while
                    // remote 6000 applies. An absent remote timestamp reads as 0 and so only wins
                    // when no local entry exists.
                    val shouldApply =
                        if (tsKey != null && tsKey.isNotEmpty() && timesMap.containsKey(tsKey)) {
                            val localTs = timesMap[tsKey] ?: 0L
                            localTs < newTs
                        } else {
                            true
                        }
                    // An empty remote value is never applied, so this path cannot clear a local
                    // setting.
                    if (shouldApply && remoteValue.isNotEmpty()) {
                        action.invoke(remoteValue)
                        if (tsKey != null && tsKey.isNotEmpty()) {
                            // Records the remote timestamp if present and positive, and otherwise
                            // the current time. For example, a stored 0 records now rather than 0,
                            // and a missing key records now through the optLong default.
                            val ts = json.optLong(tsKey + "", System.currentTimeMillis())
                            LocalChangeRecorder.recordAt(if (ts > 0L) ts else System.currentTimeMillis(), tsKey)
                        }
                    }
                } catch (e: Exception) {
                    // Failures in action or the recorder are swallowed, so one bad key does not
                    // stop the keys applied after it.
                    e.printStackTrace()
                }
            }

            /**
             * Returns an empty JSONObject for null, empty or malformed text, so the result is
             * never null.
             */
            @JvmStatic
            fun parseJsonOrEmpty(s: String?): JSONObject {
                return try {
                    if (s.isNullOrEmpty()) JSONObject() else JSONObject(s)
                } catch (e: Exception) {
                    e.printStackTrace()
                    JSONObject()
                }
            }

            /**
             * Null or empty text returns without changes, but malformed text throws JSONException
             * from the parse to the caller before any setting is touched. Every key after that
             * goes through applyIfUpdated, so each is independent and errors inside a handler do
             * not stop the others.
             */
            @JvmStatic
            @Throws(JSONException::class)
            fun applyAccountSettings(
                context: Context,
                text: String?,
            ) {
                if (text.isNullOrEmpty()) return
                val json = JSONObject(text)
                val appSettings = AppSettings.getInstance(context)
                // The same map object is used for every timestamp check in this call.
                val timesMap = SyncTimeCache.factory.get(context).timesByKey

                applyIfUpdated(
                    json,
                    StringDecoder.decode("", ""),
                    timesMap,
                    StringDecoder.decode("", ""),
                    TextInputHandler(appSettings, 0),
                )
                // Only one of these two handlers runs per payload: the presence of the decoded key
                // decides, whatever its value or timestamp.
                if (json.has(StringDecoder.decode("", ""))) {
                    applyIfUpdated(
                        json,
                        StringDecoder.decode("", ""),
                        timesMap,
                        StringDecoder.decode("", ""),
                        ActivityActionHandler(appSettings, 0),
                    )
                } else {
                    applyIfUpdated(
                        json,
                        StringDecoder.decode("", ""),
                        timesMap,
                        StringDecoder.decode("", ""),
                        ViewCallbackHandler(appSettings, 0),
                    )
                }
                applyIfUpdated(
                    json,
                    StringDecoder.decode("", ""),
                    timesMap,
                    StringDecoder.decode("", ""),
                    DebugActionHandler(context, 0),
                )
                applyIfUpdated(
                    json,
                    StringDecoder.decode("", ""),
                    timesMap,
                    StringDecoder.decode("", ""),
                    ParsedValueHandler(appSettings, 0),
                )
                applyIfUpdated(
                    json,
                    StringDecoder.decode("", ""),
                    timesMap,
                    StringDecoder.decode("", ""),
                    ClickHandler(context, 0),
                )
                // The last account key; applyAccountSettings itself calls recordAt only through
                // applyIfUpdated.
                applyIfUpdated(
                    json,
                    StringDecoder.decode("", ""),
                    timesMap,
                    StringDecoder.decode("", ""),
                    FloatPrefHandler(appSettings, 0),
                )
            }

            /**
             * Same parse and return rules as applyAccountSettings, but mixes applyIfUpdated calls
             * with inline groups. The groups have their own timestamp rules and error handling,
             * described at each block.
             */
            @JvmStatic
            @Throws(JSONException::class)
            fun applyAppSettings(
                context: Context,
                text: String?,
            ) {
                if (text.isNullOrEmpty()) return
                val prefs = FastingPrefs.getInstance(context)
                val timesMap = SyncTimeCache.factory.get(context).timesByKey
                val json = JSONObject(text)

                applyIfUpdated(
                    json,
                    StringDecoder.decode("", ""),
                    timesMap,
                    StringDecoder.decode("", ""),
                    ActionFunction(context, 0),
                )

                applyIfUpdated(
                    json,
                    StringDecoder.decode("", ""),
                    timesMap,
                    StringDecoder.decode("", ""),
                    ClickActionHandler(context, 0),
                )
                // Reminder group under one shared timestamp. It uses <=, so equal times still
                // apply, unlike applyIfUpdated. A non-numeric timestamp or field throws and is
                // caught, so the fields set before the error stay and the rest are skipped. This
                // block records no timestamp.
                try {
                    val rTs = json.optString(StringDecoder.decode("", ""), StringDecoder.decode("", "")).toLong()
                    val lTs = timesMap[StringDecoder.decode("", "")] ?: 0L
                    if (lTs <= rTs) {
                        if (json.has(StringDecoder.decode("", ""))) {
                            // Each field is set only if its key is present; values arrive as
                            // strings and toInt throws on anything non-numeric.
                            prefs.savedReminderMode =
                                json.optString(StringDecoder.decode("", "")).toInt()
                        }
                        if (json.has(StringDecoder.decode("", ""))) {
                            prefs.reminderStartHour =
                                json.optString(StringDecoder.decode("", "")).toInt()
                        }
                        if (json.has(StringDecoder.decode("", ""))) {
                            prefs.reminderStartMinute =
                                json.optString(StringDecoder.decode("", "")).toInt()
                        }
                        if (json.has(StringDecoder.decode("", ""))) {
                            prefs.reminderEndHour =
                                json.optString(StringDecoder.decode("", "")).toInt()
                        }
                        if (json.has(StringDecoder.decode("", ""))) {
                            prefs.reminderEndMinute =
                                json.optString(StringDecoder.decode("", "")).toInt()
                        }
                        if (json.has(StringDecoder.decode("", ""))) {
                            prefs.reminderInterval =
                                json.optString(StringDecoder.decode("", "")).toInt()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The only handler here built with prefs as well as context, in the order (0,
                // prefs, context).
                applyIfUpdated(
                    json,
                    StringDecoder.decode("", ""),
                    timesMap,
                    StringDecoder.decode("", ""),
                    PlanValueHandler(0, prefs, context),
                )
                applyIfUpdated(
                    json,
                    StringDecoder.decode("", ""),
                    timesMap,
                    StringDecoder.decode("", ""),
                    BoolPrefHandler(AppSettings.getInstance(context), 0),
                )
                // Notification group. It has no try, so a non-numeric timestamp throws out of
                // applyAppSettings and none of the steps below it run.
                val notificationLocalTs = timesMap[StringDecoder.decode("", "")] ?: 0L
                val notificationTs =
                    json.optString(StringDecoder.decode("", ""), StringDecoder.decode("", "")).toLong()
                if (notificationLocalTs <= notificationTs) {
                    // The timestamp is recorded before the fields are applied and on equal times
                    // too, because the test is <=.
                    LocalChangeRecorder.recordAt(notificationTs, StringDecoder.decode("", ""))
                    if (json.has(StringDecoder.decode("", ""))) {
                        // toBoolean gives true only for the text true in any letter case; anything
                        // else, including an empty string, turns the toggle off.
                        val v = json.optString(StringDecoder.decode("", "")).toBoolean()
                        prefs.isOneHourBeforeStartNotificationOpen = v
                    }
                    if (json.has(StringDecoder.decode("", ""))) {
                        val v = json.optString(StringDecoder.decode("", "")).toBoolean()
                        prefs.isStartFastingNotificationOpen = v
                    }
                    if (json.has(StringDecoder.decode("", ""))) {
                        val v = json.optString(StringDecoder.decode("", "")).toBoolean()
                        prefs.isHalfwayThroughNotificationOpen = v
                    }
                    if (json.has(StringDecoder.decode("", ""))) {
                        val v = json.optString(StringDecoder.decode("", "")).toBoolean()
                        prefs.isEndFastingNotificationOpen = v
                    }
                    if (json.has(StringDecoder.decode("", ""))) {
                        val v = json.optString(StringDecoder.decode("", "")).toBoolean()
                        prefs.isOneHourBeforeEndNotificationOpen = v
                    }
                }
                // With a null tsKey, any non-empty value is applied on every call and no timestamp
                // is recorded.
                applyIfUpdated(
                    json,
                    StringDecoder.decode("", ""),
                    timesMap,
                    null,
                    CloudProcessingHandler(),
                )
                applyIfUpdated(
                    json,
                    StringDecoder.decode("", ""),
                    timesMap,
                    StringDecoder.decode("", ""),
                    GoogleFitHandler(AppSettings.getInstance(context), 0),
                )
                applyIfUpdated(
                    json,
                    StringDecoder.decode("", ""),
                    timesMap,
                    StringDecoder.decode("", ""),
                    ViewActionHandler2(context, 0),
                )
                applyIfUpdated(
                    json,
                    StringDecoder.decode("", ""),
                    timesMap,
                    StringDecoder.decode("", ""),
                    ActionHandler(context, 1),
                )
                // Also untimed: SyncHandler runs whenever this value is non-empty.
                applyIfUpdated(
                    json,
                    StringDecoder.decode("", ""),
                    timesMap,
                    null,
                    SyncHandler(),
                )
                // Do-not-disturb group under a strict < test. The time is recorded only after all
                // present fields parse. A parse error is caught, skips the record, and leaves the
                // earlier fields written.
                try {
                    val rTs = json.optString(StringDecoder.decode("", ""), StringDecoder.decode("", "")).toLong()
                    val lTs = timesMap[StringDecoder.decode("", "")] ?: 0L
                    if (lTs < rTs) {
                        if (json.has(StringDecoder.decode("", ""))) {
                            val v = json.optString(StringDecoder.decode("", "")).toBoolean()
                            prefs.moduleEnableSnapshot = v
                        }
                        if (json.has(StringDecoder.decode("", ""))) {
                            val v = json.optString(StringDecoder.decode("", "")).toInt()
                            prefs.doDisturbFromHour = v
                        }
                        if (json.has(StringDecoder.decode("", ""))) {
                            val v = json.optString(StringDecoder.decode("", "")).toInt()
                            prefs.doDisturbFromMinute = v
                        }
                        if (json.has(StringDecoder.decode("", ""))) {
                            val v = json.optString(StringDecoder.decode("", "")).toInt()
                            prefs.doDisturbToHour = v
                        }
                        if (json.has(StringDecoder.decode("", ""))) {
                            val v = json.optString(StringDecoder.decode("", "")).toInt()
                            prefs.doDisturbToMinute = v
                        }
                        // Recorded with rTs, the remote time, not the current time.
                        LocalChangeRecorder.recordAt(rTs, StringDecoder.decode("", ""))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Lucky-draw window, not tied to the timestamp map and outside any try, so a
                // non-numeric value throws to the caller. Start and end are read from fresh
                // FastingPrefs lookups each time.
                run {
                    val current = FastingPrefs.getInstance(context).luckyDrawStartTime
                    val newStart =
                        json.optString(StringDecoder.decode("", ""), StringDecoder.decode("", "")).toLong()
                    val newEnd =
                        json.optString(StringDecoder.decode("", ""), StringDecoder.decode("", "")).toLong()
                    // Takes the window only if both ends are positive and the new start is
                    // earlier, or no start is set yet. For example, current 0 with 100 and 200
                    // sets both; current 50 with start 100 keeps 50 and its end.
                    if (newStart > 0 && newEnd > 0 && (newStart < current || current <= 0)) {
                        FastingPrefs.getInstance(context).luckyDrawStartTime = newStart
                        FastingPrefs.getInstance(context).luckyDrawEndTime = newEnd
                    }
                }
            }

            /**
             * Every key here goes through applyIfUpdated, so each uses the strict < test and
             * records its time when applied. Only a malformed payload throws, from the parse,
             * before any key is applied.
             */
            @JvmStatic
            @Throws(JSONException::class)
            fun applyRemoteConfig(
                context: Context,
                text: String?,
            ) {
                if (text.isNullOrEmpty()) return
                val prefs = FastingPrefs.getInstance(context)
                val timesMap = SyncTimeCache.factory.get(context).timesByKey
                val json = JSONObject(text)

                applyIfUpdated(
                    json,
                    StringDecoder.decode("", ""),
                    timesMap,
                    StringDecoder.decode("", ""),
                    ActionLambda(context, 0),
                )
                applyIfUpdated(
                    json,
                    StringDecoder.decode("", ""),
                    timesMap,
                    StringDecoder.decode("", ""),
                    EventParamProvider(prefs, 0),
                )
                applyIfUpdated(
                    json,
                    StringDecoder.decode("", ""),
                    timesMap,
                    StringDecoder.decode("", ""),
                    ActionFunction2(context, 0),
                )
                applyIfUpdated(
                    json,
                    StringDecoder.decode("", ""),
                    timesMap,
                    StringDecoder.decode("", ""),
                    SelectionFunction2(context, 0),
                )
                applyIfUpdated(
                    json,
                    StringDecoder.decode("", ""),
                    timesMap,
                    StringDecoder.decode("", ""),
                    EventFunction(context, 0),
                )
                applyIfUpdated(
                    json,
                    StringDecoder.decode("", ""),
                    timesMap,
                    StringDecoder.decode("", ""),
                    DebugWaterAction(context, 0),
                )
                applyIfUpdated(
                    json,
                    StringDecoder.decode("", ""),
                    timesMap,
                    StringDecoder.decode("", ""),
                    PlanPrefProvider(context, 0),
                )
                applyIfUpdated(
                    json,
                    StringDecoder.decode("", ""),
                    timesMap,
                    StringDecoder.decode("", ""),
                    SkipSummaryAction(context, 0),
                )
                // The one handler here from app.ui, and it is built with 1 rather than 0.
                applyIfUpdated(
                    json,
                    StringDecoder.decode("", ""),
                    timesMap,
                    StringDecoder.decode("", ""),
                    SwitchFunction(context, 1),
                )
                applyIfUpdated(
                    json,
                    StringDecoder.decode("", ""),
                    timesMap,
                    StringDecoder.decode("", ""),
                    CelebrateCallback(context, 0),
                )
            }
        }
    }

    // the restores, as the cloud sync calls them on RemoteConfigSync itself
    @JvmStatic
    fun applyAccountSettings(context: Context, text: String?) = Applier.applyAccountSettings(context, text)

    @JvmStatic
    fun applyAppSettings(context: Context, text: String?) = Applier.applyAppSettings(context, text)

    /**
     * Forwards unchanged, with the same null, empty and parse-error behavior as
     * Applier.applyRemoteConfig.
     */
    @JvmStatic
    fun applyRemoteConfig(context: Context, text: String?) = Applier.applyRemoteConfig(context, text)
}
