package valtaria.weightloss.fastingtracker.yazio.page.mine

import app.fasting.prefs.FastingPrefs

/** The switches for the dialogs shown when a fast starts and when it ends, as the reminder page reads them. */
val FastingPrefs.showEndFastingDialog: Boolean get() = isShowEndFastingDialog

val FastingPrefs.startFastingDialog: Boolean get() = isShowStartFastingDialog
