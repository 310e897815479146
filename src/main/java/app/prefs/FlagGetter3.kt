/*
 * Reads one FastingPrefs flag from the owner's app context: sendUserQuestionnaireStart for mode 0,
 * and isAlreadyRateUsFive for any other mode.
 */
package app.prefs

import app.fasting.prefs.FastingPrefs

class FlagGetter3(private val owner: AppSettings, private val mode: Int) : () -> Any {
    override fun invoke(): Any = when (mode) {
        0 -> FastingPrefs.getInstance(owner.appContext).sendUserQuestionnaireStart
        else -> FastingPrefs.getInstance(owner.appContext).isAlreadyRateUsFive
    }
}
