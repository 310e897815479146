/*
 * Returns, by kind, the stored last location time (kind 0) or, for any other kind,
 * LocaleHelper.isLanguageGroupD for the application context.
 */
package app.fasting.location

import app.fasting.prefs.FastingPrefs
import app.util2.LocaleUtils.LocaleHelper
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class CachedLocationGetter(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> FastingPrefs.getInstance(FastingApp.getInstance().applicationContext).lastLocationTime
        else -> LocaleHelper.isLanguageGroupD(FastingApp.getInstance().applicationContext)
    }
}
