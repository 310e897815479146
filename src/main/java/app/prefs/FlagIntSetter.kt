/*
 * Writes the argument into a FastingPrefs property picked by mode and returns that same value;
 * modes 0 and 1 cast it to Boolean, and any other mode casts it to Int.
 */
package app.prefs

import app.fasting.prefs.FastingPrefs

class FlagIntSetter(
  val host: AppSettings,
  val mode: Int,
) : Function1<Any, Any> {
  override fun invoke(value: Any): Any = when (mode) {
    0 -> {
      val flag = value as Boolean
      FastingPrefs.getInstance(host.appContext).mockZhekouDialogTestASwitch = flag
      flag
    }
    1 -> {
      val flag = value as Boolean
      FastingPrefs.getInstance(host.appContext).canShowAlert = flag
      flag
    }
    else -> {
      // A non-Int argument throws ClassCastException here, before anything is stored.
      val count = value as Int
      FastingPrefs.getInstance(host.appContext).isAdNewUser = count
      count
    }
  }
}
