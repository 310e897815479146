package app.ui

import android.text.Html

/** Turns a text of the language files into styled text (its HTML markup applied). */
class StringProcessor(val target: Any?, val kind: Int) : (String) -> Any? {
    override fun invoke(text: String): Any? = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
}
