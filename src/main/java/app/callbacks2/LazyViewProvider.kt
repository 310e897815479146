/*
 * Creates a paint, a font or a view lookup when invoked, with kind selecting the target's expected
 * type: a fill paint in a calorie line's color, a rounded stroke paint with a glow shadow, a
 * settings font, a dialog container view, or a subtitle text view found inside a plain View.
 */
package app.callbacks2

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import app.picker.HeightWeightDialog
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorActivity
import valtaria.weightloss.fastingtracker.yazio.view.GuideDailyCalVerLine
import valtaria.weightloss.fastingtracker.yazio.view.fasts.FastingCongratulationsProgressView
import app.graphics.PaintUtils
import androidx.core.content.res.ResourcesCompat
import kotlin.jvm.functions.Function0

class LazyViewProvider(
    val target: Any?,
    val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> Paint().apply {
                color = (target as GuideDailyCalVerLine).color
                style = Paint.Style.FILL_AND_STROKE
                isAntiAlias = true
            }

            1 -> PaintUtils.newPaint(true).apply {
                style = Paint.Style.STROKE
                color = 0xfffb8c3b.toInt()
                strokeCap = Paint.Cap.ROUND
                setShadowLayer(
                    (target as FastingCongratulationsProgressView).resources.getDimension(R.dimen.space_6),
                    0f, 0f, 0x80ff662a.toInt()
                )
            }

            // Gives null when the dialog's context is null, so callers must handle a missing font.
            2 -> (target as HeightWeightDialog).context?.let { context -> ResourcesCompat.getFont(context, R.font.settings_text) }
            // findViewById returns null if the activity's layout has no sl_dialog_container.
            3 -> run {
                val binding: RalveLorActivity = target as RalveLorActivity
                binding.findViewById<View>(R.id.sl_dialog_container)
            }
            else -> (target as View).findViewById<TextView>(R.id.time_header_subtitle)
        }
    }
}
