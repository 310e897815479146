/*
 * Stores the value as a boolean in FastingPrefs, in isEndFastingNotificationOpen for nameIndex 0
 * or in mockTestASwitch otherwise, and returns the input.
 */
package app.prefs

import app.fasting.prefs.FastingPrefs

internal class FlagSetterB<T>(private val nameIndex: Int, private val holder: AppSettings) : Function1<T, T> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(value: T): T {
        when (nameIndex) {
            // A value that is not a Boolean throws ClassCastException here, before anything is
            // written.
            0 -> { FastingPrefs.getInstance(this.holder.appContext).isEndFastingNotificationOpen = value as Boolean }
            else -> { FastingPrefs.getInstance(this.holder.appContext).mockTestASwitch = value as Boolean }
        }
        return value
    }
}
