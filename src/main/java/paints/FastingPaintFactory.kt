package paints

import android.graphics.Paint
import app.graphics.PaintUtils

/** The fasting clock's paint: anti-aliased; each part sets its own style, width and colour as it draws. */
class FastingPaintFactory(private val kind: Int) : Function0<Paint> {
    override fun invoke(): Paint = PaintUtils.createPaint(true)
}
