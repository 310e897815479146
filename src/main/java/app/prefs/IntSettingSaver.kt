/*
 * Saves an Int into one of two fasting preferences chosen by kind and returns it: kind 0 sets the
 * water tips index, any other kind the calorie-count work position.
 */
package app.prefs

import app.callbacks.LocalChangeRecorder
import app.fasting.prefs.FastingPrefs

internal class IntSettingSaver(
    private val kind: Int,
    private val owner: AppSettings,
) : Function1<Int, Int> {

    override fun invoke(p1: Int): Int {
        when (kind) {
            0 -> {
                val p = FastingPrefs.getInstance(owner.appContext)
                p.waterTipsIndex = p1
                return p1
            }
            else -> {
                val p = FastingPrefs.getInstance(owner.appContext)
                p.guideCalCountWorkPosition = p1
                // Only this branch records a change marker.
                LocalChangeRecorder.recordNow("g_counted_work")
                return p1
            }
        }
    }
}
