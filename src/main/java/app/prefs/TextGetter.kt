/*
 * Returns lastCheckFoodIdVersion when mode is 0 and dietNotHavePositions for any other mode,
 * reading FastingPrefs again on each call.
 */
package app.prefs

import app.fasting.prefs.FastingPrefs

class TextGetter(
  val host: AppSettings,
  val mode: Int,
) : Function0<Any> {
  override fun invoke(): Any = when (mode) {
    0 -> FastingPrefs.getInstance(host.appContext).lastCheckFoodIdVersion
    else -> FastingPrefs.getInstance(host.appContext).dietNotHavePositions
  }
}
