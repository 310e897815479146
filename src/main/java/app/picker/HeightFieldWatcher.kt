/*
 * Hides the height form's error message once the centimetre text edited here parses to a height
 * from 20 to 250 inclusive, together with the current feet and inch fields. It only ever clears
 * the error and never shows it.
 */
package app.picker

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.util2.formatFloat

class HeightFieldWatcher(val host: HeightInputFragment) : TextWatcher {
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
            // Nothing runs while the error is hidden, so most keystrokes skip parsing entirely.
            if (host.errorView.visibility == View.VISIBLE) {
                // Edited centimetre input
                val cmStr = editable.toString()

                // Look up last feet input
                val ftStr = host.feetInput.text.toString()

                // Look up last inch input
                val inStr = host.inchInput.text.toString()

                // Parse available components into a height value
                val heightFloat = host.parseHeight(cmStr, ftStr, inStr)
                // A null result from parseHeight leaves the error visible.
                if (heightFloat != null) {
                    var resolved = heightFloat.toFloat()
                    // If formatFloat or the reparse throws, the unrounded value is used.
                    try {
                        // Keep one decimal place
                        resolved = resolved.formatFloat(1).toFloat()
                    } catch (ignored: Exception) {
                    }

                    // Both bounds are included: 20.0 clears the error, 19.9 does not.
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
