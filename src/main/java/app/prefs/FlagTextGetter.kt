/*
 * Reads canShowAlert for mode 0, or for other modes badEatHabitsPosition, the value that
 * FlagTextEventSetter writes in its non-zero modes.
 */
package app.prefs

import app.fasting.prefs.FastingPrefs

class FlagTextGetter(
  val host: AppSettings,
  val mode: Int,
) : Function0<Any> {
  override fun invoke(): Any = when (mode) {
    0 -> FastingPrefs.getInstance(host.appContext).canShowAlert
    else -> FastingPrefs.getInstance(host.appContext).badEatHabitsPosition
  }
}
