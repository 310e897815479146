package app.picker

import app.text.StringDecoder

/** One of the restricted substrings AppUtils.isNotRestricted looks for, a hidden text read once. */
object GoogleFitPickerHelper {
    @JvmField
    val primaryKey: Lazy<String> = lazy { StringDecoder.decode("", "") }
}
