package app.graphics

import androidx.core.graphics.ColorUtils

/** Colour between [startColor] (fraction 0) and [endColor] (fraction 1). */
object ColorBlender {
    @JvmStatic
    fun blend(fraction: Float, startColor: Int, endColor: Int): Int =
        ColorUtils.blendARGB(startColor, endColor, fraction)
}
