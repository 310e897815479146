/*
 * Reads one FastingPrefs property per call: mode 0 returns mockZhekouDialogTestBSwitch, and any
 * other mode returns isShowWaterGuidePage.
 */
package app.prefs

import app.fasting.prefs.FastingPrefs

class FlagGetterAlt(
  val host: AppSettings,
  val mode: Int,
) : Function0<Any> {
  override fun invoke(): Any = when (mode) {
    0 -> FastingPrefs.getInstance(host.appContext).mockZhekouDialogTestBSwitch
    else -> FastingPrefs.getInstance(host.appContext).isShowWaterGuidePage
  }
}
