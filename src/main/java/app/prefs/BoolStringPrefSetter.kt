package app.prefs

import app.fasting.prefs.FastingPrefs

/**
 * Stores a boolean or string in [FastingPrefs] and returns it; [id] selects which value.
 */
class BoolStringPrefSetter(private val owner: AppSettings, private val id: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (id) {
            0 -> {
                val b = value as Boolean
                val prefs = FastingPrefs.getInstance(owner.context)
                prefs.boolPref191 = b
                return b
            }
            else -> {
                val s = value as String
                val prefs = FastingPrefs.getInstance(owner.context)
                prefs.stringPref159 = s
                return s
            }
        }
    }
}
