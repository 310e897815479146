/*
 * Writes the value back to the same two fields SettingValueGetter reads, with the same indices:
 * rootHeight as an Int for 0, or mockAutoPayTestASwitch as a Boolean otherwise.
 */
package app.prefs

import app.fasting.prefs.FastingPrefs

internal class SettingValueSetter<T>(private val nameIndex: Int, private val holder: AppSettings) : Function1<T, T> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(value: T): T {
        when (nameIndex) {
            0 -> { FastingPrefs.getInstance(this.holder.appContext).rootHeight = value as Int }
            else -> { FastingPrefs.getInstance(this.holder.appContext).mockAutoPayTestASwitch = value as Boolean }
        }
        return value
    }
}
