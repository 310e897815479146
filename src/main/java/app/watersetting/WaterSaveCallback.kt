package app.watersetting

import app.fasting.ui.DispatchAction
import app.water.WaterCapacity
import valtaria.weightloss.fastingtracker.yazio.page.water.WaterSettingActivity
import valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRepository

/**
 * With the water data loaded, makes [capacity] the selected cup of the stored cup plan and saves the plan:
 * a preset cup (id 0-4) is selected by its place, any other cup becomes the user's own cup (place 5), as the
 * cup list (FunctionAdapter2) reads the plan. Once saved and reloaded, the page refills its list
 * (DispatchAction) and [callback] runs.
 */
class WaterSaveCallback(
    val activity: WaterSettingActivity,
    val capacity: WaterCapacity,
    val callback: (Any?) -> Any?
) : (WaterRepository.WaterDataVo) -> Any? {

    override fun invoke(data: WaterRepository.WaterDataVo): Any? {
        val plan = data.capacityPlan
        if (capacity.id in 0L..4L) {
            plan.periodDays = capacity.id.toInt()
        } else {
            plan.periodDays = 5
            plan.symptomLevel = capacity.amount
            plan.flowLevel = capacity.unit
        }
        val onFinished = DispatchAction(activity, { callback(null); Unit }, 1)
        WaterRepository.getInstance(activity).updateWaterCapacity(activity, plan, onFinished)
        return Unit
    }
}

/** The end of a cup selection: the refilled list is all there is to show. */
class WaterSaveResult : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = Unit
}
