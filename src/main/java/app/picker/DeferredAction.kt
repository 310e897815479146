/*
 * Runs one of two deferred UI actions chosen by kind. Kind 0 sets the fasting plan fragment's five
 * pickers and both side panels to full opacity. Any other kind asks the calorie budget activity's
 * input field to take focus once its window is ready.
 */
package app.picker

import app.util2.requestFocusWhenWindowReady
import valtaria.weightloss.fastingtracker.yazio.page.calculate.CalorieBudgetSetActivity

class DeferredAction(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val f = target as FastingPlanFragment
                // PickerLayoutRunnable posts this with kind 0 on pickerSeconds as its last step,
                // after every picker has been sized and filled.
                f.pickerDays.alpha = 1f
                f.pickerHours.alpha = 1f
                f.pickerMinutes.alpha = 1f
                f.pickerSeconds.alpha = 1f
                f.pickerPeriod.alpha = 1f
                f.leftPanel.alpha = 1f
                f.rightPanel.alpha = 1f
            }
            // kind 1 was emoji2's FontRequestMetadataLoader.createMetadata merged in by R8; the library runs it itself
            else -> {
                val activity = target as CalorieBudgetSetActivity
                val binding = activity.binding
                // If the binding or its input field is null, nothing happens.
                if (binding != null) {
                    val actionView = binding.inputField
                    if (actionView != null) {
                        actionView.requestFocusWhenWindowReady()
                    }
                }
            }
        }
    }
}
