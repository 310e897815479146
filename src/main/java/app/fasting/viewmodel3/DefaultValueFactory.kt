/*
 * Builds a value chosen by kind: kind 0 gives a fixed three-entry int array, kind 1 a
 * filled-and-stroked paint with a fixed color, and any other kind touches the application context
 * and returns true.
 */
package app.fasting.viewmodel3

import android.graphics.Paint
import app.graphics.PaintUtils
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class DefaultValueFactory(
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> intArrayOf(
                2131886347,
                2131887152,
                2131886260
            )

            1 -> {
                val paint = PaintUtils.create(true)
                paint.style = Paint.Style.FILL_AND_STROKE
                paint.color = 1301846168
                paint
            }

            else -> {
                FastingApp.getAppHolder().applicationContext
                true
            }
        }
    }
}
