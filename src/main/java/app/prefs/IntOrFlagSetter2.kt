/*
 * Writes the value to FastingPrefs by nameIndex and returns it unchanged. Index 0 stores an Int in
 * guideDifficultCountPosition; any other index stores a Boolean in mockAutoPayTestBSwitch.
 */
package app.prefs

import app.fasting.prefs.FastingPrefs

internal class IntOrFlagSetter2<T>(private val nameIndex: Int, private val holder: AppSettings) : Function1<T, T> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(value: T): T {
        when (nameIndex) {
            // A value of the wrong type for the chosen index fails its cast, and nothing is
            // stored.
            0 -> { FastingPrefs.getInstance(this.holder.appContext).guideDifficultCountPosition = value as Int }
            else -> { FastingPrefs.getInstance(this.holder.appContext).mockAutoPayTestBSwitch = value as Boolean }
        }
        return value
    }
}
