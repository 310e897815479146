package app.flow

import app.health.GoogleHealthHelper
import app.result.ResultCallback
import app.util2.AppUtils
import valtaria.weightloss.fastingtracker.yazio.page.StepDetailActivity

class StepDetailSetListener(private val activity: StepDetailActivity) : ResultCallback<Set<String>> {

    override fun onResult(value: Set<String>) {
        val set = value as Set<*>
        val time = GoogleHealthHelper.elapsedMillis(activity.permissionRequestTime)
        activity.permissionRequestTime = 0L
        if (time < 200L && set.isEmpty()) {
            GoogleHealthHelper.incrementPromptCount(activity, 2)
            GoogleHealthHelper.openHealthConnectSettings(activity)
            return
        }
        AppUtils.launchInActivity(activity) {
            activity.stepsHelper?.readStepsIfPermitted(activity.applicationContext)
            activity.updateSteps(activity.stepsHelper?.steps)
        }
    }
}
