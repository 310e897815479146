/*
 * Returns a FastingPrefs value as Any: sendUserQuestionnaireEnd when mode is 0, and
 * guideRateClickGoodNum for every other mode.
 */
package app.prefs

import app.fasting.prefs.FastingPrefs

class ValueGetter(private val owner: AppSettings, private val mode: Int) : () -> Any {
    override fun invoke(): Any = when (mode) {
        0 -> FastingPrefs.getInstance(owner.appContext).sendUserQuestionnaireEnd
        else -> FastingPrefs.getInstance(owner.appContext).guideRateClickGoodNum
    }
}
