/*
 * Writes a boolean into one of two FastingPrefs flags and returns that same value; id 0 sets
 * boolPref190 and any other id sets boolPref218.
 */
package app.prefs

import app.fasting.prefs.FastingPrefs

/**
 * Stores a boolean in [FastingPrefs] and returns it; [id] selects which value.
 */
class BoolPrefSetter(private val owner: AppSettings, private val id: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // Cast happens before branching, so a null or non-Boolean value throws for either id and
        // nothing is stored.
        val b = value as Boolean
        when (id) {
            0 -> {
                val prefs = FastingPrefs.getInstance(owner.context)
                prefs.boolPref190 = b
                return b
            }
            else -> {
                val prefs = FastingPrefs.getInstance(owner.context)
                prefs.boolPref218 = b
                return b
            }
        }
    }
}
