package app.water

import app.model.WeightUnit
import app.prefs.AppSettings
import app.prefs.WaterUnitSetter
import app.presenter.ChoiceSheetPresenter
import foodsearch.MultiActionHandler
import valtaria.weightloss.fastingtracker.yazio.page.water.WaterSettingActivity

/**
 * The water settings' unit sheet (the unit row, DialogClickListener kind 7): a unit other than the app's becomes the
 * cups' unit and the app's unit, as the page's cup dialog does (WaterSettingActivity.showCapacityDialog), and the cups
 * are loaded again.
 */
class WaterSettingListener(private val activity: WaterSettingActivity) : ChoiceSheetPresenter {
    override fun onUnitSelected(unit: WeightUnit) {
        val settings = AppSettings.getInstance(activity)
        if (settings.weightUnit == unit) return
        WaterUnitSetter(settings, 0).invoke(if (unit == WeightUnit.METRIC) 0 else 1)
        settings.weightUnit = unit
        activity.loadWaterCapacity(MultiActionHandler(activity, 5))
    }
}
