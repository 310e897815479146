/*
 * Holds one scan result: time, code format, raw text, favorite flag, note, display text that
 * defaults to the raw text, and detail.
 */
package app.scanresult

data class ScanResultModel(
    var timestamp: Long = 0,
    var codeFormat: CodeFormat = CodeFormat.QR_CODE,
    var text: String = "",

    var isFavorites: Boolean = false,   // true, 表示是favorites
    var note: String = "",
    var showedContent: String = text,
    var resultDetail: String = ""
)
