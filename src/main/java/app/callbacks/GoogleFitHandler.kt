/*
 * Routes one callback to three settings by mode: a time-format choice derived from a string, a
 * Boolean test switch, or the Google Fit opt-in, which is also mirrored to analytics.
 */
package app.callbacks

import app.analytics3.AnalyticsLogger
import app.fasting.db.ConsentTracker
import app.fasting.prefs.FastingPrefs
import app.model.FitState
import app.prefs.AppSettings

class GoogleFitHandler(
    val host: AppSettings,
    val mode: Int,
) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        when (mode) {
            0 -> {
                // The string is compared with a decoded value; equality selects FitState.ENABLED
                // and any other text gives DISABLED.
                val value = (arg as String) ==
                    ConsentTracker.decodeChecked("OXQ=", "SFuX8lal", arg, "Fk8DTTlUKTJTSA==", "n0NXOKMW")
                host.setUserTimeFormat(if (value) FitState.ENABLED else FitState.DISABLED)
            }
            1 -> {
                val newState = arg as Boolean
                val p = FastingPrefs.getInstance(host.appContext)
                p.mockWorkScheduleTestBSwitch = newState
                return newState
            }
            else -> {
                val newState = arg as Boolean
                // The analytics user property is recorded as 1 or 0 rather than as true or false.
                val status = if (newState) 1 else 0
                val p = FastingPrefs.getInstance(host.appContext)
                p.isUserEnabledGoogleFit = newState
                AnalyticsLogger.setUserProperty("enableGoogleFitStatus", status.toString())
                return newState
            }
        }
        return Unit
    }
}
