/*
 * Writes value to FastingPrefs.saveAnalytics when mode is 0 and to mockCalorieExpTestBSwitch
 * otherwise, then returns it.
 */
package app.prefs

import app.fasting.prefs.FastingPrefs

class SettingSetter2(private val owner: AppSettings, private val mode: Int) : (Any) -> Any {
    override fun invoke(value: Any): Any {
        when (mode) {
            // The value must be a String for mode 0 and a Boolean otherwise, or the cast throws
            // ClassCastException before anything is stored.
            0 -> FastingPrefs.getInstance(owner.appContext).saveAnalytics = value as String
            else -> FastingPrefs.getInstance(owner.appContext).mockCalorieExpTestBSwitch = value as Boolean
        }
        return value
    }
}
