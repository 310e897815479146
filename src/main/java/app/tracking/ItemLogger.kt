package app.tracking

import app.analytics3.AnalyticsLogger
import app.text.StringDecoder

/**
 * Logs an item id under a content type given as an encoded pair (the third and fourth arguments); the second and fifth
 * are the parameter names the null checks carried.
 */
object ItemLogger {
    @JvmStatic
    fun logItem(itemId: String, name: String, typeFirst: String, typeSecond: String, name2: String) =
        AnalyticsLogger.logTypedContent(StringDecoder.decode(typeFirst, typeSecond), itemId)

    // the spelling app.picker.CallbackAdapter calls it by
    @JvmStatic
    fun report(itemId: String, name: String, typeFirst: String, typeSecond: String, name2: String) =
        logItem(itemId, name, typeFirst, typeSecond, name2)
}
