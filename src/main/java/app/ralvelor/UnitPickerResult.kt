/*
 * Handles a selection from the status picker built by WeightUnitDialogs.showUnitPicker. It maps
 * the chosen label back to a FastingStatus2 and stores its id. It then calls the owner's
 * onDismiss, releases the dialog and starts the owner's weight refresh. The shared BooleanRef
 * records that a choice was made.
 */
package app.ralvelor

import app.prefs.SettingsHolder
import app.model.FastingStatus2
import app.picker.BaseDialogFragment
import app.picker.SelectionResult
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import kotlin.jvm.internal.Ref.BooleanRef
import app.ralvelor.FirstValueChangeHandler as UnitSaveCallback

class UnitPickerResult(
    val changed: BooleanRef,
    val options: Array<String>,
    val helper: WeightUnitDialogs,
    val callback: Function1<Boolean, Unit>?
) : Function4<SelectionResult, SelectionResult, SelectionResult, BaseDialogFragment, Unit> {

    override fun invoke(
        first: SelectionResult,
        second: SelectionResult,
        third: SelectionResult,
        dialog: BaseDialogFragment
    ) {
        // Set first; the same BooleanRef is also given to the UnitPickerDismissListener in
        // showUnitPicker.
        changed.element = true
        // Only the second wheel's index is read, and it indexes the same label array that the
        // picker displayed.
        val displayName = options[second.index]
        val ctx = FastingApp.AppHolder.getInstance().applicationContext
        var selected = FastingStatus2.DEFAULT
        val allStatuses = listOf(
            FastingStatus2.DEFAULT,
            FastingStatus2.GuideDefaults,
            FastingStatus2.STANDARD,
            FastingStatus2.LEGACY,
            FastingStatus2.LEGACY_EXTRA,
            FastingStatus2.EXPERIMENTAL,
            FastingStatus2.MODERN,
            FastingStatus2.MODERN_EXTRA
        )
        // Matches on localized titles, so the labels must come from the same string resources; if
        // no title matches, DEFAULT is saved.
        for (status in allStatuses) {
            if (displayName == ctx.getString(status.titleRes)) {
                selected = status
                break
            }
        }
        val prefs = SettingsHolder.getInstance(FastingApp.AppHolder.getInstance())
        prefs.saveStatus(selected.id)

        val owner = helper
        owner.onDismiss?.invoke()

        dialog.releaseHandler()

        // The caller's callback, which may be null, is wrapped in FirstValueChangeHandler and
        // passed to the repository refresh.
        owner.awaitResult(UnitSaveCallback(callback, owner))
    }
}
