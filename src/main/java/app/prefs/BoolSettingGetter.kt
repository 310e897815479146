/*
 * Reads a boolean from the FastingPrefs instance for holder's context. Kind 0 returns
 * forbiddenNewUserEvent, and every other kind returns isShowStartFastingDialog.
 */
package app.prefs

import app.fasting.prefs.FastingPrefs

class BoolSettingGetter(@JvmField val holder: AppSettings, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> FastingPrefs.getInstance(holder.appContext).forbiddenNewUserEvent
            else -> FastingPrefs.getInstance(holder.appContext).isShowStartFastingDialog
        }
    }
}
