package app.datacache

import app.analytics3.AnalyticsEvents
import app.helpers.PreferencesHelper
import app.prefs.AppPreferences
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

object FastingCloseTracker {
    @JvmStatic
    fun trackClose() {
        val value = StringDecoder.decode("", "").toString()

        val context = FastingApp.getInstance().applicationContext
        AnalyticsEvents.logItemWithSuffix(
            context,
            StringDecoder.decode("", ""),
            value
        )

        // Appends a close marker to the stored value
        val prefsContext = FastingApp.getInstance().applicationContext
        val prefs = PreferencesHelper.obtain("", "", prefsContext, AppPreferences.Companion, prefsContext)
        prefs.savedCurrentLan = prefs.savedCurrentLan + "fasting_close#"
    }
}
