/*
 * Handles the permission-request result for StepRecordActivity. A quick return with nothing
 * granted bumps the prompt count and opens Health Connect settings. Any other result runs
 * StepRecordJob in a coroutine started through launchSafelyFromActivity.
 */
package app.ralvelor

import app.health.GoogleHealthHelper
import valtaria.weightloss.fastingtracker.yazio.page.mine.StepRecordActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.StepRecordActivity.StepRecordJob
import androidx.activity.result.ActivityResultCallback
import app.util2.launchSafelyFromActivity

class StepRecordSetObserver(private val activity: StepRecordActivity) : ActivityResultCallback<Set<String>> {

    override fun onActivityResult(granted: Set<String>) {
        val disable = GoogleHealthHelper.elapsedMillis(this.activity.lastRefreshTime)
        // The timestamp is cleared on every result, after the elapsed time has been read and
        // before either branch runs.
        this.activity.lastRefreshTime = 0L
        if ( disable < 200 &&  granted.isEmpty()) {
            GoogleHealthHelper.incrementPromptCount(activity, 2)
            GoogleHealthHelper.openHealthConnectSettings(activity)
        }else  launchSafelyFromActivity(activity) { StepRecordJob(activity).invoke(it) }
    }


}
