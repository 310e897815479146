/*
 * Lazily resolves views and values for five owners chosen by kind and returns Any? for the caller
 * to cast. Kind 0 also tints the NumMarkView it finds before returning it. Kind 1 runs a focus
 * action and returns Unit. The fallback finds a calendar day item's click target by the id that
 * item carries.
 */
package app.callbacks2

import android.view.View
import app.action.FastingCalendarAdapter
import app.fasting.prefs.FastingPrefs
import app.picker.WeightPickerFragment
/* import used only by the unreachable merged case kind 4
import app.prefs.AppSettings
*/
import app.util2.InputUtils
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.explore.ExploreSearchActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorActivity
import valtaria.weightloss.fastingtracker.yazio.view.NumMarkView
import valtaria.weightloss.fastingtracker.yazio.view.StepChartView

class LazyViewResolver(
    private val target: Any,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        val value = target
        return when (kind) {
            0 -> {
                val i = StepChartView.DEFAULT_VALUE
                value as StepChartView
                // The color is set on the result of findViewById with no null check, so
                // numMarkView must exist in the chart's layout or this line throws.
                val view = value.findViewById<NumMarkView>(R.id.numMarkView).apply {
                    targetViewColor = value.context.getColor(R.color.primaryFixed)
                }
                view
            }
            1 -> {
                val value2 = value as WeightPickerFragment
                // This kind exists for its effect on the weight input; the value it returns is
                // Unit.
                InputUtils.focusAndSelectAll(
                    value2.weightInput
                )
                Unit
            }
            // getDimension returns the dimension in pixels as a Float, scaled for the current
            // screen density.
            2 -> {
                val companion = ExploreSearchActivity.Companion
                (value as ExploreSearchActivity).resources.getDimension(
                    R.dimen.search_panel_top_margin
                )
            }
            3 -> {
                val i3 = RalveLorActivity.DEFAULT_VALUE
                (value as RalveLorActivity).findViewById<View>(
                    R.id.viewDataNoData
                )
            }
            /* unreachable merged case (no caller constructs kind 4; an AppSettings lazy delegate of the original; needs FastingPrefs.isOptionEnabled)
            4 -> FastingPrefs.Companion.getInstance(
                (value as AppSettings).appContext
            ).isOptionEnabled
            */
            else -> {
                val value3 = value as FastingCalendarAdapter.FastingDayItem
                // The click target comes from the id stored on each day item, so the fallback kind
                // needs a FastingDayItem target, not a plain View.
                value3.view.findViewById<View>(value3.clickViewId)
            }
        }
    }
}
