package app.log

import app.text.LogTagHelper
import app.text.StringDecoder

// The step screens print a hidden message through the log printer: decoded, then printed as LogTagHelper.printLog does.
fun printDecoded(encoded: String, key: String, name: String, printer: String, tag: String) =
    LogTagHelper.printLog(StringDecoder.decode(encoded, key), "", name, printer, tag)
