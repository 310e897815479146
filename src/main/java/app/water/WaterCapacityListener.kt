package app.water

import android.app.Activity
import app.model.WeightUnit
import app.picker.InputWaterCapacityDialog
import app.fasting.prefs.FastingPrefs
import app.prefs.AppSettings
import valtaria.weightloss.fastingtracker.yazio.page.water.WaterActivity
import valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRepository

/**
 * Saves the daily water goal entered in the goal dialog; a changed unit becomes the app's unit first.
 */
class WaterCapacityListener(private val activity: Activity) : InputWaterCapacityDialog.ValueChangeListener {
    override fun onValueChanged(unit: WeightUnit, value: Int) {
        if (AppSettings.getInstance(activity).weightUnit != unit) {
            // stored and its change time noted for the cloud restore (WaterUnitSetter 0)
            app.prefs.WaterUnitSetter(AppSettings.getInstance(activity), 0).invoke(if (unit == WeightUnit.METRIC) 0 else 1)
            AppSettings.getInstance(activity).weightUnit = unit
        }
        WaterRepository.getInstance(activity).updateWaterGoalRecord(activity, value, -1L) {
            (activity as? WaterActivity)?.refresh(false)
        }
    }
}
