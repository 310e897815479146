/*
 * Computes one of two values on demand for lazy properties, chosen by kind. Kind 0 yields true,
 * and any other kind reads the cached test type from preferences.
 */
package app.fasting.viewmodel3

import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import app.fasting.prefs.FastingPrefs as ReminderPreferences

class LazyValueSupplier(val kind: Int) : () -> Any {  // 0 = is-enabled, else = test-type

    override fun invoke(): Any {
        if (kind == 0) {
            // Always return true for the "enabled" flag
            FastingApp.AppHolder.getInstance().applicationContext
            return true
        } else {
            // iapCacheTestType from ReminderPreferences
            val prefs = ReminderPreferences.Companion.getInstance(FastingApp.getContext())
            // This cast throws if the stored value is not a Number, and the Int is returned boxed
            // as Any.
            val cached = prefs.iapCacheTestType as Number
            return cached.toInt()
        }
    }
}
