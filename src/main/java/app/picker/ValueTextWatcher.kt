/*
 * Clears the weight dialog's error message once the typed text parses to a valid weight; only
 * afterTextChanged does any work. It reads the dialog's views and unitMode directly on every edit.
 */
package app.picker

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.model.WeightUnit
import app.util2.InputUtils

class ValueTextWatcher(val owner: UnitInputDialog) : TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

    override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        val dialog = owner
        try {
            // The watcher only hides the error and never shows it, so it acts only while the error
            // is visible.
            if (dialog.errorView.visibility == View.VISIBLE) {
                val text = dialog.valueInput
                val mode = dialog.unitMode
                val metric = WeightUnit.METRIC
                // Any unitMode other than METRIC's value is parsed as IMPERIAL.
                val parsed = InputUtils.parseWeight(text, if (mode != metric.value) WeightUnit.IMPERIAL else metric)
                if (InputUtils.isValidWeight(parsed)) {
                    dialog.errorView.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            // Exceptions from parsing or view access are printed and ignored, so typing goes on
            // without the error being cleared.
            e.printStackTrace()
        }
    }
}
