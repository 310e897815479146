package app.ralvelor

import app.health.GoogleHealthHelper
import valtaria.weightloss.fastingtracker.yazio.page.mine.StepRecordActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.StepRecordActivity.StepRecordJob
import n.b_2
import utils.launchSafelyFromActivity

class StepRecordSetObserver(private val activity: StepRecordActivity) : b_2<Set<String>> {

    override fun b(granted: Set<String>) {
        val disable = GoogleHealthHelper.elapsedMillis(this.activity.lastRefreshTime)
        this.activity.lastRefreshTime = 0L
        if ( disable < 200 &&  granted.isEmpty()) {
            GoogleHealthHelper.incrementPromptCount(activity, 2)
            GoogleHealthHelper.openHealthConnectSettings(activity)
        }else  this.activity.launchSafelyFromActivity { StepRecordJob(activity).invoke(this) }
    }


}
