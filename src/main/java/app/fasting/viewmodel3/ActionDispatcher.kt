package app.fasting.viewmodel3

import app.guide.HeightPickerFragment
import app.model.WeightUnit

/** The unit switch of the height page (HeightPickerFragment, kind 4): the picked unit goes to the page's setUnit. */
class ActionDispatcher(private val target: Any, private val kind: Int) : (WeightUnit) -> Unit {
    override fun invoke(unit: WeightUnit) {
        (target as HeightPickerFragment).setUnit(unit)
    }
}
