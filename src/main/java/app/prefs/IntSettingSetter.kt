/*
 * Saves an Int to recordServiceOnAppVersionInt when nameIndex is 0, or a Boolean to
 * mockOtherAppTestASwitch for any other index, and returns the input.
 */
package app.prefs

import app.fasting.prefs.FastingPrefs

internal class IntSettingSetter<T>(private val nameIndex: Int, private val holder: AppSettings) : Function1<T, T> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(value: T): T {
        when (nameIndex) {
            // For example, passing true with index 0 throws on the Int cast instead of storing
            // anything.
            0 -> { FastingPrefs.getInstance(this.holder.appContext).recordServiceOnAppVersionInt = value as Int }
            else -> { FastingPrefs.getInstance(this.holder.appContext).mockOtherAppTestASwitch = value as Boolean }
        }
        return value
    }
}
