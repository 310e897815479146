/*
 * Saves an Int to FastingPrefs, in guideAnythingChangePosition for nameIndex 0 or in
 * curPresetDbVersion for any other index, and returns the same value. A value that is not an Int
 * throws on the cast.
 */
package app.prefs

import app.fasting.prefs.FastingPrefs

internal class IntSettingSetterB<T>(private val nameIndex: Int, private val holder: AppSettings) : Function1<T, T> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(value: T): T {
        when (nameIndex) {
            0 -> { FastingPrefs.getInstance(this.holder.appContext).guideAnythingChangePosition = value as Int }
            else -> { FastingPrefs.getInstance(this.holder.appContext).curPresetDbVersion = value as Int }
        }
        return value
    }
}
