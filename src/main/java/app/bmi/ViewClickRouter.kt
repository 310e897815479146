/*
 * Bundles nine unrelated callbacks into one Function1 type. The kind chosen at construction
 * selects a branch, and that branch casts target (and the argument, where it uses one) to the type
 * it needs, so a mismatched pair throws ClassCastException. Branches 6 and 7 write a fasting
 * preference and return the value they wrote. Every other branch returns Unit.
 */
package app.bmi

import android.view.View
import app.action.RalveLorCardViewHolder
import app.chart.ItemBinderAdapter
import app.fasting.prefs.FastingPrefs
import app.guide.FirstMealFragment
import app.guide.IntroPageOneFragment
import app.guide.OtherAppFragment
import app.guide.SpecialEventFragment
import app.prefs.AppSettings
import app.ui.adapter.FoodSearchAdapter

/** Click and value callbacks; [kind] selects what is done with [target]. */
class ViewClickRouter(val target: Any, val kind: Int) : Function1<Any?, Any> {
    override fun invoke(p1: Any?) : Any {
        return when (kind) {
            // Kind 0 needs a non-null Float argument, because the cast is to a non-null type.
            0 -> {
                (target as WeightViewHolder).applyWeight(p1 as Float)
                Unit
            }
            1 -> {
                (target as ItemBinderAdapter).dispatcher?.invoke()
                Unit
            }
            2 -> {
                (target as FirstMealFragment).saveSelectedTime(true)
                Unit
            }
            3 -> {
                (target as IntroPageOneFragment).exitScreen(true)
                Unit
            }
            4 -> {
                (target as SpecialEventFragment).leaveScreen()
                Unit
            }
            5 -> {
                (target as OtherAppFragment).finishSelection(false)
                Unit
            }
            6 -> {
                val value = p1 as String
                // Both preference branches reach FastingPrefs through a context taken from the
                // AppSettings target.
                val fp = FastingPrefs.getInstance((target as AppSettings).appContext)
                fp.howCelebratePositions = value
                value
            }
            7 -> {
                val value = p1 as Int
                FastingPrefs.getInstance((target as AppSettings).applicationContext).hungryAtNightStatus = value
                value
            }
            8 -> {
                (target as FoodSearchAdapter).tapWithPositionHandler?.invoke(p1 as View, 0)
                Unit
            }
            else -> {
                val widget = target as RalveLorCardViewHolder
                // The second argument is true only when the picker's selected timestamp, queried
                // with false, is negative.
                RalveLorCardViewHolder.showDatePicker(widget, widget.timePicker.value.getSelectedTimestamp(false) < 0L, 1)
                Unit
            }
        }
    }
}
