/*
 * Passes a weight, or a default chosen by gender, to the wrapped callback, in the unit decided by
 * metric and the stored userGlobalUnit2.
 */
package app.prefs

import app.fasting.prefs.FastingPrefs

class WeightConverter(
    val owner: AppSettings,
    val metric: Boolean,
    val callback: Function1<Float?, Unit>
) : Function1<Float?, Unit> {

    override fun invoke(value: Float?) {
        val context = owner.appContext
        val unit = FastingPrefs.getInstance(context).userGlobalUnit2

        // When metric is true, the stored unit is ignored; with no value, gender 1 gets 75 and any
        // other gender gets 65.
        if (metric) {
            callback.invoke(value ?: if (owner.userGender == 1) 75.0f else 65.0f)
        } else if (unit != 0) {
            // Imperial unit: kilograms to pounds, with pound defaults
            callback.invoke(
                if (value != null) value * 2.2046f else if (owner.userGender == 1) 165.4f else 143.3f
            )
        } else {
            // A stored unit of 0 keeps kilograms and uses the same defaults as the metric branch.
            callback.invoke(value ?: if (owner.userGender == 1) 75.0f else 65.0f)
        }
    }

}
