package app.ui

import app.picker.OptionsFragment2

/** One-argument callback picked by kind. */
class MultiCaseFunction(@JvmField val target: Any, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            // the time-options sheet's background: closes the sheet
            2 -> (target as OptionsFragment2).dismiss()
            else -> Unit
        }
    }
}
