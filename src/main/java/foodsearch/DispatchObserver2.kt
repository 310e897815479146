/*
 * Observer that ignores the emitted value and dispatches on caseIndex: 0 clears the
 * FoodDetailViewModel portion input and reloads its food, while any other index reapplies the
 * FastingTimer pending update and prints any exception it throws.
 */
package foodsearch

import androidx.lifecycle.Observer
import app.action.FastingTimer

class DispatchObserver2(private val target: Any, private val caseIndex: Int) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (caseIndex) {
            0 -> {
                val model = target as FoodDetailViewModel
                model.portionInput.value = ""
                model.loadFood()
            }

            else -> {
                val timer = target as FastingTimer
                try {
                    timer.applyUpdate(timer.pendingUpdate)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
