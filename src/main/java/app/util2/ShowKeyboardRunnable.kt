/*
 * When run, gets the view context's input method service and asks it to show the soft keyboard for
 * that view.
 */
package app.util2

import android.view.View
import android.view.inputmethod.InputMethodManager
import app.text.StringDecoder

class ShowKeyboardRunnable internal constructor(private val view: View) : Runnable {
    override fun run() {
        val imm = view.context.getSystemService(StringDecoder.decode("", "")) as InputMethodManager
        imm.showSoftInput(view, 1)
    }
}
