/*
 * Reads one FastingPrefs property per call: mode 0 returns newVersionGoogleFitLogin, and any other
 * mode returns mockGuideSkipTestASwitch.
 */
package app.prefs

import app.fasting.prefs.FastingPrefs

class FlagGetter(
  val host: AppSettings,
  val mode: Int,
) : Function0<Any> {
  override fun invoke(): Any = when (mode) {
    0 -> FastingPrefs.getInstance(host.appContext).newVersionGoogleFitLogin
    else -> FastingPrefs.getInstance(host.appContext).mockGuideSkipTestASwitch
  }
}
