/*
 * Writes value to FastingPrefs, to capacityUnit as an Int when mode is 0 and to isAlreadyRateUs as
 * a Boolean otherwise, and returns it.
 */
package app.prefs

import app.callbacks.LocalChangeRecorder
import app.fasting.prefs.FastingPrefs

class WaterUnitSetter(private val owner: AppSettings, private val mode: Int) : (Any) -> Any {
    override fun invoke(value: Any): Any {
        when (mode) {
            0 -> {
                FastingPrefs.getInstance(owner.appContext).capacityUnit = value as Int
                // Only the capacity unit write is recorded with LocalChangeRecorder under
                // water_unit; the rate-us flag write is not.
                LocalChangeRecorder.recordNow("water_unit")
            }
            else -> FastingPrefs.getInstance(owner.appContext).isAlreadyRateUs = value as Boolean
        }
        return value
    }
}
