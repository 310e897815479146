package app.minepage

import androidx.lifecycle.Observer
import app.http.AppLogger

/** The step goal changed: the step card is drawn again with the new goal. */
class StepGoalChangedObserver(val vm: MinePageVm) : Observer<Any?> {
    override fun onChanged(event: Any?) {
        AppLogger.log("MinePageVm STEP_GOAL_CHANGED : $event")
        vm.menuItems.value = vm.menuItems.value
    }
}
