/*
 * Reacts to ruler changes on a height picker. When content can be shown, it writes the value to
 * the labels, as feet and inches for imperial or as a rounded number otherwise. It may store the
 * value on the fragment and then realigns views to the ruler.
 */
package app.guide

import app.model.WeightUnit
import valtaria.weightloss.fastingtracker.yazio.view.RulerView
import kotlin.math.roundToInt

class RulerValueListener(
    val owner: HeightPickerFragment,
) : RulerView.OnValueChangeListener {
    override fun onValueChanged(
        value: Float,
        fromUser: Boolean,
    ) {
        val fragment = owner
        if (!fragment.canShowContent()) return

        if (fragment.currentUnit == WeightUnit.IMPERIAL) {
            // This reduces to value minus about 0.063. For example, 5.5 gives 5.437, so 5 feet and
            // round(5.244) = 5 inches. An inch count that rounds to 12 carries into the next foot.
            val feet = ((value - 3.3f) / 0.083f + 39) * 0.083f
            val feetPart = feet.toInt()
            val rawInch = ((feet - feetPart) * 12).roundToInt()
            val adjustedFeet = if (rawInch == 12) feetPart + 1 else feetPart
            val adjustedInch = if (rawInch == 12) 0 else rawInch

            fragment.binding?.valueLabel?.text = adjustedFeet.toString()
            fragment.binding?.unitLabel?.text = adjustedInch.toString()

            // Stored in inches only for non-user changes or special mode, so 5 feet 5 inches
            // becomes 65; otherwise the previous value is kept.
            fragment.currentValue =
                if (!fromUser || fragment.isSpecialMode()) {
                    adjustedInch + adjustedFeet * 12.0f
                } else {
                    fragment.currentValue
                }
        } else {
            val displayVal = value.roundToInt()
            fragment.binding?.valueLabel?.text = displayVal.toString()

            fragment.currentValue =
                if (!fromUser || fragment.isSpecialMode()) {
                    value
                } else {
                    fragment.currentValue
                }
        }

        with(HeightPickerFragment) { fragment.alignViewsToRuler() }
    }
}
