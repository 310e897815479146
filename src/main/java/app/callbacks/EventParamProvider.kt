package app.callbacks

import app.fasting.prefs.FastingPrefs

/**
 * Takes a restored guide answer from the cloud data, by [kind]; 0: the time of the special event the user named in
 * the guide (the guide backup's second value; the guide writes it as eventTime, NumberPrefSetter's "g_event_time").
 */
class EventParamProvider(val target: Any, val kind: Int) : (String) -> Any? {
    override fun invoke(value: String): Any? {
        (target as FastingPrefs).eventTime = value.toLong()
        return Unit
    }
}
