/*
 * Serves as a callback that takes a water data object and fills a nutrient card's water badge and
 * unit label. The amount is formatted through the water repository and shown as the badge. That
 * text is then placed in a milliliter or glasses string, chosen by the stored water unit, and
 * styled before it becomes the unit text.
 */
package app.bmi

import android.content.Context
import app.prefs.AppSettings
import app.util2.SpanParser
import app.model.WeightUnit
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRepository

class WaterAmountUpdater(
    private val host: NutrientsViewHolder,
    private val context: Context?
) : (WaterRepository.WaterDataVo) -> Unit {

    override fun invoke(vo: WaterRepository.WaterDataVo) {
        // A null context throws here, outside the try, so the exception reaches the caller instead
        // of being printed.
        val context = this.context!!
        try {
            WaterRepository.Companion.getInstance(context)
            val amountStr = WaterRepository.formatAmount(context, vo.amount.toString())
            host.binding.nutrientSeven.badge.text = amountStr
            val unitType = AppSettings.getInstance(context).getWaterUnit()
            // Any stored unit value other than ALTERNATE's falls back to DEFAULT, which picks the
            // milliliter string.
            val unit = if (unitType == WeightUnit.ALTERNATE.value) {
                WeightUnit.ALTERNATE
            } else {
                WeightUnit.DEFAULT
            }
            val badgeText = if (unit == WeightUnit.DEFAULT) {
                context.getString(R.string.label_water_amount_ml, amountStr)
            } else {
                context.getString(R.string.label_water_amount_glasses, amountStr)
            }
            host.binding.nutrientSeven.unit.text = SpanParser.applyStyles(2131296258, context.getColor(R.color.colorWhiteTransparent50), badgeText)
        } catch (e: Exception) {
            // A failure partway leaves earlier view updates in place, for example a new badge
            // beside an old unit label.
            e.printStackTrace()
        }
    }
}
