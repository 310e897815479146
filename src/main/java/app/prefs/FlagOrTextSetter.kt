/*
 * Uses the same mode mapping as FlagOrTextGetter: mode 0 stores a Boolean, other modes store a
 * String, and the stored value is returned.
 */
package app.prefs

import app.fasting.prefs.FastingPrefs

class FlagOrTextSetter(
  val host: AppSettings,
  val mode: Int,
) : Function1<Any, Any> {
  override fun invoke(value: Any): Any = when (mode) {
    0 -> {
      val flag = value as Boolean
      FastingPrefs.getInstance(host.appContext).mockIapUiContentTestBSwitch = flag
      flag
    }
    else -> {
      // A non-String argument throws ClassCastException here, so savedCurrentLan is left
      // unchanged.
      val text = value as String
      FastingPrefs.getInstance(host.appContext).savedCurrentLan = text
      text
    }
  }
}
