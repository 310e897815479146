/*
 * Handles completion of the in-app review flow by either opening the store or scheduling a later
 * check, then clears the shown-guide flag.
 */
package app.util2

import app.util2.RateManager.RateHelper as RateUsHelper
import android.app.Activity
import app.http.AppLogger
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class ReviewCompletionListener(
    private val activity: Activity,
    private val startTimeMillis: Long
) : OnCompleteListener<Void?> {
    
    override fun onComplete(flowTask: Task<Void?>) {
        if (RateUsHelper.hasShownRateGuide) {
            // Example: guide shown, not dismissed, and flow done 120 ms after start opens the
            // store; at 300 ms or more, or once dismissed, a check is scheduled instead.
            if (RateUsHelper.hasDismissedRateGuide || Math.abs(System.currentTimeMillis() - startTimeMillis) >= 300) {
                RateUsHelper.scheduleDelayedCheck(activity)
            } else {
                RateUsHelper.openPlayStore(activity)
            }
        } else {
            AppLogger.log("", "", "msg", "LogPrinter", "tag")
            RateUsHelper.openPlayStore(activity)
        }
        // Cleared after every branch, so each flow starts with the flag unset.
        RateUsHelper.hasShownRateGuide = false
    }
}
