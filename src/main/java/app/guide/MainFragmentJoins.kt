package app.guide

import app.prefs.AppSettings

// MainFragment's save step before the gender is stored: the settings read through to their store (AppSettings.save),
// so there is nothing to write first; the callback runs once that is done.
fun AppSettings.saveFlag(commit: Boolean, onSaved: () -> Unit) {
    save()
    onSaved()
}
