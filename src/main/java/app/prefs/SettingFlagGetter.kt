/*
 * Reads a FastingPrefs boolean by nameIndex: mockWorkScheduleTestBSwitch for 0, and
 * isUserEnabledGoogleFit for every other index.
 */
package app.prefs

import app.fasting.prefs.FastingPrefs

internal class SettingFlagGetter(private val nameIndex: Int, private val holder: AppSettings) : Function0<Boolean> {
    override operator fun invoke(): Boolean = when (nameIndex) {
        0 -> FastingPrefs.getInstance(this.holder.appContext).mockWorkScheduleTestBSwitch
        else -> { FastingPrefs.getInstance(this.holder.appContext).isUserEnabledGoogleFit }
    }
}
