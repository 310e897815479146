package app.datacache

import app.bundle.BundleFactory
import app.analytics3.AnalyticsEvents
import app.storage.PreferencesHelper
import app.prefs.AppSettings
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

object FastingCloseTracker {
    @JvmStatic
    fun trackClose() {
        val value = StringDecoder.decode("", "").toString()

        val context = FastingApp.AppHolder.getInstance().applicationContext
        AnalyticsEvents.logItemWithSuffix(
            context,
            BundleFactory.create(
                "",
                "",
                context,
                "",
                ""
            ),
            value
        )

        // Appends a close marker to the stored value
        val prefsContext = FastingApp.AppHolder.getInstance().applicationContext
        val prefs = PreferencesHelper.obtain("", "", prefsContext, AppSettings.Companion, prefsContext)
        prefs.fastingStartPlanEvent = prefs.fastingStartPlanEvent + "fasting_close#"
    }
}

// The R8-inlined store lookup (hidden key pair, context, the settings companion, app context): the user
// store whose plan-event log the tracker appends to.
private fun PreferencesHelper.obtain(text: String, key: String, context: android.content.Context, companion: Any, appContext: android.content.Context) =
    app.fasting.prefs.FastingPrefs.getInstance(appContext)
