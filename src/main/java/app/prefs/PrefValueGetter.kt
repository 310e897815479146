/*
 * Reads one FastingPrefs value on each call: type 0 returns metaTrialRecord, and any other type
 * returns firstOpenTime.
 */
package app.prefs

import app.fasting.prefs.FastingPrefs

internal class PrefValueGetter(private val holder: AppSettings, private val type: Int) : () -> Any {
    override fun invoke(): Any {
        return when (type) {
            0 -> FastingPrefs.getInstance(holder.applicationContext).metaTrialRecord
            else -> FastingPrefs.getInstance(holder.applicationContext).firstOpenTime
        }
    }

}
