/*
 * Watches the weight field of a WeightInputDialog2. While its warning is visible, the watcher
 * parses the typed text in the dialog's current unit and hides the warning once that weight passes
 * the validity check. It never shows the warning itself, and any exception during parsing is
 * printed and ignored.
 */
package app.picker

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.util2.InputUtils

class WeightTextWatcher2(
    val fragment: WeightInputDialog2
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        try {
            if (fragment.warningText.getVisibility() == View.VISIBLE) {
                val weight = InputUtils.parseWeight(fragment.inputField, fragment.unit)
                if (InputUtils.isValidWeight(weight)) {
                    fragment.warningText.setVisibility(View.GONE)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, count: Int, before: Int) {}
}
