package util

/** Checks on the texts the bindings show. */
class TextChecks {
    companion object {
        /** True for null, empty or whitespace-only text. */
        fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()
    }
}
