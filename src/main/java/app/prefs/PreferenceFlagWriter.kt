/*
 * Writes one notification preference into FastingPrefs, picked by the case index: 0 stores a Long
 * as the target notification time, and any other index stores a Boolean as the
 * one-hour-before-start switch.
 */
package app.prefs

import app.fasting.prefs.FastingPrefs

class PreferenceFlagWriter(private val caseIndex: Int, private val holder: ContextHolder) : Function1<Any?, Any?> {
  override fun invoke(nv: Any?): Any? {
    return when (caseIndex) {
      0 -> {
        // A value of the wrong type fails this cast with ClassCastException before anything is
        // written.
        val it: Long = nv as Long
        val v = it
        val context = holder.appContext
        val prefs = FastingPrefs.getInstance(context)
        val value = v
        prefs.targetNotificationTime = value
        // Returns the same value it stored, so the caller gets its input back.
        v
      }
      else -> {
        val it: Boolean = nv as Boolean
        val v = it
        val context = holder.appContext
        val prefs = FastingPrefs.getInstance(context)
        val value = v
        prefs.isOneHourBeforeStartNotificationOpen = value
        v
      }
    }
  }
}
