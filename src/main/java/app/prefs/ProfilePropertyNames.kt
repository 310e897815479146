package app.prefs

import app.analytics3.AnalyticsLogger

// The birthday page (BirthdayPickerFragment) reports the picked birthday and its age range as analytics user
// properties under these names (hidden property names as receivers, as FastingStartFragment reports the plan
// with analytics.setUserProperty).
fun String.setPreferredEndHour(value: String) {
    AnalyticsLogger.setUserProperty(this, value)
}

fun String.setPreferredStartHour(value: String) {
    AnalyticsLogger.setUserProperty(this, value)
}
