/*
 * Saves the given string as the last location coordinate preference and returns it unchanged, so
 * it can serve as a property setter.
 */
package app.fasting.location

import app.fasting.prefs.FastingPrefs
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class CachedLocationSetter : (String) -> String {
    override fun invoke(s: String): String {
        FastingPrefs.getInstance(FastingApp.getInstance().applicationContext).lastLocationCoord = s
        return s
    }
}
