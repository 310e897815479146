package app.food.listeners

import android.view.View
import app.datastore.ActionDispatcher
import valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity

/**
 * Clicks of a form's action row, by [kind]; 3: the custom-food page's save row saves the food (the same save the
 * exit dialog's save button runs, ActionDispatcher kind 5).
 */
class ActionRowClickAction(private val target: Any, private val kind: Int) : (View) -> Any? {
    override fun invoke(view: View): Any? = when (kind) {
        3 -> ActionDispatcher(target as CreateModifyFoodActivity, 5).invoke()
        else -> throw IllegalArgumentException("ActionRowClickAction has no kind $kind")
    }
}
