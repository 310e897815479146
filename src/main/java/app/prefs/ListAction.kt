/*
 * Reads one fasting preference as an untyped value: kind 0 returns the reminder mode, any other
 * kind whether the end-of-fast notification is open.
 */
package app.prefs

import app.fasting.prefs.FastingPrefs

internal class ListAction(
    private val kind: Int,
    private val owner: AppSettings,
) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val p = FastingPrefs.getInstance(owner.appContext)
                return p.reminderMode
            }
            else -> {
                val p = FastingPrefs.getInstance(owner.appContext)
                val b = p.isEndFastingNotificationOpen
                return b
            }
        }
    }
}
