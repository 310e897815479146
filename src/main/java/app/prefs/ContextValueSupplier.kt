/*
 * Supplies one of two values from the app context, chosen by the case index fixed at construction:
 * 0 reports whether dark mode is on, and any other index reads the mock review switch from
 * FastingPrefs.
 */
package app.prefs

import app.util2.AppUtils
import app.fasting.prefs.FastingPrefs

class ContextValueSupplier(private val caseIndex: Int, private val holder: ContextHolder) : Function0<Any?> {
  override fun invoke(): Any? {
    return when (caseIndex) {
      0 -> {
        val it = holder.appContext
        AppUtils.isDarkMode(it)
      }
      else -> {
        val it = holder.appContext
        val prefs = FastingPrefs.getInstance(it)
        prefs.mockGoogleReviewSwitch
      }
    }
  }
}
