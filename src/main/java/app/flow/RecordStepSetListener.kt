/*
 * Writes the value picked in a FastingStartDialog as a step count, on the activity's lifecycle
 * scope.
 */
package app.flow

import androidx.lifecycle.lifecycleScope
import app.picker.FastingStartDialog
import valtaria.weightloss.fastingtracker.yazio.page.StepDetailActivity
import kotlinx.coroutines.launch

class RecordStepSetListener(private val activity: StepDetailActivity) : FastingStartDialog.ValueListener {

    override fun onValueSelected(value: Int) {
        activity.lifecycleScope.launch {
            // Nothing is written while stepsHelper is null.
            activity.stepsHelper?.writeStepsIfPermitted(activity.applicationContext, value.toLong())
        }
    }
}
