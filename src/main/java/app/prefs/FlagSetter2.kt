/*
 * Writes a Boolean to FastingPrefs, to sendUserQuestionnaireStart when mode is 0 and to
 * isAlreadyRateUsFive otherwise, then returns the value it was given.
 */
package app.prefs

import app.fasting.prefs.FastingPrefs

class FlagSetter2(private val owner: AppSettings, private val mode: Int) : (Boolean) -> Boolean {
    override fun invoke(v: Boolean): Boolean {
        when (mode) {
            0 -> FastingPrefs.getInstance(owner.appContext).sendUserQuestionnaireStart = v
            else -> FastingPrefs.getInstance(owner.appContext).isAlreadyRateUsFive = v
        }
        return v
    }
}
