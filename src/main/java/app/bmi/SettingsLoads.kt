package app.bmi

import app.fasting.prefs.FastingPrefs
import app.prefs.AppSettings
import app.prefs.WeightRepository

// The latest recorded weight, as the weight cards and the BMR page load it: WeightRepository.getRecentWeight
// (useDefault: the gender's default weight when none is recorded; toPounds = true hands it on in kg, as
// ViewClickRouterAlt kind 0 reads it for the same card). Nothing is handed on when there is no weight.
fun AppSettings.loadLatestValue(useDefault: Boolean, toPounds: Boolean, callback: (Float) -> Any?) =
    WeightRepository.getInstance(appContext).getRecentWeight(useDefault, toPounds) { it?.let(callback) }

// WeightViewHolder (ViewClickRouter kind 0 -> applyWeight) and BMRSetActivity (ViewCallback kind 2) take it in kg.
fun AppSettings.loadAsync(useDefault: Boolean, callback: (Float) -> Any?) = loadLatestValue(useDefault, true, callback)

fun AppSettings.observeSettings(useDefault: Boolean, callback: (Float) -> Any?) = loadLatestValue(useDefault, true, callback)

// ActionHandler kind 1 (RemoteConfigSync.applyAppSettings restoring the settings backup): the reminder switch the
// backup keeps as a Boolean, the start/end fasting reminder toggle (StartEndReminderActivity reads it).
fun AppSettings.setReminder(enabled: Boolean) {
    FastingPrefs.getInstance(appContext).isShowEndFastingDialog = enabled
}

// ListViewModel (the guide's plan page) loads the same latest weight under this name.
fun AppSettings.load(useDefault: Boolean, callback: (Float) -> Any?) = loadLatestValue(useDefault, true, callback)
