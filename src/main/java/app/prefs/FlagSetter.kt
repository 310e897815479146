/*
 * Writes the two properties that FlagGetter reads, using the same mode mapping: the argument is
 * cast to Boolean once, stored, then returned.
 */
package app.prefs

import app.fasting.prefs.FastingPrefs

class FlagSetter(
  val host: AppSettings,
  val mode: Int,
) : Function1<Any, Any> {
  override fun invoke(value: Any): Any {
    // The cast runs before the mode check, so a non-Boolean argument fails for every mode and
    // nothing is written.
    val flag = value as Boolean
    when (mode) {
      0 -> FastingPrefs.getInstance(host.appContext).newVersionGoogleFitLogin = flag
      else -> FastingPrefs.getInstance(host.appContext).mockGuideSkipTestASwitch = flag
    }
    return flag
  }
}
