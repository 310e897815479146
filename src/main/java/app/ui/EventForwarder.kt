package app.ui

import androidx.fragment.app.FragmentActivity
import app.picker.UnitPickerDialog
import app.prefs.AppSettings
import app.model.WeightUnit

/**
 * Passes the unit picked in [app.picker.UnitPickerDialog] on to [AppSettings].
 */
class EventForwarder(val activity: FragmentActivity) :
    UnitPickerDialog.UnitSelectedListener {
    override fun onUnitSelected(unit: WeightUnit) { AppSettings.getInstance(activity).onWeightUnitChanged(unit) }
}
