/*
 * Reads back, as an untyped value, the same two fasting preferences DebugFlags writes: kind 0
 * returns the capacity plan, any other kind the counted-before position.
 */
package app.prefs

import app.fasting.prefs.FastingPrefs

internal class DecrementClickListener(private val kind: Int, private val owner: AppSettings) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val p = FastingPrefs.getInstance(owner.appContext)
                return p.localCapacityPlan
            }
            else -> {
                val p = FastingPrefs.getInstance(owner.appContext)
                return p.guideCountedCalBeforePosition
            }
        }
    }
}
