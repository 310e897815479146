package app.bmi

import app.dialog.CommonDialog

// The names ViewClickRouterExtra kind 3 (the food search page's delete confirmation) uses on the title/message/
// two-button dialog.
fun CommonDialog.setupDialog() = prepare()

fun CommonDialog.dismissDialog() {
    if (isAdded) dismissAllowingStateLoss()
}

var CommonDialog.onListener: (() -> Any?)?
    get() = onPositiveListener
    set(value) { onPositiveListener = value?.let { action -> { action() } } }
