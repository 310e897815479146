/*
 * Writes value to FastingPrefs.sendUserQuestionnaireEnd when mode is 0 and to
 * guideRateClickGoodNum otherwise, then returns it.
 */
package app.prefs

import app.fasting.prefs.FastingPrefs

class ValueSetter(private val owner: AppSettings, private val mode: Int) : (Any) -> Any {
    override fun invoke(value: Any): Any {
        when (mode) {
            // The value must be a Boolean for mode 0 and an Int otherwise, or the cast throws
            // ClassCastException.
            0 -> FastingPrefs.getInstance(owner.appContext).sendUserQuestionnaireEnd = value as Boolean
            else -> FastingPrefs.getInstance(owner.appContext).guideRateClickGoodNum = value as Int
        }
        return value
    }
}
