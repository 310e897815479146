package app.callbacks2

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
/* import used only by the unreachable merged case kind 3
import app.callbacks3.EndTimeInitializer
*/
/* import used only by the unreachable merged case kind 3
import app.ralvelor.WeightUnitDialogs
*/
import app.flow.HomeDailyFragment
import valtaria.weightloss.fastingtracker.yazio.R
/* import used only by the unreachable merged case kind 3
import valtaria.weightloss.fastingtracker.yazio.page.calories.CalorieBudgetEditActivity
*/
import valtaria.weightloss.fastingtracker.yazio.page.explore.ExploreViewAllActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorActivity
/* import used only by the unreachable merged case kind 6
import valtaria.weightloss.fastingtracker.yazio.page.sports.CreateSportActivity
*/
import valtaria.weightloss.fastingtracker.yazio.view.VerticalThreePartView
/* import used only by the unreachable merged case kind 1
import valtaria.weightloss.fastingtracker.yazio.view.fasts.FastingProgressView
*/

class LazyProviderFunction(
    private val target: Any,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        val target = target
        return when (kind) {
            /* unreachable merged case (no caller constructs kind 3; CalorieBudgetEditActivity builds its dialog lazily itself; needs app.callbacks3.EndTimeInitializer)
            3 -> {
                val i = CalorieBudgetEditActivity.defaultValue
                val r = WeightUnitDialogs(target as CalorieBudgetEditActivity)
                r.onDismiss = EndTimeInitializer(target, 4)
                r
            }
            */
            4 -> {
                val companion = ExploreViewAllActivity.Companion
                (target as ExploreViewAllActivity).intent.getStringExtra(
                    ExploreViewAllActivity.TitleExtraKey
                ) ?: ""
            }
            /* unreachable merged case (no caller constructs kind 6; needs CreateSportActivity.Companion)
            6 -> {
                val companion = CreateSportActivity.Companion
                (target as CreateSportActivity).hideKeyboardForFields()
                Unit
            }
            */
            2 -> {
                val i4 = HomeDailyFragment.Companion.screenName
                (target as HomeDailyFragment).setFastingDetailsVisible(false)
                Unit
            }
            5 -> {
                val i5 = RalveLorActivity.DEFAULT_VALUE
                (target as RalveLorActivity).findViewById<AppCompatTextView>(
                    R.id.rightTextView
                )
            }
            0 -> {
                val i7 = VerticalThreePartView.DEFAULT_ZERO
                (target as Context).getColor(R.color.legendPinkColor)
            }
            /* unreachable merged case (no caller constructs kind 1; FastingProgressView makes its shadow paint itself; needs createShadowPaint())
            1 -> {
                target as FastingProgressView
                target.createShadowPaint()
            }
            */
            else -> (target as View).findViewById<TextView>(R.id.tv_time)
        }
    }
}
