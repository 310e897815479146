package fills

import android.graphics.Paint
import app.graphics.PaintUtils

/**
 * Fill of the daily calendar's day cell in water mode: the water progress colour, filled, as the
 * step mode's fill (upload.ProviderFactory kind 2) is the step progress colour.
 */
class WaterFillInitializer : () -> Any? {

    override fun invoke(): Any? = PaintUtils.create(true).apply {
        style = Paint.Style.FILL_AND_STROKE
        color = -13135873
    }
}
