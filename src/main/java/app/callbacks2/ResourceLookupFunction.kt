/*
 * Another deferred lookup chosen by kind: kind 0 reads a legend color from any Context, kind 1
 * finds a view in RalveLorActivity, and every other kind finds the back view inside a target View.
 * If the target does not match the cast that kind makes, invoke() throws ClassCastException.
 */
package app.callbacks2

import android.content.Context
import android.view.View
import android.widget.TextView
import app.fasting.prefs.FastingPrefs
import app.prefs.AppSettings
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorActivity
import valtaria.weightloss.fastingtracker.yazio.view.VerticalThreePartView

class ResourceLookupFunction(
    private val target: Any,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            // Context.getColor(int) needs API level 23 or higher.
            0 -> {
                val i = VerticalThreePartView.DEFAULT_ZERO
                (target as Context).getColor(R.color.legendOrangeColor)
            }
            1 -> {
                val i2 = RalveLorActivity.DEFAULT_VALUE
                (target as RalveLorActivity).findViewById<TextView>(R.id.viewDataSeekBar)
            }
            /* unreachable merged case (no caller constructs kind 2; an AppSettings lazy delegate of the original; needs FastingPrefs.isFeatureEnabled)
            2 -> FastingPrefs.Companion.getInstance(
                (target as AppSettings).appContext
            ).isFeatureEnabled
            */
            else -> (target as View).findViewById<View>(R.id.backToIv)
        }
    }
}
