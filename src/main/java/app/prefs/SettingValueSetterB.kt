/*
 * Stores the value in FastingPrefs, as the Boolean hasStartRecommendFasting for nameIndex 0 or the
 * Int mainShowFirstPerDialogCount for any other index, and returns it. A mismatched type throws
 * before the write.
 */
package app.prefs

import app.fasting.prefs.FastingPrefs

internal class SettingValueSetterB<T>(private val nameIndex: Int, private val holder: AppSettings) : Function1<T, T> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(value: T): T {
        when (nameIndex) {
            0 -> { FastingPrefs.getInstance(this.holder.appContext).hasStartRecommendFasting = value as Boolean }
            else -> { FastingPrefs.getInstance(this.holder.appContext).mainShowFirstPerDialogCount = value as Int }
        }
        return value
    }
}
