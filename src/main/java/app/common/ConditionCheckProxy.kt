package app.common

import app.text.LogTagHelper

/** A debug line of message + value (R8's outlined logging call with the checked parameter names). */
object ConditionCheckProxy {
    @JvmStatic
    fun failWithConcat(message: String, value: Any?, name: String, printer: String, tag: String) =
        LogTagHelper.printLog(message, value, name, printer, tag)
}
