package app.prefs

import app.fasting.prefs.FastingPrefs

/**
 * Reads a value from [FastingPrefs]; [id] selects which one (as [NumberPrefSetter] stores them).
 */
class IntPrefGetter(private val owner: AppSettings, private val id: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (id) {
            0 -> {
                val prefs = FastingPrefs.getInstance(owner.context)
                return prefs.doDisturbFromMinute
            }
            else -> {
                val prefs = FastingPrefs.getInstance(owner.context)
                return prefs.eventTime
            }
        }
    }
}
