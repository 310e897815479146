/*
 * Builds Paint objects with only the anti-alias flag set; the three other methods each delegate to
 * create, so all four behave alike.
 */
package app.graphics

import android.graphics.Paint

/** New paints for the custom views. */
object PaintUtils {
    @JvmStatic
    fun create(antiAlias: Boolean): Paint = Paint().apply { isAntiAlias = antiAlias }

    @JvmStatic
    fun createPaint(antiAlias: Boolean): Paint = create(antiAlias)

    @JvmStatic
    fun newPaint(antiAlias: Boolean): Paint = create(antiAlias)

    @JvmStatic
    fun createThemedPaint(antiAlias: Boolean): Paint = create(antiAlias)
}
