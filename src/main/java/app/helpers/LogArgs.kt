package app.helpers

import app.text.StringDecoder

/**
 * The item id of a purchase log line: the first two arguments are an encoded pair (decoded as it is); the others are
 * the parameter names the null checks carried. The paywalls' start-purchase branches pass it to [app.tracking.ItemLogger].
 */
object LogArgs {
    @JvmStatic
    fun itemIdValue(first: String, second: String, name: String, third: String, fourth: String): String =
        StringDecoder.decode(first, second)

    // the spelling app.picker.CallbackAdapter calls it by
    @JvmStatic
    fun checkedItem(first: String, second: String, name: String, third: String, fourth: String): String =
        itemIdValue(first, second, name, third, fourth)
}
