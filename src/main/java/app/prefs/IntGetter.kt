/*
 * Returns reminderStartHour for mode 0, else isAdNewUser, which FlagIntSetter stores as an Int in
 * its fallback mode.
 */
package app.prefs

import app.fasting.prefs.FastingPrefs

class IntGetter(
  val host: AppSettings,
  val mode: Int,
) : Function0<Any> {
  override fun invoke(): Any = when (mode) {
    0 -> FastingPrefs.getInstance(host.appContext).reminderStartHour
    else -> FastingPrefs.getInstance(host.appContext).isAdNewUser
  }
}
