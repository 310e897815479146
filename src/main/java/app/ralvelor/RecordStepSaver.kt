/*
 * Saves a step count picked in a dialog by syncing it through StepRecordVm on a background IO
 * thread, passing the record id as the time.
 */
package app.ralvelor

import android.content.Context
import app.minepage.StepRecordVm
import app.picker.FastingStartDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class RecordStepSaver(
    val context: Context,
    val recordId: Long,
) : FastingStartDialog.ValueListener {

    override fun onValueSelected(step: Int) {
        // A new scope is created on every selection and not kept anywhere, so the sync cannot be
        // cancelled from here; the SupervisorJob stops a failure from cancelling the scope.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            StepRecordVm.syncSteps(
                context = context,
                steps = step.toLong(),
                time = recordId,
            )
        }
    }
}
