/*
 * Stores an untyped value into one of two fasting preferences chosen by kind and returns it
 * unchanged: kind 0 expects a String for the capacity plan, any other kind an Int for the
 * counted-before position.
 */
package app.prefs

import app.callbacks.LocalChangeRecorder
import app.fasting.prefs.FastingPrefs

internal class DebugFlags(
    private val kind: Int,
    private val owner: AppSettings,
) : Function1<Any, Any> {

    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                val p = FastingPrefs.getInstance(owner.appContext)
                // A value of the wrong type throws ClassCastException before anything is written.
                val x = p1 as String
                p.localCapacityPlan = x
                return x
            }
            else -> {
                val x = p1 as Int
                val p = FastingPrefs.getInstance(owner.appContext)
                p.guideCountedCalBeforePosition = x
                // Only this branch records a change marker after writing.
                LocalChangeRecorder.recordNow("g_counted_before")
                return x
            }
        }
    }
}
