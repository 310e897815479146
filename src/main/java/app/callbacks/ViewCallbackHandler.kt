/*
 * Applies a value entered by the user, chosen by caseIndex: it sets AppSettings' time from numeric
 * text, stores the user's reason in FastingPrefs, or exits DietNotHaveFragment with saving.
 */
package app.callbacks

import app.fasting.prefs.FastingPrefs
import app.guide.DietNotHaveFragment
import app.prefs.AppSettings
import app.util2.DateUtils
import android.view.View

/**
 * Callback shared by several screens; [caseIndex] selects which action runs on [target].
 */
class ViewCallbackHandler(val target: Any?, val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val settings = target as AppSettings
                val text = value as String
                // A parse or conversion failure is printed and swallowed, so bad text leaves the
                // time unchanged.
                try {
                    settings.updateTime(DateUtils.toTimeMillis(text.toLong()), false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Unit
            }
            1 -> {
                val userReason = value as String
                val applicationContext = (target as AppSettings).appContext
                val prefs = FastingPrefs.getInstance(applicationContext)
                prefs.userReason = userReason
                // This branch returns the stored reason itself rather than Unit.
                userReason
            }
            else -> {
                value as View
                (target as DietNotHaveFragment).exitWithSave(true)
                Unit
            }
        }
    }
}
