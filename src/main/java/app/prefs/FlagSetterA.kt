/*
 * Writes the given boolean into a FastingPrefs flag picked by nameIndex: 0 sets
 * iapDetainmentDiscountShowed, and any other index sets mockEventTestASwitch. It then returns the
 * same value.
 */
package app.prefs

import app.fasting.prefs.FastingPrefs

internal class FlagSetterA<T : Boolean>(private val nameIndex: Int, private val holder: AppSettings) : Function1<T, T> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(value: T): T {
        when (nameIndex) {
            0 -> { FastingPrefs.getInstance(this.holder.appContext).iapDetainmentDiscountShowed = value }
            else -> { FastingPrefs.getInstance(this.holder.appContext).mockEventTestASwitch = value }
        }
        return value
    }
}
