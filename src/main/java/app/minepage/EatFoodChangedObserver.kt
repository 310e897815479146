/*
 * Logs the event, whose payload must be a String, then assigns menuItems its own value so LiveData
 * observers redraw the cards.
 */
package app.minepage

import androidx.lifecycle.Observer
import app.http.AppLogger

class EatFoodChangedObserver(val vm: MinePageVm) : Observer<Any?> {
    override fun onChanged(event: Any?) {
        val msg = event as String
        AppLogger.log("MinePageVm EAT_FOOD_CHANGED : $msg")
        vm.menuItems.value = vm.menuItems.value
    }
}
