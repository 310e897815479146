package app.prefs

import app.callbacks.recordNow
import app.fasting.prefs.FastingPrefs

class FlagTextEventSetter(
  val host: AppPreferences,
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
      // Only the text branch records a change, and only after the write succeeds.
      recordNow("bad_eating_habits")
      text
    }
  }
}
