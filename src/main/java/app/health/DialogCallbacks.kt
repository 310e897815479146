package app.health

/** Called when the confirm dialog is cancelled (back or outside). */
typealias DismissCallback = () -> Any?

/** Called by a button of the confirm dialog. */
typealias ConfirmCallback = () -> Any?
