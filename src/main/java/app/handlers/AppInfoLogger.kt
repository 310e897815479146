/*
 * Builds a free-app info string from the application context and FastingPrefs, then writes a fresh
 * FreeAppInfo record to FastingPrefs as JSON. The record's window runs from a start derived by
 * CalendarHelper up to the current time.
 */
package app.handlers

import android.view.View
import app.info.AppInfoProvider
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import app.fasting.prefs.FastingPrefs
import app.util2.DateUtils.CalendarHelper
import app.util2.FreeAppInfo

/**
 * Debug action that reads the free-app info and stores a new FreeAppInfo record.
 */
class AppInfoLogger : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        val arg = input as View
        val ctx = FastingApp.getInstance().applicationContext
        val info = AppInfoProvider.getFreeAppInfoString(
            "",
            "",
            ctx,
            FastingPrefs,
            ctx
        )
        "freeAppInfoString = $info"
        val now = System.currentTimeMillis()
        // Start and end both come from the single now reading, shifted by -31 for the start, so
        // the stored window ends exactly when it was computed.
        val startTime = CalendarHelper.addOffset(-31, now, 0)
        val ctx2 = FastingApp.getInstance().applicationContext
        FastingPrefs.getInstance(ctx2).freeAppInfo = FreeAppInfo(startTime, now, false).toJson()
        return Unit
    }

}
