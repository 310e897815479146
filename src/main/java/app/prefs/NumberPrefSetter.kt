/*
 * Writes a number into FastingPrefs by id and returns it: id 0 expects an Int for
 * doDisturbFromMinute, and any other id expects a Long for eventTime.
 */
package app.prefs

import app.callbacks.LocalChangeRecorder
import app.fasting.prefs.FastingPrefs

/**
 * Stores a number in [FastingPrefs] and returns it; [id] selects which value.
 */
class NumberPrefSetter(private val owner: AppSettings, private val id: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (id) {
            0 -> {
                val number = value as Int
                val prefs = FastingPrefs.getInstance(owner.context)
                prefs.doDisturbFromMinute = number
                return number
            }
            else -> {
                // A wrong type throws here, before the write and the record below.
                val time = value as Long
                val prefs = FastingPrefs.getInstance(owner.context)
                prefs.eventTime = time
                // Runs only after eventTime is set, so the change is noted under this key once the
                // value is stored.
                LocalChangeRecorder.record("g_event_time")
                return time
            }
        }
    }
}
