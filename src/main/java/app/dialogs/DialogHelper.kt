package app.dialogs

/** The dialog launcher under the name the settings hub's permission-steps case (DebugActionHandler 5) uses. */
typealias DialogHelper = app.dialog.DialogLauncher
