package app.feedbackstate

/** State of the feedback screen's send button: enabled, or shown but not clickable. */
enum class SubmitButtonState {
    VISIBLE,
    VISIBLE_NOCLICK
}
