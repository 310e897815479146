/*
 * Reads mockIapUiContentTestBSwitch for mode 0, or savedCurrentLan for any other mode, from
 * FastingPrefs for host's appContext.
 */
package app.prefs

import app.fasting.prefs.FastingPrefs

class FlagOrTextGetter(
  val host: AppSettings,
  val mode: Int,
) : Function0<Any> {
  override fun invoke(): Any = when (mode) {
    0 -> FastingPrefs.getInstance(host.appContext).mockIapUiContentTestBSwitch
    else -> FastingPrefs.getInstance(host.appContext).savedCurrentLan
  }
}
