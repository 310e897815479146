package app.ralvelor

import app.model.WeightUnit
import app.picker.UnitPickerDialog
import app.prefs.AppSettings
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorActivity

/** Stores the unit picked on the weight page and shows the weights in it. */
class WeightUnitListener(val activity: RalveLorActivity) : UnitPickerDialog.UnitSelectedListener {
    override fun onUnitSelected(unit: WeightUnit) {
        AppSettings.getInstance(activity).updateWeightUnit(unit)
        activity.refreshWeight(null)
    }
}
