/*
 * Forwards each observed step count to the meal tracker's setStep.
 */
package foodsearch

import androidx.lifecycle.Observer

class StepEventObserver(val vm: MealTrackerViewModel) : Observer<Int> {
    override fun onChanged(value: Int) {
        vm.setStep(value)
    }
}
