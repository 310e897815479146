package app.callbacks2

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.callbacks3.EndTimeInitializer
import app.ralvelor.WeightUnitDialogs
import app.flow.HomeDailyFragment
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.calories.CalorieBudgetEditActivity
import valtaria.weightloss.fastingtracker.yazio.page.explore.ExploreViewAllActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorActivity
import valtaria.weightloss.fastingtracker.yazio.page.sports.CreateSportActivity
import valtaria.weightloss.fastingtracker.yazio.view.VerticalThreePartView
import valtaria.weightloss.fastingtracker.yazio.view.fasts.FastingProgressView

class LazyProviderFunction(
    private val target: Any,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        val target = target
        return when (kind) {
            3 -> {
                val i = CalorieBudgetEditActivity.defaultValue
                val r = WeightUnitDialogs(target as CalorieBudgetEditActivity)
                r.onDismiss = EndTimeInitializer(target, 4)
                r
            }
            4 -> {
                val companion = ExploreViewAllActivity.Companion
                (target as ExploreViewAllActivity).intent.getStringExtra(
                    ExploreViewAllActivity.TitleExtraKey
                ) ?: ""
            }
            6 -> {
                val companion = CreateSportActivity.Companion
                (target as CreateSportActivity).hideKeyboardForFields()
                Unit
            }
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
            1 -> {
                target as FastingProgressView
                target.createShadowPaint()
            }
            else -> (target as View).findViewById<TextView>(R.id.tv_time)
        }
    }
}
