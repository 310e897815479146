/*
 * Stores the argument in settings or fasting preferences, chosen by kind. Kind 1 and the fallback
 * return the stored Long, and kind 0 returns Unit.
 */
package app.callbacks

import app.fasting.prefs.FastingPrefs
import app.prefs.AppSettings

class LongValueFunction(@JvmField val target: AppSettings, @JvmField val kind: Int) : Function1<Any?, Any> {
    override operator fun invoke(p1: Any?): Any {
        when (kind) {
            // parseLong throws NumberFormatException on text that is not a whole number, and
            // appOpenTimes then stays unchanged.
            0 -> { val r1 = p1 as String; target.appOpenTimes = java.lang.Long.parseLong(r1) }
            1 -> { val r1 = p1 as Long; FastingPrefs.getInstance(target.appContext).targetAlertTime = r1; return r1 }
            else -> { val r1 = p1 as Long; FastingPrefs.getInstance(target.appContext).showRecommendFastingDialogTime = r1; return r1 }
        }
        return Unit
    }
}
