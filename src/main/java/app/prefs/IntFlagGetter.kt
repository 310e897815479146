/*
 * Mode 0 returns screenHeight and any other mode returns mockGuideSkipTestBSwitch; IntFlagSetter
 * writes the same pair with matching modes.
 */
package app.prefs

import app.fasting.prefs.FastingPrefs

class IntFlagGetter(
  val host: AppSettings,
  val mode: Int,
) : Function0<Any> {
  override fun invoke(): Any = when (mode) {
    0 -> FastingPrefs.getInstance(host.appContext).screenHeight
    else -> FastingPrefs.getInstance(host.appContext).mockGuideSkipTestBSwitch
  }
}
