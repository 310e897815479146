/*
 * Mode 0 casts the argument to String and stores it as lastCheckFoodIdVersion; any other mode
 * stores a Boolean as mockTestCSwitch. Each returns the stored value, and a wrong type throws
 * ClassCastException.
 */
package app.prefs

import app.fasting.prefs.FastingPrefs

class SettingSetter3(private val owner: AppSettings, private val mode: Int) : Function1<Any?, Any> {
  override fun invoke(v: Any?): Any {
    return when (mode) {
      0 -> run {
        val value = v as String
        FastingPrefs.getInstance(owner.appContext).lastCheckFoodIdVersion = value
        value
      }
      else -> run {
        val value = v as Boolean
        FastingPrefs.getInstance(owner.appContext).mockTestCSwitch = value
        value
      }
    }
  }
}
