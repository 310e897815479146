/*
 * Reacts to an observed change by kind: it reloads nutrition, clears the portion input and reloads
 * the food, or updates the timer from its own current value.
 */
package app.ui

import androidx.lifecycle.Observer
import app.data.Food
import app.action.FastingTimer
import foodsearch.FoodDetailViewModel

class SwitchObserver(@JvmField val kind: Int, @JvmField val target: Any?) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val holder = target as NutritionChartHolder
                holder.loadNutrition()
            }
            1 -> {
                val food = value as Food
                val viewModel = target as FoodDetailViewModel
                viewModel.portionInput.value = ""
                viewModel.loadFood()
            }
            else -> {
                val timer = target as FastingTimer
                val result = value as String
                // The update uses the timer's currentValue, not the observed String; any exception
                // is printed and dropped, so it never leaves onChanged.
                try {
                    timer.update(timer.currentValue)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
