/*
 * Writes the value into one of three FastingPrefs fields picked by nameIndex and returns it. Index
 * 0 and any index other than 1 take a Boolean switch.
 */
package app.prefs

import app.fasting.prefs.FastingPrefs

internal class MultiFlagSetter<T>(private val nameIndex: Int, private val holder: AppSettings) : Function1<T, T> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(value: T): T {
        when (nameIndex) {
            0 -> { FastingPrefs.getInstance(this.holder.appContext).mockAfterFtDrawTestBSwitch = value as Boolean }
            // Index 1 is the only branch that expects a Long; a boxed Int fails this cast instead
            // of widening, so pass 5L, not 5.
            1 -> { FastingPrefs.getInstance(this.holder.appContext).googleFitLastSyncTimestamp = value as Long }
            else -> { FastingPrefs.getInstance(this.holder.appContext).mockOtherAppTestBSwitch = value as Boolean }
        }
        return value
    }
}
