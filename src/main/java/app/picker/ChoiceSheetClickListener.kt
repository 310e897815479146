package app.picker

import android.view.View
import app.model.WeightUnit

/**
 * A row of the unit choice sheet: kind 1 is the first row (kg), kind 2 the second (lb). The row's radio gets checked,
 * the presenter hears of the choice and the sheet closes.
 */
class ChoiceSheetClickListener(private val target: ChoiceSheetFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        target.selection = if (kind == 1) WeightUnit.KG else WeightUnit.LB
        target.updateRadios()
        target.presenter?.onUnitSelected(target.selection)
        target.releaseHandler()
    }
}
