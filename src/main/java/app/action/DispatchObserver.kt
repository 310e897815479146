package app.action

import androidx.lifecycle.Observer
import app.lambda.StepCardViewModel

/** A steps/water event of the daily tab: the card reloads the shown day (as TimeObserver). */
class DispatchObserver(
    private val timer: FastingTimer,
    private val model: StepCardViewModel
) : Observer<Any?> {
    override fun onChanged(value: Any?) = timer.update(timer.pendingUpdate)
}
