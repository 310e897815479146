package app.result

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.picker.FastingPlanFragment
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType

/**
 * The plan picker's result from the quick-fast list (opened from its custom-plan row): the list returns the picked
 * plan type (or -1 on back), and the picker shows the picked plan.
 */
class PlanResultCallback(private val fragment: FastingPlanFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val type = result.data?.getSerializableExtra(StringDecoder.decode("", "")) as? FastingPlanType ?: return
        val context = fragment.context ?: return
        fragment.showPlan(context, type)
    }
}
