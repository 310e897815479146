/*
 * Runs one fixed action chosen by kind, casting target to the type that kind expects; a target of
 * another type makes the cast throw. Kinds 1, 3 and 5 also cast p, so p must be a non-null View
 * for them. Every branch returns Unit, so callers get no useful value back.
 */
package app.food.listeners

import app.ui.adapter.FoodSearchAdapter
import android.view.View
import app.action.RalveLorCardViewHolder
import app.guide.FirstMealFragment
import app.guide.GuideDailyCalIntakeFragment
import app.guide.IntroPageOneFragment
import app.guide.OtherAppFragment
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodSearchActivity

/**
 * Dispatcher for click/callback events across various fragments and views.
 * The kind selects the target type and the action performed on it.
 */
class MultiActionClickHandler(
    val target: Any,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                // FoodSearchActivity.loadingFlag.value = false
                val activity = target as FoodSearchActivity
                val vm = activity.viewModel
                // Safe calls make this a no-op when the view model is null.
                vm?.loadingFlag?.value = false
                return Unit
            }
            1 -> {
                // FirstMealFragment: p is View, goBack()
                val v = p as View
                val f = target as FirstMealFragment
                f.goBack()
                return Unit
            }
            2 -> {
                // IntroPageOneFragment.handleBack()
                val fragment = target as IntroPageOneFragment
                fragment.handleBack()
                return Unit
            }
            3 -> {
                // GuideDailyCalIntakeFragment: p is View
                // if binding != null && pager.isUserInputEnabled -> setCurrentItem(2, true)
                val v = p as View
                val f = target as GuideDailyCalIntakeFragment
                val binding = f.binding
                val pager = binding?.pager
                // When binding is null or the pager blocks user input, the click changes nothing.
                if (pager != null && pager.isUserInputEnabled) {
                    pager.setCurrentItem(2, true)
                }
                return Unit
            }
            4 -> {
                // OtherAppFragment.finishSelection(true)
                val f = target as OtherAppFragment
                f.finishSelection(true)
                return Unit
            }
            5 -> {
                // FoodSearchAdapter: p is View, handler.invoke(v, 2)
                val v = p as View
                val adapter = target as FoodSearchAdapter
                // A null tapWithPositionHandler drops the click; otherwise the view is forwarded
                // with 2 as its second argument.
                adapter.tapWithPositionHandler?.invoke(v, 2)
                return Unit
            }
            else -> {
                // RalveLorCardViewHolder.showDatePicker(vh, true, 1)
                val vh = target as RalveLorCardViewHolder
                // Reached for any kind outside 0 to 5, including negative values.
                RalveLorCardViewHolder.showDatePicker(vh, true, 1)
                return Unit
            }
        }
    }
}
