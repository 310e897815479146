/*
 * Reads a FastingPrefs flag for the owner's app context: moduleEnable when mode is 0, and
 * mockTestCSwitch for any other mode.
 */
package app.prefs

import app.fasting.prefs.FastingPrefs

class BooleanSettingGetter(private val owner: AppSettings, private val mode: Int) : Function0<Any> {
  override fun invoke(): Any {
    return when (mode) {
      0 -> run {
        FastingPrefs.getInstance(owner.appContext).moduleEnable
      }
      else -> run {
        FastingPrefs.getInstance(owner.appContext).mockTestCSwitch
      }
    }
  }
}
