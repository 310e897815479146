/*
 * Hides the fragment's todayLabel once weightInput parses, in the fragment's unit, to a weight
 * InputUtils accepts. While the label is hidden, nothing is parsed, and nothing here shows it
 * again. Any exception is printed and swallowed, so typing continues.
 */
package app.picker

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.util2.InputUtils

class HintVisibilityWatcher(val fragment: WeightPickerFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        try {
            if (fragment.todayLabel.visibility == View.VISIBLE) {
                val parsed = InputUtils.parseWeight(fragment.weightInput, fragment.unit)
                if (InputUtils.isValidWeight(parsed)) {
                    fragment.todayLabel.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
