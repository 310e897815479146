/*
 * Supplies a deferred value for one of four owners chosen by kind, so a holder can call invoke()
 * on first use and get a view or helper back. Each kind casts the target to the type it expects
 * and throws ClassCastException on a mismatch. The return type is Any?, so callers cast the result
 * themselves.
 */
package app.callbacks2

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import app.action.FastingCalendarAdapter
import app.fasting.prefs.FastingPrefs
/* import used only by the unreachable merged case kind 3
import app.prefs.AppSettings
*/
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastsFragment2
import valtaria.weightloss.fastingtracker.yazio.page.fasts.ReordFastingHistoryHelper
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorActivity
import valtaria.weightloss.fastingtracker.yazio.view.StepChartView

class LazyValueResolver(
    private val target: Any,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        val value = target
        return when (kind) {
            0 -> {
                val i = StepChartView.DEFAULT_VALUE
                // The bare cast smart-casts value for the next line and throws if the target is
                // not a StepChartView.
                value as StepChartView
                value.findViewById<View>(R.id.titleTimeTv)
            }
            1 -> {
                val value2 = value as FastsFragment2
                val binding = value2.binding
                // The helper is built only while the fragment has a binding; otherwise this kind
                // yields null, which a caller must handle.
                if (binding != null) {
                    val history = binding.historyLayout
                    // The arguments are positional: views of the same type could be swapped and
                    // still compile, so their order must follow the helper's constructor.
                    ReordFastingHistoryHelper(
                        history.cardView,
                        history.dividerBottom,
                        history.valueText,
                        history.dividerTop,
                        history.subtitleText,
                        history.listView,
                        binding.scrollView,
                        history.titleText,
                        false
                    )
                } else {
                    null
                }
            }
            2 -> {
                val i3 = RalveLorActivity.DEFAULT_VALUE
                (value as RalveLorActivity).findViewById<AppCompatImageView>(R.id.iv_menu)
            }
            /* unreachable merged case (no caller constructs kind 3; an AppSettings lazy delegate of the original; needs FastingPrefs.storedCount)
            3 -> {
                val settings = FastingPrefs.Companion.getInstance(
                    (value as AppSettings).appContext
                )
                settings.storedCount
            }
            */
            else -> {
                // The fallback kind reads a calendar day item and finds the weight arrow by the id
                // stored on that item; findViewById returns null if that id is not in the item's
                // view.
                val value3 = value as FastingCalendarAdapter.FastingDayItem
                value3.view.findViewById<ImageView>(
                    value3.weightArrowId
                )
            }
        }
    }
}
