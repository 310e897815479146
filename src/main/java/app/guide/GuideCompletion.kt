package app.guide

import app.fasting.prefs.FastingPrefs
import app.prefs.AppSettings

/** The main guide is done (the splash then skips it). */
fun FastingPrefs.isGuideCompleted() = AppSettings.getInstance(context!!).isGuideMain
