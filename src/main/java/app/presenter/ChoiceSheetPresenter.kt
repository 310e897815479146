package app.presenter

import app.model.WeightUnit

/** Hears which of the two units the user picked on a ChoiceSheetFragment. */
fun interface ChoiceSheetPresenter {
    fun onUnitSelected(unit: WeightUnit)
}
