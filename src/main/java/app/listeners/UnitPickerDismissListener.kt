package app.listeners

import app.picker.BaseDialogFragment
import app.ralvelor.WeightUnitDialogs
import kotlin.jvm.internal.Ref.BooleanRef

/** The status picker closed: unless an option was picked (which tells it itself), the owner's dismiss hook runs. */
class UnitPickerDismissListener(
    val changed: BooleanRef,
    val owner: WeightUnitDialogs
) : (BaseDialogFragment) -> Unit {
    override fun invoke(dialog: BaseDialogFragment) {
        if (!changed.element) {
            owner.onDismiss?.invoke()
        }
    }
}
