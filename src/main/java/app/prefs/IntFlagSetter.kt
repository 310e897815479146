/*
 * Writes screenHeight as an Int for mode 0, or mockGuideSkipTestBSwitch as a Boolean otherwise,
 * and returns the stored value from inside each branch.
 */
package app.prefs

import app.fasting.prefs.FastingPrefs

class IntFlagSetter(
  val host: AppSettings,
  val mode: Int,
) : Function1<Any, Any> {
  override fun invoke(value: Any): Any {
    when (mode) {
      0 -> {
        // Passing a Boolean with mode 0 throws ClassCastException, so nothing is written.
        val height = value as Int
        FastingPrefs.getInstance(host.appContext).screenHeight = height
        return height
      }
      else -> {
        val flag = value as Boolean
        FastingPrefs.getInstance(host.appContext).mockGuideSkipTestBSwitch = flag
        return flag
      }
    }
  }
}
