package app.dialog

/** Shown after the fasting service was stopped by the system: the same battery/background guide as [ActiveInfoDialog]. */
class ForceStopDialog : ActiveInfoDialog()
