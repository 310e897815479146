package app.model

/** What an empty list shows: an icon and a message. */
class EmptyState {
    @JvmField var iconRes = 0
    var message = ""
    var textColor = 0
    // whether the badge's action row shows, and the badge's colour (the food search badge binding reads them)
    @JvmField var showAction = false
    @JvmField var backgroundColor = 0

    fun setTipText(text: String) {
        message = text
    }
}
