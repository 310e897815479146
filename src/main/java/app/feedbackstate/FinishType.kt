package app.feedbackstate

/** How the feedback screen was closed; typeName is what the close handler compares. */
enum class FinishType(@JvmField val typeName: String) {
    EXCEPTION("exception"),
    BACK_ON_ICON("back_button"),
    BACK_ON_KEY_DOWN("back_on_key_down"),
    SEND("send")
}
