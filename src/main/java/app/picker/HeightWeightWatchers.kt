package app.picker

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.util2.InputUtils

/**
 * Watchers of [HeightWeightDialog]'s fields: each keeps the dialog's value up to date as it is typed and clears a
 * shown error once the values pass.
 */
open class FirstFieldWatcher(val dialog: HeightWeightDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        read()
        if (dialog.errorText.visibility == View.VISIBLE) {
            dialog.validateHeight(dialog.heightCm, dialog.weightKg, false)
        }
    }

    open fun read() = dialog.readHeightInputs()
}

class SecondFieldWatcher(dialog: HeightWeightDialog) : FirstFieldWatcher(dialog)

class ThirdFieldWatcher(dialog: HeightWeightDialog) : FirstFieldWatcher(dialog)

/** The weight field. */
class AllFieldsWatcher(dialog: HeightWeightDialog) : FirstFieldWatcher(dialog) {
    override fun read() {
        dialog.weightKg = InputUtils.parseWeight(dialog.weightInput, dialog.unitSystem)
    }
}
