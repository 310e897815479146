/*
 * Stores a Boolean for mode 0 or a String for other modes in FastingPrefs; the String path also
 * records a local change named bad_eating_habits.
 */
package app.prefs

import app.callbacks.LocalChangeRecorder
import app.fasting.prefs.FastingPrefs

class FlagTextEventSetter(
  val host: AppSettings,
  val mode: Int,
) : Function1<Any, Any> {
  override fun invoke(value: Any): Any = when (mode) {
    0 -> {
      val flag = value as Boolean
      FastingPrefs.getInstance(host.appContext).mockTestDefSwitch = flag
      flag
    }
    else -> {
      val text = value as String
      FastingPrefs.getInstance(host.appContext).badEatHabitsPosition = text
      // This runs only after badEatHabitsPosition is assigned; a failed cast above skips both the
      // write and the record.
      LocalChangeRecorder.recordNow("bad_eating_habits")
      text
    }
  }
}
