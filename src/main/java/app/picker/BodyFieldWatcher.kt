/*
 * Hides the height form's error message once the inch text edited here parses to a height from 20
 * to 250 inclusive, together with the current centimetre and feet fields. It only ever clears the
 * error and never shows it.
 */
package app.picker

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.util2.formatFloat

class BodyFieldWatcher(val host: HeightInputFragment) : TextWatcher {
    override fun beforeTextChanged(
        text: CharSequence?,
        start: Int,
        countAfter: Int,
        count: Int
    ) = Unit

    override fun onTextChanged(
        text: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) = Unit

    override fun afterTextChanged(editable: Editable?) {
        try {
            // Nothing runs while the error is hidden, so most keystrokes skip parsing.
            if (host.errorView.visibility == View.VISIBLE) {
                val cmStr = host.cmInput.text.toString()
                val ftStr = host.feetInput.text.toString()
                // The edited text is the inch part. A null Editable becomes the string "null"
                // here.
                val inStr = editable.toString()

                val heightFloat = host.parseHeight(cmStr, ftStr, inStr)
                if (heightFloat != null) {
                    var resolved = heightFloat.toFloat()
                    try {
                        // If formatFloat or the reparse throws, the unrounded value is used.
                        resolved = resolved.formatFloat(1).toFloat()
                    } catch (ignored: Exception) {
                    }

                    // Both bounds are included: 250.0 clears the error, 250.1 leaves it.
                    if (resolved in 20F..250F) {
                        host.errorView.visibility = View.GONE
                    }
                }
            }
        } catch (e: Exception) {
            // Failures are logged and swallowed, so an edit never crashes the form.
            e.printStackTrace()
        }
    }
}
