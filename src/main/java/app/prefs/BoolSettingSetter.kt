/*
 * Casts p1 to Boolean, stores it in a FastingPrefs flag chosen by kind (0 for
 * forbiddenNewUserEvent, any other value for isShowStartFastingDialog), then returns it.
 */
package app.prefs

import app.fasting.prefs.FastingPrefs

class BoolSettingSetter(@JvmField val holder: AppSettings, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val v = p1 as Boolean
        when (kind) {
            0 -> FastingPrefs.getInstance(holder.appContext).forbiddenNewUserEvent = v
            else -> FastingPrefs.getInstance(holder.appContext).isShowStartFastingDialog = v
        }
        return v
    }
}
