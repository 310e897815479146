/*
 * Stores a value in FastingPrefs according to kind and returns that same value. Kind 0 takes a
 * DietPlan, stores its name and records a local change; any other kind stores a Boolean flag.
 */
package app.prefs

import app.callbacks.LocalChangeRecorder
import app.fasting.prefs.FastingPrefs
import app.fasting.DietPlan

class DietSettingWriter(owner: AppSettings, kind: Int) : Function1<Any?, Any?> {
    override operator fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // The cast is unconditional, so passing anything other than a DietPlan for kind 0
                // throws ClassCastException before anything is written.
                val value2 = value as DietPlan
                FastingPrefs.getInstance(owner.appContext).userDietType = value2.name
                // The change is recorded under "diet_type_name" only after the preference has
                // already been set.
                LocalChangeRecorder.recordNow(
                    "diet_type_name"
                )
                value2
            }
            else -> {
                val value2 = value as Boolean
                FastingPrefs.getInstance(owner.appContext).isUpdateGoalVersion47 = value2
                value2
            }
        }
    }

    @JvmField val kind: Int = kind
    @JvmField val owner: AppSettings = owner
}
