/*
 * Shows a FastingStartDialog preset with resId and offsetDays, and RecordStepSetListener writes
 * the picked value as steps. A finishing or destroyed activity gets no dialog, and errors from
 * showing it are only printed.
 */
package app.flow

import valtaria.weightloss.fastingtracker.yazio.page.StepDetailActivity
import app.picker.FastingStartDialog

private fun StepDetailActivity.showStepRecordSetDialog(resId: Int, offsetDays: Long) {
    if (isFinishing || isDestroyed) {
        return
    }
    try {
        val listener = RecordStepSetListener(this)
        FastingStartDialog().apply {
            initialValue = resId
            this.listener = listener
            timestamp = offsetDays
            position = 1
        }.show(supportFragmentManager)
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
