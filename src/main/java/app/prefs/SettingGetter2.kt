/*
 * Returns a FastingPrefs value as Any: saveAnalytics when mode is 0, and mockCalorieExpTestBSwitch
 * for every other mode.
 */
package app.prefs

import app.fasting.prefs.FastingPrefs

class SettingGetter2(private val owner: AppSettings, private val mode: Int) : () -> Any {
    override fun invoke(): Any = when (mode) {
        0 -> FastingPrefs.getInstance(owner.appContext).saveAnalytics
        else -> FastingPrefs.getInstance(owner.appContext).mockCalorieExpTestBSwitch
    }
}
