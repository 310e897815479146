/*
 * Tracks app-wide activity lifecycle events once registered with the Application: it counts
 * started activities to tell whether any is in the foreground, reports the Play Core dialog
 * wrapper's creation and visibility to RateManager, and asks TrialGate to check promos on every
 * resume.
 */
package app.util2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity

object ActivityTracker : Application.ActivityLifecycleCallbacks {
    /**
     * Number of activities between onStart and onStop; isStarted stays true while this is at least
     * one.
     */
    private var startedCount=0
    var isStarted=false
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if(activity is PlayCoreDialogWrapperActivity)
            RateManager.setRateGuideCreated(true)
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
        if(activity is PlayCoreDialogWrapperActivity)
            RateManager.setRateGuideShow(false)
    }

    override fun onActivityResumed(activity: Activity) {
        if(activity is PlayCoreDialogWrapperActivity)
            RateManager.setRateGuideShow(true)
        // Runs for every resumed activity; passing true means TrialGate never shows its direct
        // dialog from here.
        TrialGate.showPromoForActivity(true, activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
        if (startedCount > 0) {
            isStarted = true
        }
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount--
        if (startedCount < 1) {
            isStarted = false
        }
    }

}
