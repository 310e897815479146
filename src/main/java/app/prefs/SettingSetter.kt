/*
 * Stores p1 in one FastingPrefs field chosen by kind and returns it. Kind 0 casts p1 to Int for
 * guideTryFastingPosition, 1 casts it to Long for iapExperimentStartTime, and any other value
 * casts it to Boolean for mockEventTestBSwitch.
 */
package app.prefs

import app.fasting.prefs.FastingPrefs

class SettingSetter(@JvmField val holder: AppSettings, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // If p1 has a different type, the cast throws before anything is written.
                val v = p1 as Int
                FastingPrefs.getInstance(holder.appContext).guideTryFastingPosition = v
                return v
            }
            1 -> {
                val v = p1 as Long
                FastingPrefs.getInstance(holder.appContext).iapExperimentStartTime = v
                return v
            }
            else -> {
                val v = p1 as Boolean
                FastingPrefs.getInstance(holder.appContext).mockEventTestBSwitch = v
                return v
            }
        }
    }
}
