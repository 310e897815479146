package app.fasting.ui

import app.util2.formatTime
import app.analytics3.NetworkUtils
import android.app.Activity
import android.view.View
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickFastStartActivity
import kotlin.jvm.internal.Ref
import app.fasting.location.LocationResult
import app.util2.SnackbarUtils

/**
 * Receives a location lookup result, where code 0 counts as success. On success, the sunrise and
 * sunset timestamps are each passed to formatTime, then any callback waiting in
 * QuickFastStartActivity.pendingCallback runs and is cleared, so a later success does not run it
 * again. Any other code matters only while isSnackbarShown is false. Codes 3, 4 and 5 then show a
 * snackbar on the activity's content view, after first logging a request through NetworkUtils if
 * the device is offline. All other codes do nothing.
 */
class SunTimesResultHandler(
    // While set, error results show no snackbar.
    private val isSnackbarShown: Ref.BooleanRef,
    private val activity: Activity
) : Function1<LocationResult, Unit> {

    override operator fun invoke(result: LocationResult) {
        if (result.code == 0) {
            val sunTimes = result.timeRange
            formatTime(FastingApp.getInstance().applicationContext, sunTimes.sunRiseTimestamp, false)
            formatTime(FastingApp.getInstance().applicationContext, sunTimes.sunSetTimestamp, false)
            val callback = QuickFastStartActivity.pendingCallback
            if (callback != null) {
                callback.invoke()
            }
            QuickFastStartActivity.pendingCallback = null
            return
        }
        if (!isSnackbarShown.element) {
            if ((result.code == 4
                    || result.code == 5
                    || result.code == 3)
            ) {
                if (!NetworkUtils.isOnline(FastingApp.instance().applicationContext)) {
                    NetworkUtils.logRequest(FastingApp.instance().applicationContext, 7)
                }
                SnackbarUtils.showSnackbar(activity.window.decorView.findViewById<View>(android.R.id.content),
                    activity.getString(2131887572)
                )
            }
        }
    }
}
