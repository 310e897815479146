/*
 * Handles the granted health permission set. A near-instant empty answer sends the user to Health
 * Connect settings; any other answer re-reads the day's steps.
 */
package app.flow

import app.health.GoogleHealthHelper
import app.result.ResultCallback
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import valtaria.weightloss.fastingtracker.yazio.page.StepDetailActivity

class StepDetailSetListener(private val activity: StepDetailActivity) : ResultCallback<Set<String>> {

    override fun onResult(value: Set<String>) {
        val set = value as Set<*>
        // If an empty set comes back under 200 ms after the request, e.g. at 150 ms, the settings
        // path runs; at 200 ms or more, or with any grant, the steps are re-read.
        val time = GoogleHealthHelper.elapsedMillis(activity.permissionRequestTime)
        activity.permissionRequestTime = 0L
        if (time < 200L && set.isEmpty()) {
            GoogleHealthHelper.incrementPromptCount(activity, 2)
            GoogleHealthHelper.openHealthConnectSettings(activity)
            return
        }
        // permission answered: the day's steps are read again, as after a steps write (StepHistoryViewModel.writeStepsIfPermitted)
        activity.lifecycleScope.launch {
            activity.stepsHelper?.let { it.queryDay(it.anchorTime) }
        }
    }
}
