/*
 * Returns one FastingPrefs value chosen by kind: 0 for capacityUnit, 1 for
 * iapDetainmentDiscountShowed, and any other value for mockEventTestASwitch.
 */
package app.prefs

import app.fasting.prefs.FastingPrefs

class SettingGetter(@JvmField val holder: AppSettings, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> FastingPrefs.getInstance(holder.appContext).capacityUnit
            1 -> FastingPrefs.getInstance(holder.appContext).iapDetainmentDiscountShowed
            else -> FastingPrefs.getInstance(holder.appContext).mockEventTestASwitch
        }
    }
}
