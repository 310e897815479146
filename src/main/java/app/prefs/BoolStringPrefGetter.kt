package app.prefs

import app.fasting.prefs.FastingPrefs

/**
 * Reads a boolean or string value from [FastingPrefs]; [id] selects which one.
 */
class BoolStringPrefGetter(private val owner: AppSettings, private val id: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (id) {
            0 -> {
                val prefs = FastingPrefs.getInstance(owner.context)
                return prefs.boolPref191
            }
            else -> {
                val prefs = FastingPrefs.getInstance(owner.context)
                return prefs.stringPref159
            }
        }
    }
}
