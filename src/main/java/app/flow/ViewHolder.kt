package app.flow

import app.fasting.ui.FastsFragment
import app.util2.logMessage

/** Runs 400 ms after the fasts tab switched its page ([kind] 1): notes the page now shown in the log. */
class ViewHolder(val fragment: FastsFragment, val kind: Int) : Runnable {
    override fun run() {
        ("FastsFragment shows " + fragment.currentPageName).logMessage(null)
    }
}
