/*
 * Clears the activity's dialogShown flag when a dialog fragment finishes, so another overlap
 * dialog can be shown, then runs onDone.
 */
package app.fasting.ui

import app.picker.BaseDialogFragment
import valtaria.weightloss.fastingtracker.yazio.page.fasts.CreateFastRecordDialogActivity

class DialogResultHandler(
    private val activity: CreateFastRecordDialogActivity,
    private val onDone: () -> Any?
) : (BaseDialogFragment) -> Unit {

    override fun invoke(f: BaseDialogFragment) {
        activity.dialogShown = false
        onDone()
    }
}
