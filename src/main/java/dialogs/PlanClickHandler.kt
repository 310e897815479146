package dialogs

import androidx.fragment.app.FragmentActivity
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickFastStartActivity

/** Plan picked in a plan list (FastingPlanListFragment passes kind 3): opens the plan's start screen. */
class PlanClickHandler(private val activity: FragmentActivity, private val kind: Int) : (FastingPlanType) -> Unit {

    override fun invoke(planType: FastingPlanType) {
        when (kind) {
            3 -> QuickFastStartActivity.start(activity, false, planType, StringDecoder.decode("", ""))
            // other kinds: no caller shows what they do
        }
    }
}
