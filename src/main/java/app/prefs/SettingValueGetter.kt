/*
 * Reads rootHeight for nameIndex 0, or mockAutoPayTestASwitch otherwise, and returns it cast to
 * the caller's T.
 */
package app.prefs

import app.fasting.prefs.FastingPrefs

internal class SettingValueGetter<T>(private val nameIndex: Int, private val holder: AppSettings) : Function0<T> {
    override operator fun invoke(): T {
        val obj: Any = when (nameIndex) {
            0 -> { FastingPrefs.getInstance(this.holder.appContext).rootHeight }
            else -> { FastingPrefs.getInstance(this.holder.appContext).mockAutoPayTestASwitch }
        }
        // T is erased, so this cast checks nothing; a wrong T only fails later, where the caller
        // uses the result.
        @Suppress("UNCHECKED_CAST")
        return obj as T
    }
}
