/*
 * Builds or looks up a value on demand, with kind fixing both the target's expected type and the
 * result: a dimension, a shadowed fill paint, a divider color, a history helper, a container view,
 * or one of two stored preference values. A target of the wrong type throws ClassCastException.
 */
package app.callbacks2

import android.graphics.Paint
import android.view.View
import app.picker.HeightWeightDialog
import app.prefs.AppSettings
import app.fasting.prefs.FastingPrefs
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickPlanProcessingAfterFragment
import valtaria.weightloss.fastingtracker.yazio.page.fasts.ReordFastingHistoryHelper
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorActivity
import valtaria.weightloss.fastingtracker.yazio.view.GuidePlanProgressView
import valtaria.weightloss.fastingtracker.yazio.view.fasts.FastingCongratulationsProgressView
import app.graphics.PaintUtils
import kotlin.jvm.functions.Function0

class LazyResourceProvider(
    val target: Any?,
    val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> (target as GuidePlanProgressView).resources.getDimension(R.dimen.space_8)
            1 -> PaintUtils.newPaint(true).apply {
                style = Paint.Style.FILL_AND_STROKE
                color = -1
                // The shadow radius comes from space_11 with zero offset, so it spreads evenly
                // around the shape.
                setShadowLayer(
                    (target as FastingCongratulationsProgressView).resources.getDimension(R.dimen.space_11),
                    0f, 0f, 0x33000000
                )
            }

            // Returns 0 instead of a color when the dialog's context is null.
            2 -> (target as HeightWeightDialog).context?.getColor(R.color.divider_color) ?: 0
            // Yields null when the binding is null; otherwise it wraps the toolbar's views
            // together with the scroll container.
            3 -> (target as QuickPlanProcessingAfterFragment).binding?.run {
                ReordFastingHistoryHelper(
                    includedToolbar.cardItem, includedToolbar.dividerBottom, includedToolbar.valueText,
                    includedToolbar.dividerTop, includedToolbar.subtitleText, includedToolbar.listView,
                    scrollContainer, includedToolbar.titleText, false
                )
            }

            4 -> run {
                val binding: RalveLorActivity = target as RalveLorActivity
                binding.findViewById<View>(R.id.widget_body_weight_main_container)
            }

            // Kind 5 reads through appContext, while every other kind falls through to a read
            // through applicationContext.
            5 -> FastingPrefs.Companion.getInstance((target as AppSettings).appContext).howCelebratePositions
            else -> FastingPrefs.Companion.getInstance((target as AppSettings).applicationContext).hungryAtNightStatus
        }
    }
}
