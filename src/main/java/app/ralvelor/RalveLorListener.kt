package app.ralvelor

import app.model.WeightUnit
import app.picker.HeightInputFragment
import app.picker.WeightInputDialog2
import app.prefs.AppSettings
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorSettingActivity

/**
 * The weight settings page's picker results: a new height (height picker) is stored with its unit; the weight
 * dialog, opened on the start weight (ClickDispatcher 4: StartWeightLoader -> DispatchLambda 7), stores the start weight.
 */
class RalveLorListener(
    val settings: AppSettings?,
    val activity: RalveLorSettingActivity
) : HeightInputFragment.HeightListener, WeightInputDialog2.ResultCallback {

    constructor(activity: RalveLorSettingActivity) : this(null, activity)

    override fun onHeightChanged(heightCm: Float, unit: WeightUnit) {
        (settings ?: AppSettings.getInstance(activity)).setHeight(heightCm, unit.value, false)
    }

    override fun onResult(weight: Float, unit: WeightUnit) {
        (settings ?: AppSettings.getInstance(activity)).setFloatValue(weight)
    }
}
