/*
 * Reads one FastingPrefs value from the app context, chosen by the case index: 0 returns the
 * reminder interval, and any other index returns the user's special event time.
 */
package app.prefs

import app.fasting.prefs.FastingPrefs

class PreferenceReader(private val caseIndex: Int, private val holder: ContextHolder) : Function0<Any?> {
  override fun invoke(): Any? {
    return when (caseIndex) {
      0 -> {
        val it = holder.appContext
        val prefs = FastingPrefs.getInstance(it)
        prefs.reminderInterval
      }
      else -> {
        val it = holder.appContext
        val prefs = FastingPrefs.getInstance(it)
        prefs.userSpecialEventTime
      }
    }
  }
}
