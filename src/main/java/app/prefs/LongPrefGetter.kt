/*
 * Returns one FastingPrefs value by id: id 0 reads longPref55.
 */
package app.prefs

import app.fasting.prefs.FastingPrefs

/**
 * Reads a value from [FastingPrefs]; [id] selects which one.
 */
class LongPrefGetter(private val owner: AppSettings, private val id: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (id) {
            0 -> {
                val prefs = FastingPrefs.getInstance(owner.context)
                return prefs.longPref55
            }
            else -> {
                // Any other id returns the result of currentValue() on the prefs object.
                return FastingPrefs.getInstance(owner.context).currentValue()
            }
        }
    }
}
