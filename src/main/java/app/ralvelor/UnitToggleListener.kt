/*
 * Handles the weight input dialog's result. It sets the shared flag, saves the weight with its
 * unit, and then starts the owner's repository refresh with the caller's callback wrapped.
 */
package app.ralvelor

import app.prefs.WeightRepository
import app.model.WeightUnit
import app.picker.WeightInputDialog2
import kotlin.jvm.internal.Ref.BooleanRef
import app.ralvelor.FirstValueChangeHandler as WeightSaveCallback

class UnitToggleListener(
    val changed: BooleanRef,
    val helper: WeightUnitDialogs,
    val callback: (Boolean) -> Unit
) : WeightInputDialog2.ResultCallback {
    override fun onResult(result: Float, unit: WeightUnit) {
        changed.element = true
        val repository = WeightRepository.getInstance(helper.activity)
        // The weight is saved before awaitResult starts the refresh.
        repository.saveWeight(result, unit)
        val owner = helper
        owner.awaitResult(WeightSaveCallback(callback, owner))
    }
}
