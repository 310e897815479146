package app.actions

/** What the Mine tab's sign-in sheet (TrackedFragment) runs when the user takes its action. */
typealias ActionTarget = () -> Unit
