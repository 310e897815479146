package app.time

import app.picker.DateTimePickerFragment2
import app.text.StringDecoder

/**
 * The latest time the date-time picker offers (kind 1): the end of the range its caller put with
 * DateTimePickerFragment2.putTimeRange, -1 when there is none (as ValueProvider kind 3 reads the start).
 */
class EndTimeInitializer(private val fragment: DateTimePickerFragment2, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? =
        fragment.arguments?.getLong(StringDecoder.decode("", ""), -1L) ?: -1L
}
