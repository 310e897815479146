package app.guide

import androidx.lifecycle.lifecycleScope
import app.data.StepsInfo
import app.prefs.AppSettings
import app.fasting.prefs.FastingPrefs
import valtaria.weightloss.fastingtracker.yazio.page.mine.StepRecordActivity
import kotlinx.coroutines.launch

/**
 * Single function wrapper whose behaviour is chosen by [kind]:
 *   0 = ProgressDetailFragment.handleResult(false)
 *   1 = HasFastingBeforeFragment.finishFlow(false)
 *   2 = shows the given StepsInfo in StepRecordActivity
 *   any other = stores the given Int in FastingPrefs and returns it
 */
class CallbackAdapter(
    val target: Any,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            (target as ProgressDetailFragment).handleResult(false)
            Unit
        }
        1 -> {
            (target as HasFastingBeforeFragment).finishFlow(false)
            Unit
        }
        2 -> {
            val stepsInfo = p1 as StepsInfo
            val activity = target as StepRecordActivity
            activity.lifecycleScope.launch {
                activity.showSteps(stepsInfo)
            }
            Unit
        }
        else -> {
            val value = p1 as Int
            val prefs = FastingPrefs.getInstance((target as AppSettings).applicationContext)
            prefs.syncedIntValue = value
            value
        }
    }
}
