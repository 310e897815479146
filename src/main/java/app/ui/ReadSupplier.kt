package app.ui

import app.picker.DateTimePickerFragment2
import app.text.StringDecoder

/** Lazily read values of the pages, by [kind]. */
class ReadSupplier(private val target: Any, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        // the time the date-time picker opens on: the time its caller put in, now when none
        1 -> (target as DateTimePickerFragment2).arguments
            ?.getLong(StringDecoder.decode("", ""), System.currentTimeMillis()) ?: System.currentTimeMillis()
        // kind 2 (the fasts page's end-sheet third button): its body is not known
        else -> Unit
    }
}
