/*
 * Records a change time per key in two places: the in-memory map of the shared SyncTimeCache and
 * that cache's SharedPreferences file. The object exposes the two top-level functions to Java
 * under several names, and every name except recordAt ends in recordNow.
 */
package app.callbacks

import android.content.Context
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

fun recordAt(time: Long, key: String) {
    val instance = SyncTimeCache.factory.get(FastingApp.instance.applicationContext)

    // A time of zero or below means "now", so recordAt(0, "k") stores the current clock value
    // rather than 0.
    val value = if (time <= 0) System.currentTimeMillis() else time

    // The map is updated before the preference write. Because apply() commits asynchronously,
    // readers of times see the value at once even before the file is written.
    instance.times[key] = value

    val prefs = instance.context.getSharedPreferences(instance.prefsName, Context.MODE_PRIVATE)
    val editor = prefs.edit()
    editor.putLong(key, value)
    editor.apply()
}

fun recordNow(key: String) {
    recordAt(System.currentTimeMillis(), key)
}

/** The name callers record changes under. */
object LocalChangeRecorder {
    @JvmStatic
    fun recordAt(time: Long, key: String) = app.callbacks.recordAt(time, key)

    @JvmStatic
    fun recordNow(key: String) = app.callbacks.recordNow(key)

    // the other names the setting pages record a change under
    @JvmStatic
    fun record(key: String) = app.callbacks.recordNow(key)

    @JvmStatic
    fun logEvent(key: String) = app.callbacks.recordNow(key)

    @JvmStatic
    fun track(key: String) = app.callbacks.recordNow(key)

    @JvmStatic
    fun log(key: String) = app.callbacks.recordNow(key)
}
