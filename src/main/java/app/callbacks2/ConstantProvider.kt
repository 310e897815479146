/*
 * Returns a value picked by kind when invoked: kind 0 gives a color int parsed from a decoded
 * string, kind 1 gives Unit, and every other kind gives true.
 */
package app.callbacks2

import android.content.Context
import android.graphics.Color
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class ConstantProvider(
    val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> Color.parseColor(StringDecoder.decode("", ""))
            1 -> Unit
            else -> {
                val context: Context = FastingApp.getInstance().applicationContext
                true
            }
        }
    }
}
