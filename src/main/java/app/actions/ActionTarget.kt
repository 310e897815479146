package app.actions

/** What the Mine tab's sign-in sheet (TrackedFragment) runs when the user takes its action: the
 *  account panel (MinePanelHolder) hands it the sign-in, app.ui.ActionFunction 0. */
typealias ActionTarget = () -> Any?
