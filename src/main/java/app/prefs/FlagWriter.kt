/*
 * Stores a Boolean in one of three FastingPrefs flags chosen by mode: sendSplashShow for 0,
 * isShowEndFastingDialog for 1 and mockCalorieExpTestASwitch for any other value, then returns the
 * input unchanged.
 */
package app.prefs

import app.fasting.prefs.FastingPrefs

class FlagWriter(private val owner: AppSettings, private val mode: Int) : (Boolean) -> Boolean {
    override fun invoke(v: Boolean): Boolean {
        when (mode) {
            0 -> FastingPrefs.getInstance(owner.appContext).sendSplashShow = v
            1 -> FastingPrefs.getInstance(owner.appContext).isShowEndFastingDialog = v
            else -> FastingPrefs.getInstance(owner.appContext).mockCalorieExpTestASwitch = v
        }
        return v
    }
}
