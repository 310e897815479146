package fills

import android.graphics.Paint
import app.graphics.PaintUtils

/**
 * Fill of the daily calendar's day cell in weight mode: the weight colour (the calendar's weight text
 * colour; its light background is the same colour at 15%), filled, as the step and water fills are.
 */
class WeightFillInitializer : () -> Any? {

    override fun invoke(): Any? = PaintUtils.create(true).apply {
        style = Paint.Style.FILL_AND_STROKE
        color = 0xFF7F557D.toInt()
    }
}
