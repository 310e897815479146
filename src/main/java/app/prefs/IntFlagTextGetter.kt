/*
 * Reads one of three properties: mode 0 gives recordServiceOnAppVersionInt, mode 1 gives
 * isOneHourBeforeEndNotificationOpen, and any other value, negatives included, gives
 * urgeSnackPositions.
 */
package app.prefs

import app.fasting.prefs.FastingPrefs

class IntFlagTextGetter(
  val host: AppSettings,
  val mode: Int,
) : Function0<Any> {
  override fun invoke(): Any = when (mode) {
    0 -> FastingPrefs.getInstance(host.appContext).recordServiceOnAppVersionInt
    1 -> FastingPrefs.getInstance(host.appContext).isOneHourBeforeEndNotificationOpen
    else -> FastingPrefs.getInstance(host.appContext).urgeSnackPositions
  }
}
