/*
 * Stores a Boolean in one of three FastingPrefs flags chosen by mode: isShowGuidePermissionDot for
 * 0, mockTestBSwitch for 1 and mockUserInvestTestASwitch for any other value, then returns the
 * input unchanged.
 */
package app.prefs

import app.fasting.prefs.FastingPrefs

class FlagWriterMulti(private val owner: AppSettings, private val mode: Int) : (Boolean) -> Boolean {
    override fun invoke(v: Boolean): Boolean {
        when (mode) {
            0 -> FastingPrefs.getInstance(owner.appContext).isShowGuidePermissionDot = v
            1 -> FastingPrefs.getInstance(owner.appContext).mockTestBSwitch = v
            else -> FastingPrefs.getInstance(owner.appContext).mockUserInvestTestASwitch = v
        }
        return v
    }
}
