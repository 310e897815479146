package app.model

/** What an empty list shows: an icon and a message. */
class EmptyState {
    var iconRes = 0
    var message = ""
    var textColor = 0

    fun setTipText(text: String) {
        message = text
    }
}
