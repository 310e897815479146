/*
 * Writes the two properties that FlagGetterAlt reads, using the same mode mapping: the argument is
 * cast to Boolean once, stored, then returned.
 */
package app.prefs

import app.fasting.prefs.FastingPrefs

class FlagSetterAlt(
  val host: AppSettings,
  val mode: Int,
) : Function1<Any, Any> {
  override fun invoke(value: Any): Any {
    // The cast runs before the mode check, so a non-Boolean argument fails for every mode and
    // nothing is written.
    val flag = value as Boolean
    when (mode) {
      0 -> FastingPrefs.getInstance(host.appContext).mockZhekouDialogTestBSwitch = flag
      else -> FastingPrefs.getInstance(host.appContext).isShowWaterGuidePage = flag
    }
    return flag
  }
}
